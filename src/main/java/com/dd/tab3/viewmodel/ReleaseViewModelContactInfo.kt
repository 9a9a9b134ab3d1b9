/*
 * Fetches contact details once from admin/appproduct/contact and passes the parsed ContactInfo to
 * the caller's callback.
 */
package com.dd.tab3.viewmodel

import androidx.lifecycle.viewModelScope
import com.dd.core.entity.ContactInfo
import com.dd.core.utils.showShortToast
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import unnamed.LoadingManager

fun ReleaseViewModel.getContactInfo(block: (ContactInfo) -> Unit) {
    // The request starts only when collect runs, because the flow is cold.
    viewModelScope.launch {
        RxHttp.get("admin/appproduct/contact")
            .toParser(ContactInfoParser())
            // Emits the single awaited response as a flow
            .let { awaitable -> flow { emit(awaitable.await()) } }
            .catch { e ->
                LoadingManager.getInstance().hide()
                // Once catch handles an error, the flow completes normally, so block is never
                // called, and the loading manager is hidden before any toast.
                e.message?.showShortToast()
            }
            .collect(ContactInfoCollector(block))
    }
}
