package com.dd.tab2.entity

/**
 * A category of the level tree, with its subcategories.
 */
data class DetailCategoryItem(val id: String, val categoryName: String, val children: List<DetailCategoryItem>)
