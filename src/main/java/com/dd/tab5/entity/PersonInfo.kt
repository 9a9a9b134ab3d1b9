package com.dd.tab5.entity

/**
 * The logged-in user's profile and counts (admin/user/details/my).
 */
data class PersonInfo(
    val userId: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val phone: String = "",
    val birthDay: String = "",
    val gender: String = "",
    val followersNum: Int = 0,
    val footNum: Int = 0,
    val collectionsNum: Int = 0
)
