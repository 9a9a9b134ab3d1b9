package com.dd.tab5.entity

/**
 * A business-opportunity subscription: title keyword, product category, region and type (buy or
 * provide).
 */
data class BusinessSubscribeRecord(
    val id: String = "",
    val titleKey: String = "",
    val productCategoryId: String = "",
    val productCategoryCode: String = "",
    val productCategoryName: String = "",
    val areaCode: String = "",
    val areaName: String = "",
    val type: Int = 0
)
