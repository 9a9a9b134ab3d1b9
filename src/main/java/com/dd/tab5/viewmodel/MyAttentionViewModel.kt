/*
 * Loads one page of MyAttention data over HTTP into myAttentionLiveData; on error it hides the
 * loading indicator and shows a toast.
 */
package com.dd.tab5.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dd.core.base.BaseViewModel
import com.dd.core.utils.showShortToast
import com.dd.tab5.entity.MyAttention
import com.rxlife.coroutine.rxLifeScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import unnamed.LoadingManager

class MyAttentionViewModel : BaseViewModel() {

    var myAttentionLiveData = MutableLiveData<MyAttention>()

    fun getAttentionList(page: Int, pageSize: Int = 10) {
        rxLifeScope.launch {
            // The page goes in as current and pageSize as size, so page 2 with the default gives
            // current=2&size=10.
            val await = RxHttp.get("admin/appenterpriseshopuser/page?current=$page&size=$pageSize")
                .toParser(AttentionParser())
            flow { emit(await.await()) }
                .catch {
                    // Only this failure path hides the loading indicator; the success path leaves
                    // it alone.
                    LoadingManager.getInstance().hide()
                    it.message?.showShortToast()
                }
                .collect {
                    myAttentionLiveData.value = it
                }
        }
    }
}
