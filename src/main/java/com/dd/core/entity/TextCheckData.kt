package com.dd.core.entity

/**
 * The text check's verdict: conclusionType 1 passes; data holds one entry per finding.
 */
data class TextCheckData(
    val conclusion: String?, val conclusionType: Int, val data: ArrayList<TextCheckItem>,
    val isHitMd5: Int, val log_id: String?, val error_msg: String?
)

data class TextCheckItem(val msg: String?)
