/*
 * Each function launches a request in rxLifeScope, sends the parsed response through a one-item
 * flow, shows any error message as a toast and passes success to its callback.
 */
package com.dd.tab5.viewmodel

import com.dd.core.base.BaseViewModel
import com.dd.core.http.ResponseParser
import com.dd.core.utils.showShortToast
import com.dd.tab5.entity.MyLabel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import unnamed.LoadingManager
import com.rxlife.coroutine.rxLifeScope

class MyLabelViewModel : BaseViewModel() {

    /**
     * 获取推荐标签
     */
    fun getRecommendLabel(
        block: (MyLabel) -> Unit
    ) {
        rxLifeScope.launch {
            val await = RxHttp.get("admin/basicMaterialCategory/getPersonalTags").toParser(object : ResponseParser<MyLabel>() {})
            flow {
                // Awaiting inside the flow lets catch handle failures of the request or parsing.
                emit(await.await())
            }.catch {
                // A null message shows nothing, and block is not called.
                it.message?.let { str -> str.showShortToast() }
            }.collect {
                block(it)
            }
        }
    }

    /**
     * 保存标签
     */
    fun saveLabel(
        selectList: List<String>,
        block: () -> Unit
    ) {
        rxLifeScope.launch {
            // The list is inserted by its toString, so ["a","b"] sends personalTag=[a, b].
            val await = RxHttp.postJson("admin/user/saveTags?personalTag=${selectList}").toParser(object : ResponseParser<Any>() {})
            flow {
                emit(await.await())
            }.catch {
                // Loading is hidden here only on failure.
                LoadingManager.getInstance().hide()
                it.message?.let { str -> str.showShortToast() }
            }.collect {
                // The response body is ignored; block only signals success.
                block()
            }
        }
    }

}
