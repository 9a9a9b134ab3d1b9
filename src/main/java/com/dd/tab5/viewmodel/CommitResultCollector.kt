/*
 * Takes the parsed feedback-submission result, hides the loading indicator, then publishes the
 * result on the view model's resultLiveData.
 */
package com.dd.tab5.viewmodel

import com.dd.tab5.entity.FeedbackResult
import unnamed.LoadingManager
import kotlinx.coroutines.flow.FlowCollector

class CommitResultCollector(private val model: FeedbackViewModel) : FlowCollector<FeedbackResult> {
    override suspend fun emit(value: FeedbackResult) {
        LoadingManager.getInstance().hide()
        model.resultLiveData.value=value
    }

}
