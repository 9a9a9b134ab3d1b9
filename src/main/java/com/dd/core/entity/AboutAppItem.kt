package com.dd.core.entity

/**
 * One entry of a document list: the agreements, the guide and the FAQ.
 */
data class AboutAppItem(val id: String?, val title: String?, val url: String?)
