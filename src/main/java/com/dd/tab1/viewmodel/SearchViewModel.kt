/*
 * Search page state: a clear-button visibility flag, plus a hot-keyword fetch run as a one-shot
 * flow.
 */
package com.dd.tab1.viewmodel

import com.dd.core.base.BaseViewModel
import com.dd.core.utils.catchToast
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import unnamed.getMsg
import androidx.lifecycle.MutableLiveData

// 搜索页
class SearchViewModel : BaseViewModel() {
    // 显示清空按钮
    val deleteShow = MutableLiveData(false)

    // 热搜词
    suspend fun getHotList(callback: (hotList: ArrayList<String>) -> Unit) {
        val await = RxHttp.get("admin/good_news/keywords/hot").toParser(HotListParser())
        // The flow lets catch pass request errors to catchToast, so on failure the callback never
        // runs.
        flow { emit(await.await()) }
            .catch { catchToast(it.getMsg()) }
            .collect(CallbackCollector(callback))
    }
}
