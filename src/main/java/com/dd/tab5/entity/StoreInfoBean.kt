package com.dd.tab5.entity

import com.dd.core.entity.ImageBean

/** A shop as its page shows it; id is the shop id that follows name, userId its owner. */
data class StoreInfoBean(
    val id: String = "",
    val userId: String = "",
    val profilePictureName: String = "",
    val shopName: String = "",
    val businessArea: String = "",
    val followNum: Int = 0,
    val registeredDate: String = "",
    val registeredCapitalOcr: String = "",
    val legalPersonNameOcr: String = "",
    val registeredDetailAddressOcr: String = "",
    val mainEquipment: String = "",
    val introduction: String = "",
    val authStatus: Int = 0,
    val follow: Boolean = false,
    val attachs: List<ImageBean> = emptyList()
)

/** A shop as the edit form loads it. */
data class QueryStoreInfoBean(
    val profilePictureName: String? = null,
    val shopName: String? = null,
    val enterpriseName: String? = null,
    val registeredDate: String? = null,
    val registeredCapitalOcr: String? = null,
    val legalPersonNameOcr: String? = null,
    val registeredDetailAddressOcr: String? = null,
    val mainEquipment: String? = null,
    val introduction: String? = null,
    val businessArea: String? = null,
    val businessAreaArray: MutableList<String>? = null,
    val attachs: List<ImageBean>? = null
)
