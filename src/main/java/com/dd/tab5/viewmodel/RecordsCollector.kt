/*
 * Forwards each emitted FootprintBean's records to the callback, passing a new empty list when the
 * records are null or empty.
 */
package com.dd.tab5.viewmodel

import com.dd.tab5.entity.FootprintBean
import com.dd.tab5.entity.Records
import kotlinx.coroutines.flow.FlowCollector

class RecordsCollector(private val callback: (list: List<Records>) -> Unit) :
    FlowCollector<FootprintBean> {
    override suspend fun emit(value: FootprintBean) {
        if (value.records.isNullOrEmpty()) {
            callback(mutableListOf())
        } else {
            callback(value.records)
        }
    }
}
