/*
 * Ignores each emitted delete result and runs the callback once per emission.
 */
package com.dd.tab5.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class DeleteCollectFlowCollector(private val block: () -> Unit) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        block()
    }
}
