package com.dd.core.entity

/**
 * What a login returns: the access token and the user it belongs to.
 */
data class OneKeyLogin(val access_token: String, val user_info: UserInfo) {
    data class UserInfo(val userId: String)
}
