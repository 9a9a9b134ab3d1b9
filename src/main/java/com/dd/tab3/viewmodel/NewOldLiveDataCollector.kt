/*
 * A collector that publishes each emitted NewOldList through the view model's newOldLiveData.
 */
package com.dd.tab3.viewmodel

import com.dd.core.entity.NewOldList
import kotlinx.coroutines.flow.FlowCollector

private class NewOldLiveDataCollector(
	private val viewModel: ReleaseViewModel,
) : FlowCollector<NewOldList> {

	override suspend fun emit(value: NewOldList) {
		// Each new emission replaces the previous value instead of adding to it.
		viewModel.newOldLiveData.value = value
	}
}
