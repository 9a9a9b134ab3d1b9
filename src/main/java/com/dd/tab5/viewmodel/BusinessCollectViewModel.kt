/*
 * Sends delete and paged-list requests for business opportunity collection entries inside
 * rxLifeScope. Each request is wrapped in a one-item flow, so a failure goes to catch and a
 * success goes to a collector that runs the caller's callback.
 */
package com.dd.tab5.viewmodel

import com.dd.core.base.BaseViewModel
import com.dd.core.utils.showShortToast
import com.dd.tab5.entity.BusinessCollectBean
import com.rxlife.coroutine.rxLifeScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import unnamed.LoadingManager
import unnamed.getCode
import unnamed.getMsg

class BusinessCollectViewModel : BaseViewModel() {

    fun deleteCollectFromId(id: String, block: () -> Unit) {
        rxLifeScope.launch {
            val await = RxHttp.deleteJson("admin/appbusinessopportunitycollection/${id}")
                    .toParser<Any>(DeleteCollectResponseParser())
            // Both success and a failure with code 0 end in block(), so the caller cannot tell
            // them apart; the parsed value is never read.
            flow { emit(await.await()) }
                    .catch {
                        // A failure carrying code 0 still counts as a successful delete
                        if (getCode(it) == 0) {
                            block()
                        } else {
                            showShortToast(getMsg(it))
                        }
                    }
                    .collect(DeleteCollectFlowCollector(block))
        }
    }

    fun getData(page: Int, type: Int, pageSize: Int = 10, block: (BusinessCollectBean) -> Unit) {
        rxLifeScope.launch {
            // The arguments go straight into the query string, e.g. page 2, type 1 and the default
            // size give current=2&size=10&type=1.
            val await = RxHttp.get("admin/appbusinessopportunitycollection/page?current=${page}&size=${pageSize}&type=${type}")
                    .toParser<BusinessCollectBean>(GetDataResponseParser())
            // On failure the loading indicator is hidden and a toast is shown only if the
            // exception has a message; block is not called.
            flow { emit(await.await()) }
                    .catch { LoadingManager.getInstance().hide();it.message?.let { message -> showShortToast(message) } }
                    .collect(GetDataFlowCollector(block))
        }
    }

}
