package com.dd.tab5.entity

/** A province of province.json with its cities. */
data class JsonBean(val adcode: String = "", val name: String = "", val city: List<City> = emptyList()) {
    data class City(val adcode: String = "", val name: String = "")
}
