package com.dd.tab5.entity

/** A document or agreement entry: id and title, link (agreement_type). */
data class AboutAppItem(val id: String = "", val title: String = "", val url: String = "")
