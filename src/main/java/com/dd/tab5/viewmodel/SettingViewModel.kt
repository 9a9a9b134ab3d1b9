/*
 * Loads the current user's profile from admin/user/details/my and publishes it through
 * personInfoLiveData. The request runs in rxLifeScope. If it fails, the stored token is replaced,
 * the loading indicator is hidden and the error message is toasted.
 */
package com.dd.tab5.viewmodel

import com.dd.core.base.BaseViewModel
import com.dd.core.http.ResponseParser
import com.dd.core.utils.showShortToast
import com.dd.tab5.entity.PersonInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import unnamed.LoadingManager
import androidx.lifecycle.MutableLiveData
import unnamed.SpStore
import com.rxlife.coroutine.rxLifeScope

class SettingViewModel : BaseViewModel() {
    var personInfoLiveData = MutableLiveData<PersonInfo>()
    fun getUserInfo() {
        rxLifeScope.launch {
            val url = "admin/user/details/my"
            val await = RxHttp.get(url)
                .toParser(object : ResponseParser<PersonInfo>() {})
            // Wrapping await() in a flow lets catch handle request and parse exceptions, so a
            // failure posts no profile.
            flow { emit(await.await()) }
                .catch {
                    // Reset the stored token when the profile request fails
                    SpStore.token="Basic YXBwOmFwcA=="
                    LoadingManager.getInstance().hide()
                    it.message?.let { message -> showShortToast(message) }
                }
                .collect {
                    // Only reached after a successful response.
                    personInfoLiveData.value = it
                }
        }
    }
}
