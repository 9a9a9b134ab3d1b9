package com.dd.tab5.entity

/** A feedback type; sel marks the chosen one. */
data class FeedbackItemItem(val code: String = "", val name: String = "", var sel: Boolean = false)
