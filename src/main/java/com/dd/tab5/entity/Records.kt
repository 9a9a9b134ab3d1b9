package com.dd.tab5.entity

import com.dd.core.entity.ImageBean

/** One page of footprints (admin/appbrowsefootprints/page). */
data class FootprintBean(val records: List<Records>? = null)

/** A post the user has looked at, with when. */
data class Records(
    val createTime: String? = null,
    val productId: String = "",
    val type: Int = 0,
    val title: String = "",
    val provinceName: String = "",
    val cityName: String = "",
    val expectedPrice: String? = null,
    val attachs: List<ImageBean>? = null
)

/** The footprints of one day. */
data class Footprint(val date: String, val list: List<Records>)

data class GroupEntity(val header: String, val children: List<GroupChild>)

data class GroupChild(val image: String, val title: String)
