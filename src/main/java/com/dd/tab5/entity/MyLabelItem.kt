package com.dd.tab5.entity

/** A group of interest tags (admin/basicMaterialCategory/getPersonalTags). */
data class MyLabelItem(val categoryName: String? = null, val childrens: List<Children> = emptyList())

/** An interest tag; checked: the user has picked it. */
data class Children(val id: String = "", val categoryName: String = "", var checked: Boolean = false)
