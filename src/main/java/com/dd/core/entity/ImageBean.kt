package com.dd.core.entity

/**
 * An uploaded picture as posts send and return it.
 */
data class ImageBean(val name: String, val url: String)
