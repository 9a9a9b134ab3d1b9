package com.dd.tab5.entity

/** The "我的" page's counts (admin/appbrowsefootprints/getFootCollection). */
data class ThreeNumBean(val followersNum: Int = 0, val footNum: Int = 0, val collectionsNum: Int = 0)

/** The shop check (admin/appenterpriseshop/checkShop): enterpriseCertification 2 is approved; shopId once a shop exists. */
data class CreateStoreCheck(val enterpriseCertification: Int = 0, val shopId: String? = null)
