// Stands in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served): a bottom dialog with
// year/month/day spinners (the platform DatePicker) under the builder's custom top bar. returnData() hands the
// chosen date to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder options;
    private Dialog dialog;
    private View root;
    private DatePicker picker;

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
        picker = new DatePicker(options.context);
        picker.setCalendarViewShown(false);
        box.addView(picker);
        root = box;
        dialog = new Dialog(options.context);
        dialog.setContentView(box);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    public void returnData() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        options.listener.onTimeSelect(c.getTime(), root);
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
