// Stands in for MPAndroidChart's chart components (com.github.mikephil.charting.components, not served): the axes,
// description, legend and the marker view that shows the touched entry.
package com.github.mikephil.charting.components

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter

open class ComponentBase {
    var isEnabled = true
}

class Description : ComponentBase()

class Legend : ComponentBase()

class YAxis : ComponentBase()

class XAxis : ComponentBase() {
    enum class XAxisPosition { TOP, BOTTOM }

    var position = XAxisPosition.TOP
    var valueFormatter: ValueFormatter? = null
    var labelCount = 6
        private set
    var isForceLabels = false
        private set
    var isDrawGridLines = true
        private set
    var isAvoidFirstLastClipping = false
        private set

    fun setLabelCount(count: Int, force: Boolean) {
        labelCount = count
        isForceLabels = force
    }

    fun setDrawGridLines(enabled: Boolean) {
        isDrawGridLines = enabled
    }

    fun setAvoidFirstLastClipping(enabled: Boolean) {
        isAvoidFirstLastClipping = enabled
    }
}

/** A view inflated from a layout and drawn at the touched point; subclasses fill it in refreshContent. */
open class MarkerView(context: Context, layoutResource: Int) : RelativeLayout(context) {
    init {
        LayoutInflater.from(context).inflate(layoutResource, this, true)
    }

    open fun refreshContent(e: Entry) {}

    fun draw(canvas: Canvas, x: Float, y: Float) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
        val save = canvas.save()
        canvas.translate(x - measuredWidth / 2f, y - measuredHeight)
        draw(canvas)
        canvas.restoreToCount(save)
    }
}
