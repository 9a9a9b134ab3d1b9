// Stands in for CityPicker's ScreenUtil (com.zaaach.citypicker.util, not served): the navigation bar's height.
package com.zaaach.citypicker.util

import android.content.Context

object ScreenUtil {
    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
