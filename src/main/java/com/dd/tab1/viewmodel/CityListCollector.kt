/*
 * Wraps a callback as a flow collector, handing every emitted list of strings straight to it.
 */
package com.dd.tab1.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class CityListCollector(val callback: (ArrayList<String>) -> Unit) : FlowCollector<ArrayList<String>> {
    override suspend fun emit(value: ArrayList<String>) {
        callback.invoke(value)
    }
}
