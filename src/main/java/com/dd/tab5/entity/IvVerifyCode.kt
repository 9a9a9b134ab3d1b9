package com.dd.tab5.entity

/**
 * A slider captcha: the background with its gap, the piece, the key to encrypt the answer with and
 * the captcha's token.
 */
data class IvVerifyCode(val repData: RepData) {
    data class RepData(
        val originalImageBase64: String,
        val jigsawImageBase64: String,
        val secretKey: String,
        val token: String
    )
}
