package com.dd.core.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates as the server's day text. */
object DateUtil {
    fun dateToStr(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)
}
