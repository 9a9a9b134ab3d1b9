/*
 * Draws a thin line under RecyclerView items: getItemOffsets leaves a 2-pixel gap below every
 * item, and onDraw fills that gap with a light fill colour across the list's inner width. The two
 * methods use the same 2-pixel size, so the line fits the reserved space exactly.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dd.tab4.R

class ListDividerDecoration(var context: Context) : RecyclerView.ItemDecoration() {
    var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.color_e6e6e6)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Offsets are in pixels, so the gap stays 2 pixels on every screen density.
        outRect.bottom = 2
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val childCount = parent.childCount
        var mDivider = 2
        val pl = parent.paddingLeft
        val pr = parent.width - parent.paddingRight
        // Stops before the last laid-out child, so with 5 children only indices 0 to 3 get a line.
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)
            // Draws from the child's bottom edge to 2 pixels below it, between the left and right
            // padding.
            c.drawRect(pl.toFloat(), (child.bottom).toFloat(), pr.toFloat(), (child.bottom + mDivider).toFloat(), paint)
        }
    }

}
