package com.dd.tab1.view

import android.content.Context
import android.widget.TextView
import com.dd.tab1.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry

/** The price chart's marker: the touched point's date label (the entry's data holds the labels) and price. */
class ChemicalsTrendMarker(context: Context) : MarkerView(context, R.layout.my_marker_line_chart) {
    private val time: TextView = findViewById(R.id.tv_marker_time)
    private val price: TextView = findViewById(R.id.tv_marker_price)

    override fun refreshContent(e: Entry) {
        time.text = (e.data as? List<*>)?.getOrNull(e.x.toInt())?.toString() ?: ""
        price.text = e.y.toString()
    }
}
