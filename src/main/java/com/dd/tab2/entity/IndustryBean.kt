package com.dd.tab2.entity

/**
 * A category of one level, under parentId.
 */
data class IndustryBean(val id: String?, val categoryName: String?, val parentId: String?)
