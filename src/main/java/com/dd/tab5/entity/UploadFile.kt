package com.dd.tab5.entity

/**
 * A file stored by the upload endpoint: its name, its URLs and, for a video, its first frame.
 */
data class UploadFile(
    val fileName: String = "",
    val url: String = "",
    val url_hw: String = "",
    val firstFramePicUrl: String = ""
)
