/*
 * Each layout pass measures and places every item, tracking the row's x, its top y and its tallest
 * item. offset is the distance scrolled and is subtracted from each top, so a relayout keeps the
 * scroll position. contentHeight, taken with padding, bounds how far scrolling may go.
 */
package com.dd.core.utils

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays items out left to right and wraps to a new row when one does not fit (tags, chips). scrollable: whether
 * the list scrolls vertically itself (false inside a scrolling page).
 */
class FlowLayoutManager(context: Context, private val scrollable: Boolean) : RecyclerView.LayoutManager() {
    private var offset = 0
    private var contentHeight = 0

    init {
        // Auto-measure runs layout during measure, so a wrap_content list takes the height of its
        // rows.
        isAutoMeasureEnabled = true
    }

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val right = width - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val lp = view.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin
            val h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin
            // A new row starts only when the current row already holds an item, so an item wider
            // than the row sits alone on it. Example: with width 300, no padding and items 120
            // wide, the third item would end at 360, so it moves down by the row height.
            if (x + w > right && x > paddingLeft) {
                x = paddingLeft
                y += rowHeight
                rowHeight = 0
            }
            layoutDecoratedWithMargins(view, x, y - offset, x + w, y - offset + h)
            x += w
            rowHeight = maxOf(rowHeight, h)
        }
        contentHeight = y + rowHeight + paddingBottom
    }

    override fun canScrollVertically() = scrollable

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Clamped so that offset stays between 0 and contentHeight minus height. With content
        // 1000, height 400 and offset 500, a dy of 300 scrolls only 100.
        val delta = dy.coerceIn(-offset, maxOf(0, contentHeight - height - offset))
        offset += delta
        offsetChildrenVertical(-delta)
        return delta
    }
}
