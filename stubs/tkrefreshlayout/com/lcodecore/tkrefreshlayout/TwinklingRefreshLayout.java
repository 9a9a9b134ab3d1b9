// Stands in for TwinklingRefreshLayout (com.lcodecorex:tkrefreshlayout), which is not served: a plain
// container around the list, without the pull gestures.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
