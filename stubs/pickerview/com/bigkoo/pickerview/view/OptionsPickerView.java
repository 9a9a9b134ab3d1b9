// Stands in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, not served): a bottom dialog
// with one wheel (WheelView: its items are tapped) per option level, the second following the first, under a title
// bar with 取消/确定 or the builder's custom layout. returnData() hands the chosen positions to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder options;
    private List<? extends T> items1;
    private List<? extends List<? extends T>> items2;
    private Dialog dialog;
    private View root;
    private WheelView wheel1, wheel2;

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
    }

    public void setPicker(List<? extends T> items) {
        setPicker(items, null, null);
    }

    /**
     * items3 is dropped, so no third wheel is shown and the third position passed to the listener
     * is always 0, unlike Android-PickerView, which links a third wheel to the second.
     */
    public void setPicker(List<? extends T> items1, List<? extends List<? extends T>> items2,
                          List<? extends List<? extends List<? extends T>>> items3) {
        this.items1 = items1;
        this.items2 = items2;
    }

    /**
     * The dialog, its wheels and the custom layout's callback are made here on each call, not when
     * the picker is built as in Android-PickerView, so a setPicker() after show() changes no shown
     * wheel.
     */
    public void show() {
        LinearLayout box = new LinearLayout(options.context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(0xFFFFFFFF);
        if (options.layoutRes != 0) {
            View top = LayoutInflater.from(options.context).inflate(options.layoutRes, box, false);
            box.addView(top);
            if (options.customListener != null) options.customListener.customLayout(top);
        } else {
            box.addView(titleBar());
        }
        LinearLayout wheels = new LinearLayout(options.context);
        wheel1 = wheel(wheels, items1);
        if (items2 != null && !items2.isEmpty()) {
            wheel2 = wheel(wheels, items2.get(0));
            wheel1.setOnItemSelectedListener(i -> wheel2.setItems(items2.get(i)));
        }
        box.addView(wheels);
        root = box;
        dialog = new Dialog(options.context);
        dialog.setContentView(box);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    public void returnData() {
        options.listener.onOptionsSelect(wheel1 == null ? 0 : wheel1.getCurrentItem(), wheel2 == null ? 0 : wheel2.getCurrentItem(), 0, root);
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    private View titleBar() {
        LinearLayout bar = new LinearLayout(options.context);
        bar.setBackgroundColor(options.titleBgColor);
        bar.addView(label("取消", v -> dismiss()));
        TextView title = label(options.title, null);
        title.setTextColor(options.titleColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.titleSize);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(label("确定", v -> {
            returnData();
            dismiss();
        }));
        return bar;
    }

    private TextView label(String text, View.OnClickListener click) {
        TextView t = new TextView(options.context);
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        t.setPadding(30, 30, 30, 30);
        if (click != null) t.setOnClickListener(click);
        return t;
    }

    private WheelView wheel(LinearLayout parent, List<? extends T> items) {
        WheelView w = new WheelView(options.context);
        w.setItems(items);
        parent.addView(w, new LinearLayout.LayoutParams(0, -2, 1));
        return w;
    }
}
