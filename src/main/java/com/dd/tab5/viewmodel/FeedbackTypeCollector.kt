/*
 * Logs each parsed feedback-type item, then publishes it on the view model's feedbackTypeLiveData
 * for observers.
 */
package com.dd.tab5.viewmodel

import com.dd.core.utils.loge
import com.dd.tab5.entity.FeedbackItem
import kotlinx.coroutines.flow.FlowCollector

class FeedbackTypeCollector(private val model: FeedbackViewModel) :
    FlowCollector<FeedbackItem> {
    override suspend fun emit(value: FeedbackItem) {
        loge("--success--$value")
        model.feedbackTypeLiveData.value = value
    }
}
