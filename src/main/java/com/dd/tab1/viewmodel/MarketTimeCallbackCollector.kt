/*
 * Adapts a plain callback into a FlowCollector, handing each emitted MarketTimeBean list straight
 * to it.
 */
package com.dd.tab1.viewmodel

import com.dd.tab1.entity.MarketTimeBean
import kotlinx.coroutines.flow.FlowCollector

class MarketTimeCallbackCollector(val callback: (items: ArrayList<MarketTimeBean>) -> Unit) :
    FlowCollector<ArrayList<MarketTimeBean>> {
    override suspend fun emit(value: ArrayList<MarketTimeBean>) {
        callback(value)
    }
}
