/*
 * Posts the release map to admin/appproduct and sends its single parsed response, or any failure,
 * to handlers bound to this view model.
 */
package com.dd.tab3.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

fun ReleaseViewModel.commitRelease(map: HashMap<String, Any?>) {
    // Running in viewModelScope cancels the pending request when the view model is cleared.
    viewModelScope.launch {
        RxHttp.postBody("admin/appproduct")
            .setBody(map)
            .toParser(CommitReleaseParser())
            // Emits the single awaited response as a flow
            .let { awaitable -> flow { emit(awaitable.await()) } }
            .catch(CommitReleaseErrorHandler(this@commitRelease))
            .collect(CommitReleaseFlowCollector(this@commitRelease))
    }
}
