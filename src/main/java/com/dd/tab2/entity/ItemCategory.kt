package com.dd.tab2.entity

/**
 * A row of the category picker's two lists.
 */
data class ItemCategory(
    val title: String = "", val id: String = "", var isSel: Boolean = false,
    val code: String = "", val parentCode: String = ""
)
