// Stands in for CityPicker's city models (com.zaaach.citypicker.model, not served): a city with its province, pinyin
// and code; the located city and the hot cities are the two special rows at the top of the list.
package com.zaaach.citypicker.model

open class City(val name: String, val province: String, val pinyin: String, val code: String) {
    /** The index letter the list groups this city under. */
    open val section: String
        get() = pinyin.firstOrNull()?.uppercaseChar()?.takeIf { it in 'A'..'Z' }?.toString() ?: "#"
}

class HotCity(name: String, province: String, code: String) : City(name, province, "", code) {
    override val section get() = "热门"
}

class LocatedCity(name: String, province: String, code: String) : City(name, province, "", code) {
    override val section get() = "定位"
}
