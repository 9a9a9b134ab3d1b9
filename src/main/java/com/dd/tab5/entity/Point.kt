package com.dd.tab5.entity

/**
 * Where the captcha piece was dropped.
 */
data class Point(val x: Double, val y: Double)
