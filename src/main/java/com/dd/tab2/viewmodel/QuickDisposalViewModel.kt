/*
 * Fetches contact details over HTTP in the view model's lifecycle-bound coroutine scope and passes
 * the parsed ContactInfo to the caller's callback. On failure it hides the shared loading dialog
 * and shows the error message as a toast.
 */
package com.dd.tab2.viewmodel

import com.dd.core.base.BaseViewModel
import com.dd.core.entity.ContactInfo
import com.dd.core.utils.showShortToast
import com.rxlife.coroutine.rxLifeScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import unnamed.LoadingManager

class QuickDisposalViewModel:BaseViewModel() {

    fun getContactInfo(block: (ContactInfo) -> Unit) {
        rxLifeScope.launch {
            val await = RxHttp.get("admin/appproduct/contact")
                .toParser(ContactInfoParser())
            // Awaiting inside the flow lets catch intercept a failed request, and block then never
            // runs; nothing here hides the dialog on success.
            flow { emit(await.await()) }
                .catch {
                    // 关闭等待框
                    LoadingManager.getInstance().hide()
                    it.message?.let { it1 -> showShortToast(it1) }
                }.collect {
                    block(it)
                }
        }
    }

}
