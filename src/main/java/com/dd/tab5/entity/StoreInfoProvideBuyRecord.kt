package com.dd.tab5.entity

import com.dd.core.entity.ImageBean

/** One page of a shop's posts (admin/appenterpriseshop/getProductPage). */
data class StoreInfoProvideBuyBean(val records: List<StoreInfoProvideBuyRecord> = emptyList())

/** A shop's post; logicVOs are its badges (url, sort). */
data class StoreInfoProvideBuyRecord(
    val id: String = "",
    val title: String = "",
    val productCoverUrl: String = "",
    val appAttaches: List<ImageBean>? = null,
    val publishDate: String = "",
    val provinceName: String = "",
    val cityName: String = "",
    val expectedPrice: String? = null,
    val logicVOs: List<LogicVO>? = null
)
