/*
 * Adapts a plain callback into a FlowCollector, calling it once for every emitted ContactInfo.
 */
package com.dd.tab3.viewmodel

import com.dd.core.entity.ContactInfo
import kotlinx.coroutines.flow.FlowCollector

class ContactInfoCollector(private val block: (ContactInfo) -> Unit) : FlowCollector<ContactInfo> {
    override suspend fun emit(value: ContactInfo) {
        block(value)
    }
}
