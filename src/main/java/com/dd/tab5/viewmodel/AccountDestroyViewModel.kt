/*
 * Sends an account-disable request carrying the user's reason, then publishes the parsed server
 * string through LiveData, or shows a short toast if the request fails.
 */
package com.dd.tab5.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dd.core.base.BaseViewModel
import com.dd.core.http.ResponseParser
import com.dd.core.utils.showShortToast
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import com.rxlife.coroutine.rxLifeScope
import java.net.URLEncoder

class AccountDestroyViewModel : BaseViewModel() {
    var destroyLiveData = MutableLiveData<String>()

    fun commit(reason: String) {
        rxLifeScope.launch {
            // The reason is URL-encoded as UTF-8 so spaces, ampersands and non-ASCII text don't
            // break the query string.
            val await = RxHttp.postJson("admin/user/account/disable?reason=${URLEncoder.encode(reason, "UTF-8")}")
                .toParser(object : ResponseParser<String>() {})
            flow { emit(await.await()) }
                .catch {
                    // On failure destroyLiveData is left unchanged, so observers get no value.
                    showShortToast(it.message.toString())
                }
                .collect {
                    destroyLiveData.value = it
                }
        }
    }
}
