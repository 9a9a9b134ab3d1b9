/*
 * Adapts a plain callback into a flow collector, handing each emitted list straight to it.
 */
package com.dd.tab1.viewmodel

import kotlinx.coroutines.flow.FlowCollector

// 数据接收
class CallbackCollector(private val callback: (list: ArrayList<String>) -> Unit) :
    FlowCollector<ArrayList<String>> {
    override suspend fun emit(value: ArrayList<String>) {
        callback(value)
    }
}
