/*
 * Pushes each emitted NewOldList straight into the view model's infoLifeLiveData, replacing
 * whatever value it held.
 */
package com.dd.tab3.viewmodel

import com.dd.core.entity.NewOldList
import kotlinx.coroutines.flow.FlowCollector

class InfoLifespanCollector(private val viewModel: ReleaseViewModel) : FlowCollector<NewOldList> {
    override suspend fun emit(value: NewOldList) {
        viewModel.infoLifeLiveData.value = value
    }
}
