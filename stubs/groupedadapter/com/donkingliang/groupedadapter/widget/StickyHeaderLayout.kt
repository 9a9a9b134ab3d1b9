// Stands in for GroupedRecyclerViewAdapter's StickyHeaderLayout (com.donkingliang.groupedadapter.widget, not served):
// the frame around a grouped list; the library's pinned group header is left out.
package com.donkingliang.groupedadapter.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class StickyHeaderLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
