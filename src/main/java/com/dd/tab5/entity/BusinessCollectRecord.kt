package com.dd.tab5.entity

/** One page of collected opportunities (admin/appbusinessopportunitycollection/page). */
data class BusinessCollectBean(val records: List<BusinessCollectRecord> = emptyList())

/** A collected post; status is the post's (4: taken down). */
data class BusinessCollectRecord(
    val id: String = "",
    val productId: String = "",
    val status: Int = 0,
    val type: Int = 0,
    val title: String = "",
    val productCoverUrl: String = "",
    val expectedPrice: String? = null,
    val provinceName: String = "",
    val cityName: String = "",
    val publishDate: String = ""
)
