package com.dd.core.entity

/**
 * One option of a config list (wear degree, validity): its label, its value, whether it is chosen.
 */
data class NewOldListItem(val name: String, val value: Int, var sel: Boolean = false)
