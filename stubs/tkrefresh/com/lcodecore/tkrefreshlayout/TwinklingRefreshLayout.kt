// Stands in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout, not served): a frame around the list that the
// layouts declare; the library's pull gestures are left out.
package com.lcodecore.tkrefreshlayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class TwinklingRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
