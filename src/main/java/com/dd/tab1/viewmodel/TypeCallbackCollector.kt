/*
 * Adapts a callback into a FlowCollector that hands each emitted TypeBean list to it unchanged.
 */
package com.dd.tab1.viewmodel

import com.dd.tab1.entity.TypeBean
import kotlinx.coroutines.flow.FlowCollector

class TypeCallbackCollector(val callback: (items: ArrayList<TypeBean>) -> Unit) : FlowCollector<ArrayList<TypeBean>> {
    override suspend fun emit(value: ArrayList<TypeBean>) {
        callback(value)
    }
}
