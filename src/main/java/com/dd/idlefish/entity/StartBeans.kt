package com.dd.idlefish.entity

/** An advert: picture and link; guide pages, splash advert. */
data class GuideBean(val imgUrl: String? = null, val url: String? = null)

/** An advert position (configType advert_position_type). */
data class GuideAllBean(val name: String? = null, val code: String? = null)

/** The newest app version. */
data class VersionUpdateBean(
    val versionNum: String? = null,
    val introduction: String? = null,
    val url: String? = null,
    val isForceUpdates: Int = 0,
    val updateTime: String? = null,
)
