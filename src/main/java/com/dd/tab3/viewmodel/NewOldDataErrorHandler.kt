/*
 * Handles a failed NewOldList load by hiding the shared loading indicator and showing the error as
 * a toast.
 */
package com.dd.tab3.viewmodel

import com.dd.core.entity.NewOldList
import com.dd.core.utils.showShortToast
import kotlinx.coroutines.flow.FlowCollector
import unnamed.LoadingManager

private suspend fun FlowCollector<NewOldList>.newOldDataErrorHandler(e: Throwable) {
	LoadingManager.getInstance().hide()
	// No toast appears when the exception has no message, and nothing is emitted to the collector.
	e.message?.showShortToast()
}
