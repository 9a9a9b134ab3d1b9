package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Date text and milliseconds. */
object DateUtils {
    private fun format(pattern: String) = SimpleDateFormat(pattern, Locale.CHINA)

    /** Milliseconds of [text] in [pattern], 0 when it does not parse. */
    fun getStringToLong(text: String, pattern: String): Long = try {
        format(pattern).parse(text)?.time ?: 0L
    } catch (e: Exception) {
        0L
    }

    /** Today as yyyy-MM-dd. */
    fun getStringDateShort(): String = format("yyyy-MM-dd").format(Date())

    /** [millis] as yyyy-MM-dd; 0 gives "". */
    fun getStringByLong(millis: Long): String = if (millis == 0L) "" else getLongToString(millis, "yyyy-MM-dd")

    fun getLongToString(millis: Long, pattern: String): String = format(pattern).format(Date(millis))

    /** Now less [count] days (unit 1), months (2) or years (3). */
    fun getPreviousDayMillis(unit: Int, count: Int): Long = Calendar.getInstance().apply {
        add(when (unit) { 3 -> Calendar.YEAR; 2 -> Calendar.MONTH; else -> Calendar.DAY_OF_MONTH }, -count)
    }.timeInMillis
}
