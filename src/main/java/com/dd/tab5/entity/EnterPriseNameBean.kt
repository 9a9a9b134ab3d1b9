package com.dd.tab5.entity

/**
 * Companies whose names match a search.
 */
data class EnterPriseNameBean(val items: List<Item?>? = null) {
    data class Item(val companyName: String? = null)
}
