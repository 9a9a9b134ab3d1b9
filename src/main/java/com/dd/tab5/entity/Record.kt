package com.dd.tab5.entity

/** One page of followed shops (admin/appenterpriseshopuser/page). */
data class MyAttention(val records: List<Record> = emptyList())

/** A followed shop; shopHeadId is the shop owner's user id, which opens the shop page. */
data class Record(
    val shopHeadId: String = "",
    val shopName: String = "",
    val profilePictureName: String = "",
    val followNum: Int = 0,
    val businessArea: String = ""
)
