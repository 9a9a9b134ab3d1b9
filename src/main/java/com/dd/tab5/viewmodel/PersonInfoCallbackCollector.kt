/*
 * Turns a plain callback into a FlowCollector. Each emitted PersonInfo is passed to the callback
 * unchanged, inside the collecting coroutine.
 */
package com.dd.tab5.viewmodel

import com.dd.tab5.entity.PersonInfo
import kotlinx.coroutines.flow.FlowCollector

class PersonInfoCallbackCollector(private val callback: (PersonInfo) -> Unit):
    FlowCollector<PersonInfo> {
    override suspend fun emit(value: PersonInfo) {
        callback(value)
    }
}
