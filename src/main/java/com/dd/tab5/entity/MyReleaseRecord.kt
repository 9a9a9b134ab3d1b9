package com.dd.tab5.entity

/** One page of the user's posts (admin/appproduct/pageList). */
data class MyReleaseBean(val records: List<MyReleaseRecord> = emptyList())

/** A post in "my releases": status 1 under review, 2 rejected, 3 listed, 4 taken down; type 1 supply, 2 buy, 3 quick. */
data class MyReleaseRecord(
    val id: String = "",
    val status: Int = 0,
    val type: Int = 0,
    val title: String = "",
    val productCoverUrl: String? = null,
    val expectedPrice: String? = null,
    val updateTime: String = "",
    val provinceName: String = "",
    val cityName: String = ""
)
