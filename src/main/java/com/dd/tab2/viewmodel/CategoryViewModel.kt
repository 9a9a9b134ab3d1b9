/*
 * Fetches the category list over HTTP and publishes the parsed CategoryBean through
 * categoryLiveData. The awaited request is wrapped in a flow, so a failure becomes a toast rather
 * than a crash.
 */
package com.dd.tab2.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dd.core.base.BaseViewModel
import com.dd.core.entity.CategoryBean
import com.dd.core.http.ResponseParser
import com.dd.core.utils.showShortToast
import com.rxlife.coroutine.rxLifeScope

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CategoryViewModel : BaseViewModel() {
    var categoryLiveData = MutableLiveData<CategoryBean>()
    fun getCategory() {
        rxLifeScope.launch {
            val await = RxHttp.get("admin/basicMaterialCategory/getCategoryList")
                .toParser(object : ResponseParser<CategoryBean>() {})
            flow { emit(await.await()) }
                .catch {
                    // An error with a null message shows no toast, and the live data keeps its
                    // previous value.
                    it.message?.let { message -> showShortToast(message) }
                }
                .collect {
                    categoryLiveData.value = it
                }
        }
    }
}
