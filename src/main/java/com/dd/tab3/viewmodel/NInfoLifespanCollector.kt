/*
 * Adapts a plain callback into a FlowCollector, calling it once for every emitted NewOldList.
 */
package com.dd.tab3.viewmodel

import com.dd.core.entity.NewOldList
import kotlinx.coroutines.flow.FlowCollector

class NInfoLifespanCollector(private val block: (NewOldList) -> Unit) : FlowCollector<NewOldList> {
    override suspend fun emit(value: NewOldList) {
        block(value)
    }
}
