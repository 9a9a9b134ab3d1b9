package com.dd.tab5.viewmodel

import unnamed.FlowCollector

/**
 * Writes each update result into the model's updateLiveData.
 */
class UpdateLiveDataCollector(private val model: UserInfoViewModel):FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        model.updateLiveData.value = value
    }
}
