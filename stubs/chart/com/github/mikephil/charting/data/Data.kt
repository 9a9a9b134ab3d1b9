// Stands in for MPAndroidChart's data classes (com.github.mikephil.charting.data, not served): entries, a line's data
// set with its drawing style, and the chart data made of data sets.
package com.github.mikephil.charting.data

import android.graphics.Color

open class Entry(var x: Float, var y: Float, var data: Any? = null)

class LineDataSet(val entries: List<Entry>, val label: String?) {
    var color = Color.rgb(140, 234, 255)
    var lineWidth = 1f
    var valueTextSize = 17f
    var circleColor = Color.rgb(140, 234, 255)
    var circleRadius = 4f
    var isDrawValuesEnabled = true
        private set

    fun setDrawValues(enabled: Boolean) {
        isDrawValuesEnabled = enabled
    }
}

class LineData(vararg sets: LineDataSet) {
    val dataSets: List<LineDataSet> = sets.toList()
    val entryCount get() = dataSets.sumOf { it.entries.size }
}
