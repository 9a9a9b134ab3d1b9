package com.dd.core.http

/**
 * The backend's envelope: code 0 with data is success, anything else carries msg.
 */
data class Response<T>(val code: Int, val msg: String?, val data: T?)
