package com.dd.core.entity

/**
 * One material category.
 */
data class CategoryBeanItem(val id: String?, val categoryName: String?)
