package com.dd.tab5.entity

/** A city to drop from the business-area picker (LiveDataBus "delete"). */
data class DeletePC(val provinceCode: String, val cityCode: String)
