package com.dd.tab5.entity

/** The saved feedback. */
data class FeedbackResult(val id: String? = null)
