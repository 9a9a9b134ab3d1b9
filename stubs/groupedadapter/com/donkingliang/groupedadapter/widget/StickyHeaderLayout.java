// Stands in for StickyHeaderLayout of GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter),
// which is not served: a plain container around the list; its headers do not stick.
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StickyHeaderLayout extends FrameLayout {
    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
