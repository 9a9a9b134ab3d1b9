// Stands in for CityPicker's SideIndexBar (com.zaaach.citypicker.view, not served): the letters down the side of the
// city list; touching one shows it in the overlay text view and reports it to the listener.
package com.zaaach.citypicker.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

class SideIndexBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    interface OnIndexTouchedChangedListener {
        fun onIndexChanged(index: String?, position: Int)
    }

    private val indexes = listOf("定位", "热门") + ('A'..'Z').map { it.toString() } + "#"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textAlign = Paint.Align.CENTER
        textSize = 11 * resources.displayMetrics.scaledDensity
    }
    private var navigationBarHeight = 0
    private var overlay: TextView? = null
    private var listener: OnIndexTouchedChangedListener? = null

    fun setNavigationBarHeight(height: Int) {
        navigationBarHeight = height
    }

    fun setOverlayTextView(view: TextView?): SideIndexBar {
        overlay = view
        return this
    }

    fun setOnIndexChangedListener(listener: OnIndexTouchedChangedListener?): SideIndexBar {
        this.listener = listener
        return this
    }

    override fun onDraw(canvas: Canvas) {
        val item = (height - navigationBarHeight).toFloat() / indexes.size
        indexes.forEachIndexed { i, s -> canvas.drawText(s, width / 2f, item * (i + 0.7f), paint) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val item = (height - navigationBarHeight).toFloat() / indexes.size
        val i = if (item > 0) (event.y / item).toInt().coerceIn(0, indexes.size - 1) else 0
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            overlay?.visibility = GONE
        } else {
            overlay?.text = indexes[i]
            overlay?.visibility = VISIBLE
            listener?.onIndexChanged(indexes[i], i)
        }
        return true
    }
}
