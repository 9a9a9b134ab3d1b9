// Stands in for CityPicker's InnerListener (com.zaaach.citypicker.adapter, not served): the host hears a picked city
// and a request to locate again.
package com.zaaach.citypicker.adapter

import com.zaaach.citypicker.model.City

interface InnerListener {
    fun dismiss(position: Int, city: City?)
    fun locate()
}
