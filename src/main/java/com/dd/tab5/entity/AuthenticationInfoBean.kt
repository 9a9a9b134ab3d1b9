package com.dd.tab5.entity

/**
 * The user's enterprise certification: status (1 submitted, 2 certified, 3 rejected), the reason
 * of a rejection, the type (1 enterprise, 2 personal) and whether it was certified.
 */
data class AuthenticationInfoBean(
    val authStatus: Int? = null,
    val authReason: String? = null,
    val type: Int? = null,
    val auth: Boolean? = null
)
