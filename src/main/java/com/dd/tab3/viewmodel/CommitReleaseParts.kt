package com.dd.tab3.viewmodel

import com.dd.core.http.ResponseParser
import com.dd.core.utils.showShortToast
import kotlinx.coroutines.flow.FlowCollector
import unnamed.LoadingManager
import unnamed.getCode

/** Parses the answer of a post's submit. */
class CommitReleaseParser : ResponseParser<String>()

/** A failed submit hides the loading; code 0 without data counts as submitted, anything else is toasted. */
fun CommitReleaseErrorHandler(model: ReleaseViewModel): suspend FlowCollector<String>.(Throwable) -> Unit = { e ->
    LoadingManager.getInstance().hide()
    if (getCode(e) == 0) {
        showShortToast("提交成功")
        model.commitLiveData.value = ""
    } else e.message?.showShortToast()
}

/** Tells the screen the post was submitted. */
class CommitReleaseFlowCollector(private val model: ReleaseViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        showShortToast("提交成功")
        model.commitLiveData.value = value
    }
}
