/*
 * Loads app documents from the server, either as a list for a chosen module or as one document by
 * id, and publishes each result to LiveData for observers. Each request is launched in
 * rxLifeScope, awaits a parsed response inside a flow and logs any failure in catch instead of
 * rethrowing it.
 */
package com.dd.tab5.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dd.core.base.BaseViewModel
import com.dd.core.http.ResponseParser
import com.dd.core.utils.loge
import com.dd.tab5.entity.AboutApp
import com.dd.tab5.entity.AboutAppDetail
import com.rxlife.coroutine.rxLifeScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class AboutAppViewModel() : BaseViewModel() {
    /**
     * Holds the latest list fetched by getData.
     */
    var aboutAppLiveData = MutableLiveData<AboutApp>()
    var detailLiveData = MutableLiveData<AboutAppDetail>()
    fun getData(position: Int) {
        // Positions map out of order: 1 to module_3, 2 to module_1, 3 to module_2; any other
        // position gives an empty url.
        val url: String = when (position) {
            1 -> {
                "admin/appdocument/getAppDocuments?moduleCode=module_3"
            }
            2 -> "admin/appdocument/getAppDocuments?moduleCode=module_1"
            3 -> "admin/appdocument/getAppDocuments?moduleCode=module_2"
            else -> ""
        }
        rxLifeScope.launch {
            val call = RxHttp.get(url)
                .toParser(object : ResponseParser<AboutApp>() {})
            flow { emit(call.await()) }
                .catch { e: Throwable ->
                    loge("----failure--" + e.message)
                }
                .collect { t: AboutApp ->
                    loge("----success--$t")
                    // Only reached on success, so a failed request leaves the previous value
                    // unchanged.
                    aboutAppLiveData.value = t
                }
        }
    }

    fun getDetail(id: String) {
        rxLifeScope.launch {
            // The id is appended to the path, e.g. id 7 requests admin/appdocument/7.
            val call = RxHttp.get("admin/appdocument/$id")
                .toParser(object : ResponseParser<AboutAppDetail>() {})
            flow { emit(call.await()) }
                .catch { e: Throwable ->
                    loge("---failure--" + e.message)
                }
                .collect { t: AboutAppDetail ->
                    loge("---success--${t}")
                    detailLiveData.value=t
                }

        }
    }

}
