package com.dd.tab5.entity

import com.dd.core.entity.ImageBean

/** One page of the user's entrusted disposals (admin/appEntrustedDisposal/pageList). */
data class MyDisposalBean(val records: List<MyDisposalRecord> = emptyList())

/** An entrusted disposal as published (status "0" in progress, "1" done). */
data class MyDisposalRecord(
    val id: String = "",
    val status: String = "",
    val provinceName: String = "",
    val cityName: String = "",
    val secondNodeName: String = "",
    val materialQuantity: String = "",
    val description: String = "",
    val contactName: String = "",
    val contactPhone: String = "",
    val publishDate: String = "",
    val picUrlList: List<ImageBean>? = null,
    val videoUrl: String? = null,
    val videoCoverUrl: String? = null
)
