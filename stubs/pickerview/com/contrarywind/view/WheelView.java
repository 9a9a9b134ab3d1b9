// Stands in for Android-PickerView's WheelView (com.contrarywind.view, not served): one level of a picker as a
// short scrolling list of its items with the selected one marked in the middle; a tap on an item selects it and
// turns it to the middle, as on the wheel, and tells the listener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import java.util.List;
import java.util.function.IntConsumer;

public class WheelView extends ScrollView {
    private static final int ROWS = 9;
    private final LinearLayout list;
    private final int rowHeight;
    private int current;
    private IntConsumer listener;

    public WheelView(Context context) {
        super(context);
        rowHeight = Math.round(34 * getResources().getDisplayMetrics().density);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(0, rowHeight * (ROWS / 2), 0, rowHeight * (ROWS / 2));
        addView(list);
        setVerticalScrollBarEnabled(false);
    }

    public void setItems(List<?> items) {
        list.removeAllViews();
        for (int i = 0; items != null && i < items.size(); i++) {
            TextView t = new TextView(getContext());
            t.setText(String.valueOf(items.get(i)));
            t.setGravity(Gravity.CENTER);
            t.setSingleLine();
            final int index = i;
            t.setOnClickListener(v -> {
                setCurrentItem(index);
                if (listener != null) listener.accept(index);
            });
            list.addView(t, new LinearLayout.LayoutParams(-1, rowHeight));
        }
        setCurrentItem(0);
    }

    public void setCurrentItem(int index) {
        current = index;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = (TextView) list.getChildAt(i);
            t.setTextColor(i == index ? 0xFF262626 : 0xFFA0A0A0);
            t.setTypeface(null, i == index ? Typeface.BOLD : Typeface.NORMAL);
            t.setBackgroundColor(i == index ? 0xFFE6E6E6 : 0);
        }
        scrollTo(0, index * rowHeight);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setOnItemSelectedListener(IntConsumer listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(ROWS * rowHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) scrollTo(0, current * rowHeight);   // chosen before the first layout: to the middle
    }
}
