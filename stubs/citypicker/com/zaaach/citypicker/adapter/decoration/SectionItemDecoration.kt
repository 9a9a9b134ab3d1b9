// Stands in for CityPicker's SectionItemDecoration (com.zaaach.citypicker.adapter.decoration, not served): a title
// bar with the section letter above the first city of each section.
package com.zaaach.citypicker.adapter.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaaach.citypicker.model.City

/**
 * Draws a title bar only above each section's first row on screen; unlike CityPicker's decoration,
 * no title stays pinned at the top while the list scrolls.
 */
class SectionItemDecoration(context: Context, private var data: List<City>) : RecyclerView.ItemDecoration() {
    private val height = (28 * context.resources.displayMetrics.density).toInt()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 13 * context.resources.displayMetrics.scaledDensity }

    fun setData(list: List<City>) {
        data = list
    }

    private fun startsSection(position: Int) =
        position in data.indices && (position == 0 || data[position].section != data[position - 1].section)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (startsSection(parent.getChildAdapterPosition(view))) outRect.top = height
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (!startsSection(position)) continue
            paint.color = Color.parseColor("#F5F5F5")
            c.drawRect(parent.paddingLeft.toFloat(), (child.top - height).toFloat(), (parent.width - parent.paddingRight).toFloat(), child.top.toFloat(), paint)
            paint.color = Color.GRAY
            c.drawText(data[position].section, parent.paddingLeft + height / 2f, child.top - height / 3f, paint)
        }
    }
}
