package com.dd.core.entity

/**
 * An upload's answer: the stored name, the URL the app shows (url_hw) and a video's first frame.
 */
data class UploadFile(val fileName: String, val filename: String, val url: String, val url_hw: String, val firstFramePicUrl: String)
