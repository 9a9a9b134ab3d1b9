// Stands in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts, not served): a renderer that keeps
// its LineData and draws each data set as plain lines with dots, the x labels from the axis formatter, the no-data
// text when empty, and the marker at the entry nearest a touch.
package com.github.mikephil.charting.charts

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData

/**
 * Draws each data set as straight lines and dots scaled to the data's own range, with x labels
 * always along the bottom; unlike MPAndroidChart, the legend, description, right axis, grid, drag
 * and scale settings are stored but never read, so the chart neither pans nor zooms.
 */
class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val description = Description()
    val legend = Legend()
    val xAxis = XAxis()
    val axisRight = YAxis()
    var marker: MarkerView? = null
    var data: LineData? = null
    var isScaleXEnabled = true
    var isScaleYEnabled = true
    var isTouchEnabled = true
    var isDragEnabled = true
    private var noDataText = "No chart data available."
    private var highlighted: Entry? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 11 * resources.displayMetrics.scaledDensity }
    private val pad = 24 * resources.displayMetrics.density

    fun setNoDataText(text: String) {
        noDataText = text
    }

    /**
     * Only redraws; the duration is ignored, whereas MPAndroidChart animates the lines in over
     * that time.
     */
    fun animateX(durationMillis: Int) = invalidate()

    fun notifyDataSetChanged() {
        highlighted = null
    }

    private fun entries() = data?.dataSets?.flatMap { it.entries }.orEmpty()

    private fun px(x: Float, minX: Float, maxX: Float) = pad + (if (maxX > minX) (x - minX) / (maxX - minX) else 0.5f) * (width - 2 * pad)
    private fun py(y: Float, minY: Float, maxY: Float) = height - pad - (if (maxY > minY) (y - minY) / (maxY - minY) else 0.5f) * (height - 2 * pad)

    override fun onDraw(canvas: Canvas) {
        val all = entries()
        if (all.isEmpty()) {
            paint.color = Color.GRAY
            paint.textAlign = Paint.Align.CENTER
            canvas.drawText(noDataText, width / 2f, height / 2f, paint)
            return
        }
        val minX = all.minOf { it.x }
        val maxX = all.maxOf { it.x }
        val minY = all.minOf { it.y }
        val maxY = all.maxOf { it.y }
        data!!.dataSets.forEach { set ->
            paint.color = set.color
            paint.strokeWidth = set.lineWidth
            set.entries.zipWithNext { a, b -> canvas.drawLine(px(a.x, minX, maxX), py(a.y, minY, maxY), px(b.x, minX, maxX), py(b.y, minY, maxY), paint) }
            paint.color = set.circleColor
            set.entries.forEach { canvas.drawCircle(px(it.x, minX, maxX), py(it.y, minY, maxY), set.circleRadius, paint) }
        }
        if (xAxis.isEnabled) {
            paint.color = Color.DKGRAY
            paint.textAlign = Paint.Align.CENTER
            val count = xAxis.labelCount.coerceAtLeast(1)
            for (i in 0 until count) {
                val x = if (count == 1) minX else minX + (maxX - minX) * i / (count - 1)
                val label = xAxis.valueFormatter?.getFormattedValue(x) ?: x.toString()
                canvas.drawText(label, px(x, minX, maxX), height - pad / 3, paint)
            }
        }
        highlighted?.let { e -> marker?.apply { refreshContent(e) }?.draw(canvas, px(e.x, minX, maxX), py(e.y, minY, maxY)) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val all = entries()
        if (!isTouchEnabled || all.isEmpty()) return false
        val minX = all.minOf { it.x }
        val maxX = all.maxOf { it.x }
        highlighted = all.minByOrNull { kotlin.math.abs(px(it.x, minX, maxX) - event.x) }
        invalidate()
        return true
    }
}
