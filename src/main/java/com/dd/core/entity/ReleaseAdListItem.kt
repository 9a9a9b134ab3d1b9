package com.dd.core.entity

/**
 * One advert: its image and the page it opens.
 */
data class ReleaseAdListItem(val imgUrl: String, val url: String?)
