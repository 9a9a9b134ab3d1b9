/*
 * Fetches one page of subscription records and publishes it through listLiveData. The caller's
 * filter map is posted as the body, and page and pageSize go in the URL as from and size. On
 * failure the loading indicator is hidden, a toast shows the error and no list is posted.
 */
package com.dd.tab5.viewmodel

import com.dd.core.base.BaseViewModel
import com.dd.core.http.ResponseParser
import com.dd.core.utils.catchToast
import com.dd.tab5.entity.ViewBusinessList
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import unnamed.LoadingManager
import androidx.lifecycle.MutableLiveData
import unnamed.getMsg
import com.rxlife.coroutine.rxLifeScope

class ViewBusinessViewModel : BaseViewModel() {
    var listLiveData = MutableLiveData<List<ViewBusinessList>>()
    fun getData(
        map: HashMap<String,Any>,
        page: Int,
        pageSize: Int = 10
    ) {
        rxLifeScope.launch {
            val await = RxHttp.postBody("admin/good_news/subscription/query?from=$page&size=$pageSize")
                .setBody(map)
                .toParser(object : ResponseParser<List<ViewBusinessList>>() {})
            flow { emit(await.await()) }
                .catch {
                   LoadingManager.getInstance().hide()
                   catchToast(getMsg(it))
                }
                .collect {
                    // Each page replaces the previous value instead of adding to it.
                    listLiveData.value = it
                }
        }
    }
}
