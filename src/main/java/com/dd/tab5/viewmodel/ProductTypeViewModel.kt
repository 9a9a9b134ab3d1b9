/*
 * Loads a list of product categories from the server for a given id and passes the parsed list to
 * a callback. Because the method suspends, it runs in the caller's coroutine and returns once the
 * request has finished or failed. Errors become a toast, and in that case the callback is skipped.
 */
package com.dd.tab5.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dd.core.base.BaseViewModel
import com.dd.core.http.ResponseParser
import unnamed.getMsg
import com.dd.core.utils.showShortToast
import com.dd.tab5.entity.ProductTypeBean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ProductTypeViewModel: BaseViewModel() {

    /**
     * Observable category text that starts empty.
     */
    val categoryText = MutableLiveData<String>("")


    /**
     * The id is always sent as the "id" query parameter, including the default value.
     */
    suspend fun getProductTypeList(id: String = "", callback: (ArrayList<ProductTypeBean>) -> Unit) {
        val await = RxHttp.get("admin/basicMaterialCategory/getCategoryList")
            .add("id", id)
            .toParser(ProductTypeListParser())
        flow { emit(await.await()) }
            .catch {
                // The exception is swallowed here, so the caller's coroutine carries on and the
                // callback is not called.
                showShortToast(it.getMsg())
            }
            .collect(ProductTypeListCollector(callback))
    }

    /**
     * An empty subclass that fixes the parser's result type to a list of ProductTypeBean.
     */
    class ProductTypeListParser: ResponseParser<ArrayList<ProductTypeBean>>()

    class ProductTypeListCollector(
        private val callback: (ArrayList<ProductTypeBean>) -> Unit
    ): FlowCollector<ArrayList<ProductTypeBean>> {

        /**
         * Receives the one parsed list and forwards it unchanged to the callback.
         */
        override suspend fun emit(value: ArrayList<ProductTypeBean>) {
            callback(value)
        }
    }
}
