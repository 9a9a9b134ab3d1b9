/*
 * Converts java.util.Date to and from JSON strings for Gson. FACTORY supplies a fresh adapter only
 * for requests whose raw type is exactly Date. Reading tries each entry of formats in order and
 * then ISO 8601, while writing always uses the first entry. DateFormat instances are not
 * thread-safe, so both paths that touch formats are synchronized on the adapter.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.JavaVersion;
import com.google.gson.internal.PreJava9DateFormatProvider;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.reflect.TypeToken;

/**
 * Adapter for java.util.Date that reads and writes formatted date strings.
 */
public final class DateTypeAdapter extends TypeAdapter<Date> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked") // we use a runtime check to guarantee that 'T' is of type Date
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Subclasses such as java.sql.Date get null, so Gson keeps searching other factories.
            return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new DateTypeAdapter() : null;
        }
    };

    /**
     * Order matters: index 0, the US default-style format, is the only one used for output.
     */
    public final List<DateFormat> formats = new ArrayList<>();

    public DateTypeAdapter() {
        this.formats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US));
        // Skipped on a US default locale, where it would repeat the first entry.
        if (!Locale.getDefault().equals(Locale.US)) {
            this.formats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT));
        }
        // Java 9 and later changed the US default pattern, so the older pattern is added to keep
        // parsing text written on earlier runtimes.
        if (JavaVersion.isJava9OrLater()) {
            this.formats.add(PreJava9DateFormatProvider.getUSDateTimeFormat(DateFormat.DEFAULT, DateFormat.DEFAULT));
        }
    }

    private synchronized Date deserializeToDate(String json) {
        for (DateFormat format : this.formats) {
            try {
                return format.parse(json);
            } catch (ParseException ignored) {
            }
        }
        try {
            return ISO8601Utils.parse(json, new ParsePosition(0));
        } catch (ParseException e) {
            // Only reached after every format and ISO 8601 have failed; the exception carries the
            // raw input.
            throw new JsonSyntaxException(json, e);
        }
    }


    @Override
    public Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return deserializeToDate(in.nextString());
    }

    @Override
    public synchronized void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        // Fixed to the US locale, so output does not vary with the device locale.
        String dateFormatAsString = this.formats.get(0).format(value);
        out.value(dateFormatAsString);
    }
}
