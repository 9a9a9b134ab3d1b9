/*
 * One badge of a shop's post: its sort order and url.
 */
package com.dd.tab5.entity

data class LogicVO(val sort: Int? = null, val url: String? = null)
