/*
 * Runs three server calls for the user's released products: deleting one, loading a page of them
 * and changing a product's status. Each call starts in rxLifeScope, wraps the single awaited
 * response in a flow and handles failure in catch by hiding the loading indicator and toasting the
 * error message. Delete and status changes report success through the caller's callback, while
 * page results go to listLiveData.
 */
package com.dd.tab5.viewmodel

import com.dd.core.base.BaseViewModel
import com.dd.core.http.ResponseParser
import com.dd.core.utils.showShortToast
import com.dd.tab5.entity.MyReleaseBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import unnamed.LoadingManager
import androidx.lifecycle.MutableLiveData
import unnamed.getCode
import com.rxlife.coroutine.rxLifeScope

class MyReleaseViewModel: BaseViewModel() {
    /**
     * Each successful getData replaces the value rather than appending to it, and a failed call
     * leaves the previous page in place.
     */
    var listLiveData: MutableLiveData<MyReleaseBean> = MutableLiveData()

    fun delete(id: String, block: () -> Unit) {
        rxLifeScope.launch {
            val await = RxHttp.putJson("admin/appproduct/delProduct")
                .add("id", id)
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .catch {
                    // An error for which getCode returns 0 counts as success, so block still runs
                    // and the loading indicator is left for the caller to handle.
                    if (getCode(it) == 0) {
                        block()
                    } else {
                        LoadingManager.getInstance().hide()
                        it.message?.let { message -> showShortToast(message) }
                    }
                }.collect {
                    block()
                }
        }
    }

    fun getData(page: Int, status: Int, pageSize: Int = 10){
        rxLifeScope.launch {
            // For example, page 2, status 1 and the default pageSize give
            // size=10&current=2&status=1.
            val await = RxHttp.get("admin/appproduct/pageList?size=${pageSize}&current=${page}&status=${status}")
                .toParser(object : ResponseParser<MyReleaseBean>() {})
            flow { emit(await.await()) }
                .catch {
                    LoadingManager.getInstance().hide()
                    it.message?.let { message -> showShortToast(message) }
                }.collect {
                    listLiveData.value = it
                }
        }
    }

    fun upAndDown(id: String, status: Int, block: () -> Unit) {
        // These two entries form the whole request body.
        val map = HashMap<String, Any>()
        map["id"] = id
        map["status"] = status
        rxLifeScope.launch {
            val await = RxHttp.postBody("admin/appproduct/handelProduct")
                .setBody(map)
                .toParser(object : ResponseParser<Any>() {})
            flow { emit(await.await()) }
                .catch {
                    // As in delete, code 0 runs block instead of showing an error.
                    if (getCode(it) == 0) {
                        block()
                    } else {
                        LoadingManager.getInstance().hide()
                        it.message?.let { message -> showShortToast(message) }
                    }
                }.collect {
                    block()
                }
        }
    }
}
