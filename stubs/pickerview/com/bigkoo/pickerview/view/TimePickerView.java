// Stands in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served): a bottom dialog with
// year/month/day wheels (WheelView: their items are tapped; years 1900-2100, the current date preset, the days
// following year and month) under the builder's custom top bar. returnData() hands the chosen date to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Builds the picker in show(): the builder's top layout, if set, is inflated and passed to its
 * custom listener, above year, month and day wheels preset to today, all in a Dialog at the bottom
 * of the screen. Picking a year or month refits the day list. returnData() works only after
 * show(), and turns the three wheel positions into a date for the builder's listener.
 */
public class TimePickerView {
    private static final int START_YEAR = 1900, END_YEAR = 2100;
    private final TimePickerBuilder options;
    private Dialog dialog;
    private View root;
    private WheelView year, month, day;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
    }

    public void show() {
        LinearLayout box = new LinearLayout(options.context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(0xFFFFFFFF);
        if (options.layoutRes != 0) {
            View top = LayoutInflater.from(options.context).inflate(options.layoutRes, box, false);
            box.addView(top);
            if (options.customListener != null) options.customListener.customLayout(top);
        }
        Calendar now = Calendar.getInstance();
        LinearLayout wheels = new LinearLayout(options.context);
        year = wheel(wheels, numbers(START_YEAR, END_YEAR, "年"), now.get(Calendar.YEAR) - START_YEAR);
        month = wheel(wheels, numbers(1, 12, "月"), now.get(Calendar.MONTH));
        day = wheel(wheels, numbers(1, now.getActualMaximum(Calendar.DAY_OF_MONTH), "日"), now.get(Calendar.DAY_OF_MONTH) - 1);
        year.setOnItemSelectedListener(i -> days());
        month.setOnItemSelectedListener(i -> days());
        box.addView(wheels);
        root = box;
        dialog = new Dialog(options.context);
        dialog.setContentView(box);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    public void returnData() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(START_YEAR + year.getCurrentItem(), month.getCurrentItem(), day.getCurrentItem() + 1);
        options.listener.onTimeSelect(c.getTime(), root);
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    private WheelView wheel(LinearLayout parent, List<String> items, int selected) {
        WheelView w = new WheelView(options.context);
        w.setItems(items);
        w.setCurrentItem(selected);
        parent.addView(w, new LinearLayout.LayoutParams(0, -2, 1));
        return w;
    }

    /** The chosen month's days; the chosen day stays, or becomes the month's last. */
    private void days() {
        int max = new GregorianCalendar(START_YEAR + year.getCurrentItem(), month.getCurrentItem(), 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        int chosen = Math.min(day.getCurrentItem(), max - 1);
        day.setItems(numbers(1, max, "日"));
        day.setCurrentItem(chosen);
    }

    private static List<String> numbers(int from, int to, String label) {
        List<String> out = new ArrayList<>();
        for (int i = from; i <= to; i++) out.add(String.format("%02d%s", i, label));
        return out;
    }
}
