package com.dd.tab5.entity

/** The certified enterprise's registry data that prefills a new shop (admin/enterprisecertification). */
data class BusinessInfo(
    val enterpriseName: String? = null,
    val registeredDate: String? = null,
    val registeredCapital: String? = null,
    val legalPersonName: String? = null,
    val registeredDetailAddress: String? = null
)
