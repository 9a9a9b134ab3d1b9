// Stands in for RxHttp's rxhttp.wrapper.utils.GsonUtil (library not served): the Gson that reads replies and writes
// JSON bodies. Lenient where the app's entities rely on it: a String field takes a JSON object or array as its
// text, and Integer/Long/Double fields (and their primitives) take "" as 0 and numeric strings as numbers.
package rxhttp.wrapper.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.function.Function;

/**
 * Reads every number as text into a BigDecimal before converting it. So blank text gives 0, "12.9"
 * read into an int gives 12 (intValue truncates), and non-numeric text fails with a
 * JsonSyntaxException naming the JSON path. Strings take booleans as "true" or "false" and objects
 * or arrays as compact JSON text. HTML characters are written unescaped.
 */
public final class GsonUtil {

    private static final Gson GSON = new GsonBuilder()
            .disableHtmlEscaping()
            .registerTypeAdapter(String.class, new StringAdapter())
            .registerTypeAdapter(Integer.class, number(BigDecimal::intValue))
            .registerTypeAdapter(int.class, number(BigDecimal::intValue))
            .registerTypeAdapter(Long.class, number(BigDecimal::longValue))
            .registerTypeAdapter(long.class, number(BigDecimal::longValue))
            .registerTypeAdapter(Double.class, number(BigDecimal::doubleValue))
            .registerTypeAdapter(double.class, number(BigDecimal::doubleValue))
            .create();

    private GsonUtil() {
    }

    public static Gson getGson() {
        return GSON;
    }

    private static final class StringAdapter extends TypeAdapter<String> {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            switch (in.peek()) {
                case NULL:
                    in.nextNull();
                    return null;
                case BEGIN_OBJECT:
                case BEGIN_ARRAY:
                    return JsonParser.parseReader(in).toString();
                case BOOLEAN:
                    return String.valueOf(in.nextBoolean());
                default:
                    return in.nextString();
            }
        }
    }

    private static <T extends Number> TypeAdapter<T> number(Function<BigDecimal, T> convert) {
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                out.value(value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                String text = in.nextString().trim();
                try {
                    return convert.apply(text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text));
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException("Not a number: \"" + text + "\" at " + in.getPath(), e);
                }
            }
        };
    }
}
