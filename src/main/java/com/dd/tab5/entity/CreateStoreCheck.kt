package com.dd.tab5.entity

/** admin/appenterpriseshop/checkShop: enterpriseCertification 0 none, 1 pending, 2 approved, 3 rejected. */
data class CreateStoreCheck(val enterpriseCertification: Int = 0, val shopId: String? = null)
