/*
 * Profile-tab view model that runs HTTP calls through RxHttp inside rxLifeScope coroutines and
 * hands the parsed entities to LiveData fields or a caller's callback. Each request is parsed by a
 * ResponseParser and wrapped in a one-item flow, so a failure ends in catch and a success in
 * collect. getUserInfo starts getThreeNum only after a profile arrives. Failure handling varies:
 * some paths only log, others hide the shared LoadingManager loader, show a toast, or reset the
 * stored token on 401.
 */
package com.dd.tab5

import android.util.Log
import com.dd.core.base.BaseViewModel
import com.dd.core.http.ResponseParser
import com.dd.core.utils.catchToast
import com.dd.core.utils.loge
import com.dd.core.utils.showShortToast
import com.dd.tab5.entity.CreateStoreCheck
import com.dd.core.entity.OneKeyLogin
import com.dd.tab5.entity.PersonInfo
import com.dd.tab5.entity.ThreeNumBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import com.google.gson.Gson
import unnamed.LoadingManager
import androidx.lifecycle.MutableLiveData
import unnamed.SpStore
import unnamed.code
import unnamed.getMsg
import com.rxlife.coroutine.rxLifeScope

class Tab5ViewModel : BaseViewModel() {
    /**
     * Observers of these three fields receive only successful results, since every catch branch
     * leaves them unchanged.
     */
    var oneKeyLoginLiveData = MutableLiveData<OneKeyLogin>()
    var personInfoLiveData = MutableLiveData<PersonInfo>()
    var personInfoNumLiveData = MutableLiveData<ThreeNumBean>()
    /**
     * The token is sent in the request body under the key loginToken; a failure is only logged, so
     * the observer is never told.
     */
    fun oneKeyLogin(token:String) {
        val body = HashMap<String, String>()
        body["loginToken"] = token
        rxLifeScope.launch {
            val await = RxHttp.postBody("admin/mobile/login")
                .setBody(body)
                .toParser(object : ResponseParser<OneKeyLogin>() {})
            // await() suspends until the response is parsed, and anything it throws reaches the
            // catch below.
            flow { emit(await.await()) }
                .catch {
                    it.message?.let {
                        loge(it)
                    }

                }.collect {
                    oneKeyLoginLiveData.value = it
                    Log.i("TAG", "----" + Gson().toJson(it))
                }
        }
    }



    fun getUserInfo() {
        rxLifeScope.launch {
            val await = RxHttp.get("admin/user/details/my")
                .toParser(object : ResponseParser<PersonInfo>() {})
            flow { emit(await.await()) }
                .catch {
                    // Only a refused login (401) resets the stored token to this fixed Basic value;
                    // a network error keeps the user's token.
                    if (it.code == 401) SpStore.setToken("Basic YOUR_CLIENT_CREDENTIALS")
                    LoadingManager.instance.hide()
                    it.getMsg().showShortToast()
                }.collect { item ->
                    personInfoLiveData.value = item
                    loge("个人信息---"+item)
                    // Counts refresh only after a successful profile load.
                    getThreeNum()
                }
        }
    }

    fun getThreeNum() {
        rxLifeScope.launch {
                val await = RxHttp.get("admin/appbrowsefootprints/getFootCollection")
                    .toParser(object : ResponseParser<ThreeNumBean>() {})
                flow { emit(await.await()) }
                    .catch {
                        // Same 401 token reset as in getUserInfo, but the loader is not hidden
                        // here.
                        if (it.code == 401) SpStore.setToken("Basic YOUR_CLIENT_CREDENTIALS")
                        it.getMsg().catchToast()
                    }.collect { bean ->
                        personInfoNumLiveData.value = bean
                    }
        }
    }

    /**
     * The result goes to the caller's block instead of LiveData; block is not called on failure.
     */
    fun checkIsCreateStore(block: (CreateStoreCheck) -> Unit) {
        rxLifeScope.launch {
                val await = RxHttp.get("admin/appenterpriseshop/checkShop")
                    .toParser(object : ResponseParser<CreateStoreCheck>() {})
                flow { emit(await.await()) }
                    .catch {
                        LoadingManager.instance.hide()
                        // A failure with a null message shows no toast.
                        it.message?.showShortToast()
                    }.collect {
                        block(it)
                    }
        }
    }
}
