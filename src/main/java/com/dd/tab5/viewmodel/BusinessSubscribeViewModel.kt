/*
 * Sends the business-opportunity subscription requests in rxLifeScope: one loads a page of
 * subscriptions of a given type, the other deletes a subscription by id. Each wraps the awaited
 * parsed response in a flow, so failures reach catch and success reaches collect, which passes the
 * result to the caller's callback. On most failures the loading indicator is hidden before a toast
 * is shown.
 */
package com.dd.tab5.viewmodel

import com.dd.core.base.BaseViewModel
import com.dd.core.utils.catchToast
import com.dd.core.utils.showShortToast
import com.dd.tab5.entity.BusinessSubscribeBean
import com.rxlife.coroutine.rxLifeScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import unnamed.LoadingManager
import unnamed.getCode
import unnamed.getMsg

class BusinessSubscribeViewModel : BaseViewModel() {

    fun cancelSubscribe(id: String, block: () -> Unit) {
        rxLifeScope.launch {
            val param = RxHttp.deleteJson("admin/businessopportunitysubscription/$id")
            val response = param.toParser(CancelSubscribeParser())
            flow {
                // await suspends until the request ends, and an exception it throws goes to catch
                // below instead of collect.
                emit(response.await())
            }.catch {
                // A failure with code 0 still counts as a successful cancellation
                when (it.getCode()) {
                    0 -> {
                        block()
                    }

                    else -> {
                        LoadingManager.getInstance().hide()
                        catchToast(it.getMsg())
                    }
                }
            }.collect {
                block()
            }
        }
    }

    fun getData(page: Int, type: Int, pageSize: Int = 10, block: (BusinessSubscribeBean) -> Unit) {
        rxLifeScope.launch {
            val param =
                RxHttp.get("admin/businessopportunitysubscription/page?current=$page&size=$pageSize&type=$type")
            val response = param.toParser(GetDataParser())
            flow {
                emit(response.await())
            }.catch {
                LoadingManager.getInstance().hide()
                // Only the exception message is toasted, and nothing if it is null; block is not
                // called on failure.
                it.message?.showShortToast()
            }.collect {
                block(it)
            }
        }
    }
}
