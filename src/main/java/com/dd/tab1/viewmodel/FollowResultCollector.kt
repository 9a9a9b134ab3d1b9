/*
 * Hands every Boolean emitted into this collector straight to the stored callback.
 */
package com.dd.tab1.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class FollowResultCollector(private val callback: (Boolean) -> Unit) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        callback(value)
    }
}
