/*
 * Opens the platform date picker at today and sends each outcome to one callback: a set date to
 * onSure, the neutral button to onReset, a cancel to onCancel.
 */
package unnamed

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import java.util.Calendar

/** A picked day (month 1-12). */
data class DayBean(val year: Int, val month: Int, val day: Int)

/** Picks one day; "不限" clears the date. */
class DateDialog(private val context: Context) {
    fun showDialog(type: Int, onSure: (List<DayBean>) -> Unit, onCancel: () -> Unit, onReset: () -> Unit) {
        val now = Calendar.getInstance()
        // The picker's month runs 0-11, so 15 March arrives as m = 2 and becomes DayBean(y, 3,
        // 15), delivered as a one-element list.
        DatePickerDialog(context, { _, y, m, d -> onSure(listOf(DayBean(y, m + 1, d))) },
            now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH]).apply {
            setButton(DialogInterface.BUTTON_NEUTRAL, "不限") { _, _ -> onReset() }
            setOnCancelListener { onCancel() }
            show()
        }
    }
}
