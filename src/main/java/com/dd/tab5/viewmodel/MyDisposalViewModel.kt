/*
 * Sends two HTTP requests for entrusted disposals inside rxLifeScope coroutines: one deletes an
 * entry by id, the other fetches a page filtered by status. Each wraps the awaited parser result
 * in a flow. A failure goes to catch, which hides the loading indicator and toasts the error
 * message, and a success runs the caller's block.
 */
package com.dd.tab5.viewmodel

import com.dd.core.base.BaseViewModel
import com.dd.core.http.ResponseParser
import com.dd.core.utils.showShortToast
import com.dd.tab5.entity.MyDisposalBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import unnamed.LoadingManager
import unnamed.getCode
import com.rxlife.coroutine.rxLifeScope

class MyDisposalViewModel : BaseViewModel() {


    fun deleteMyDisposalFromId(id:String, block: () -> Unit) {
        rxLifeScope.launch {
            val await = RxHttp.putBody("admin/appEntrustedDisposal/delDisposal").setBody(mapOf("id" to id))
                .toParser<String>(object : ResponseParser<String>() {})
            // Calling await() inside the flow lets any exception it throws reach the catch below.
            flow { emit(await.await()) }
                .catch {
                    // an error carrying code 0 is handled like a successful delete
                    if (it.getCode()==0)
                        block()
                    else {
                        // Only failure paths hide the loader here; on success block runs without
                        // hiding it.
                        LoadingManager.getInstance().hide()
                        it.message?.showShortToast()
                    }
                }
                .collect {
                    block()

                }
        }
    }
    fun getData( page:Int ,status:Int,pageSize:Int=10,block: (MyDisposalBean) -> Unit) {
        rxLifeScope.launch {
            // Parameters go straight into the query string, so page 2, status 1 and the default
            // size give size=10&current=2&status=1.
            val await = RxHttp.get("admin/appEntrustedDisposal/pageList?size=${pageSize}&current=${page}&status=${status}")

                .toParser<MyDisposalBean>(object : ResponseParser<MyDisposalBean>() {})
            flow { emit(await.await()) }
                .catch {
                    LoadingManager.getInstance().hide()
                    it.message?.showShortToast()
                }
                .collect {
                    block(it)
                }
        }
    }
}
