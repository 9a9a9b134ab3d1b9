package com.dd.tab5.entity

/**
 * What the SMS login returns: the access token and the user it belongs to.
 */
data class SmsLogin(val access_token: String, val user_info: UserInfo) {
    data class UserInfo(val userId: String)
}
