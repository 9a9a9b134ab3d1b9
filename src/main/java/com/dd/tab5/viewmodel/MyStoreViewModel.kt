/*
 * Asks the server through an HTTP GET whether a shop check passes and hands the parsed
 * CreateStoreCheck to a caller-supplied callback. The request is awaited inside a flow so that any
 * failure goes to the catch step. There it hides the loading indicator and shows the error text
 * instead of calling the callback.
 */
package com.dd.tab5.viewmodel

import com.dd.core.base.BaseViewModel
import com.dd.core.http.ResponseParser
import unnamed.LoadingManager
import com.dd.core.utils.showShortToast
import com.dd.tab5.entity.CreateStoreCheck
import com.rxlife.coroutine.rxLifeScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MyStoreViewModel: BaseViewModel() {


    /**
     * 检查是否已创建商城，结果回调给 block
     */
    fun checkIsCreateStore(block: (CreateStoreCheck) -> Unit) {

        rxLifeScope.launch {
            // The request is launched in rxLifeScope, so the caller does not need to be a
            // coroutine.
            val await = RxHttp.get("admin/appenterpriseshop/checkShop")
                .toParser(CreateStoreCheckParser())
            flow { emit(await.await()) }
                .catch {
                    // On failure the loading indicator is hidden, block is never invoked, and the
                    // flow completes without rethrowing.
                    LoadingManager.getInstance().hide()
                    // A failure without a message hides the loading indicator but shows no toast.
                    it.message?.let { showShortToast(it) }
                }
                .collect(CreateStoreCheckCollector(block))
        }
    }

    /**
     * An empty subclass that fixes the parser's result type to CreateStoreCheck.
     */
    class CreateStoreCheckParser: ResponseParser<CreateStoreCheck>()

    class CreateStoreCheckCollector(
        private val block: (CreateStoreCheck) -> Unit
    ): FlowCollector<CreateStoreCheck> {

        /**
         * Called once for the single successful response, and passes it straight to block.
         */
        override suspend fun emit(value: CreateStoreCheck) {
            block(value)
        }
    }
}
