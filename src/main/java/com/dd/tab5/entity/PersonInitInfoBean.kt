package com.dd.tab5.entity

/**
 * The state of the user's personal certification: status and the remark of a rejection.
 */
data class PersonInitInfoBean(val status: Int? = null, val remark: String? = null)
