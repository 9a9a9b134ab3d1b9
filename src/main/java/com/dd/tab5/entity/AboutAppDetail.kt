package com.dd.tab5.entity

/** A document's HTML content. */
data class AboutAppDetail(val content: String = "")
