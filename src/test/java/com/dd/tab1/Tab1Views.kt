package com.dd.tab1

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Finding views in a tree (dialogs and pop-ups the tests reach). */
object Tab1Views {
    fun all(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    fun withText(root: View, text: String): TextView = all(root).filterIsInstance<TextView>().first { it.text.toString() == text }
}
