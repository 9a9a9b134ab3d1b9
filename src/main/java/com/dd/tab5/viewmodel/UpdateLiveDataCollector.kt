/*
 * Writes each emitted Boolean into the view model's updateLiveData through setValue, so the flow
 * must be collected on the main thread.
 */
package com.dd.tab5.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class UpdateLiveDataCollector(private val model: UserInfoViewModel):FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        model.updateLiveData.value = value
    }
}
