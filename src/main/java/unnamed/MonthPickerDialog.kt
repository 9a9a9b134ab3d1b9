/*
 * Builds a dialog of two month wheels over the 24 entries in months and hands the chosen span to
 * onSure as two DayBeans; the other two buttons only run their callbacks.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar

/**
 * Picks a range of months among the last two years: onSure gets the first day of the earlier month and the last
 * day of the later one; "不限" asks for everything up to today.
 */
class MonthPickerDialog(private val context: Context) {
    /**
     * Index 0 is 23 months back and index 23 is the current month. Each entry is set to day 1
     * before the shift, so it marks its month's first day. The window is fixed when the object is
     * built.
     */
    private val months = (23 downTo 0).map { back -> Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, -back) } }
    lateinit var startPicker: NumberPicker
    lateinit var endPicker: NumberPicker

    fun showDialog(type: Int, onSure: (List<DayBean>) -> Unit, onCancel: () -> Unit, onReset: () -> Unit) {
        val labels = months.map { "${it[Calendar.YEAR]}-${it[Calendar.MONTH] + 1}" }.toTypedArray()
        fun picker(value: Int) = NumberPicker(context).apply {
            minValue = 0
            maxValue = labels.size - 1
            displayedValues = labels
            this.value = value
        }
        // The default span covers three months: start at index 21, two months back, and end at
        // index 23, the current month.
        startPicker = picker(labels.size - 3)
        endPicker = picker(labels.size - 1)
        val content = LinearLayout(context).apply {
            gravity = Gravity.CENTER
            addView(startPicker)
            addView(endPicker)
        }
        AlertDialog.Builder(context).setTitle("选择月份").setView(content)
            .setPositiveButton("确定") { _, _ ->
                val from = months[minOf(startPicker.value, endPicker.value)]
                // min and max let the wheels be set in either order. getActualMaximum gives the
                // month's real last day, for example 29 for a leap-year February.
                val to = months[maxOf(startPicker.value, endPicker.value)]
                onSure(listOf(DayBean(from[Calendar.YEAR], from[Calendar.MONTH] + 1, 1),
                    DayBean(to[Calendar.YEAR], to[Calendar.MONTH] + 1, to.getActualMaximum(Calendar.DAY_OF_MONTH))))
            }
            .setNeutralButton("不限") { _, _ -> onReset() }
            .setNegativeButton("取消") { _, _ -> onCancel() }
            .show()
    }
}
