package com.dd.tab5.entity

/**
 * The state of the user's enterprise certification: status and the reason of a rejection.
 */
data class EnterpriseInitInfoBean(val authStatus: Int? = null, val authReason: String? = null)
