package com.dd.tab5.entity

/**
 * The user's personal certification: its state (status, the remark of a rejection) and the submitted data.
 */
data class PersonInitInfoBean(
    val status: Int? = null,
    val remark: String? = null,
    val id: String? = null,
    val name: String? = null,
    val idCardNo: String? = null,
    val frontImgUrl: String? = null,
    val backImgUrl: String? = null,
    val handImgUrl: String? = null
)
