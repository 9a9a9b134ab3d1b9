package com.dd.tab5.entity

/** A post matching a subscription (admin/good_news/subscription/query). */
data class ViewBusinessList(
    val id: String = "",
    val title: String = "",
    val productCoverUrl: String = "",
    val expectedPrice: String? = null,
    val publishDate: String = "",
    val provinceName: String = "",
    val cityName: String = ""
)
