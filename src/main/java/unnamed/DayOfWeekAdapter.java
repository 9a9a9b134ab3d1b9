/*
 * Supplies one TextView label per day of the week, starting at a configurable first day and
 * wrapping around. positionToDayOfWeek converts each position to a Calendar day constant. getView
 * writes that day into the shared calendar field and reads back its localized names, so every call
 * mutates the same Calendar.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.material.R$layout;
import com.google.android.material.R$string;

import java.util.Calendar;
import java.util.Locale;

/** An adapter to display the day of week labels (narrow to account for space) for the calendar. */
public class DayOfWeekAdapter extends BaseAdapter {

    /**
     * Narrow names need Calendar.NARROW_FORMAT, which Android offers from API 26 (O); older
     * versions fall back to short names.
     */
    public static final int textStyle = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            ? Calendar.NARROW_FORMAT
            : Calendar.SHORT;

    public final Calendar calendar = CalendarUtils.today();
    /**
     * The largest DAY_OF_WEEK value, used both as the item count and as the wrap point in
     * positionToDayOfWeek.
     */
    public final int maxDays = calendar.getMaximum(Calendar.DAY_OF_WEEK);
    public final int firstDayOfWeek;

    public DayOfWeekAdapter() {
        firstDayOfWeek = calendar.getFirstDayOfWeek();
    }

    /**
     * The value should be a Calendar day constant from 1 to maxDays; otherwise positions map to
     * days outside that range.
     */
    public DayOfWeekAdapter(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
    }

    @Override
    public int getCount() {
        return maxDays;
    }

    @Override
    public Integer getItem(int position) {
        // Only the upper bound is checked, so positions past the last day give null instead of
        // wrapping.
        if (position >= maxDays) {
            return null;
        }
        return positionToDayOfWeek(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("WrongConstant")
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        TextView dayOfWeekLabel = (TextView) view;
        if (view == null) {
            dayOfWeekLabel =
                    (TextView)
                            LayoutInflater.from(parent.getContext())
                                    .inflate(R$layout.mtrl_calendar_day_of_week, parent, false);
        }

        calendar.set(Calendar.DAY_OF_WEEK, positionToDayOfWeek(position));
        Locale locale = dayOfWeekLabel.getResources().getConfiguration().locale;
        dayOfWeekLabel.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, textStyle, locale));
        dayOfWeekLabel.setContentDescription(
                String.format(
                        parent.getContext()
                                .getString(R$string.mtrl_picker_day_of_week_column_header),
                        calendar.getDisplayName(
                                Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())));
        return dayOfWeekLabel;
    }

    /** Gets the day of week for a given position relative to the first day of week. */
    private int positionToDayOfWeek(int position) {
        // Example with maxDays 7 and firstDayOfWeek MONDAY (2): position 0 gives 2, position 5
        // gives 7 (SATURDAY), and position 6 gives 8, which wraps to 1 (SUNDAY).
        int dayOfWeek = position + firstDayOfWeek;
        // If we're past the last day of the week, start from the days of the next week.
        return dayOfWeek > maxDays ? dayOfWeek - maxDays : dayOfWeek;
    }
}
