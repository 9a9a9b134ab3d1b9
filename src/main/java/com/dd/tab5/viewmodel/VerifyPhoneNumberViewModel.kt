/*
 * Runs a phone-number change flow: it fetches a captcha image, checks a slider answer, requests
 * SMS codes, verifies codes, submits the new phone, and loads the current user's profile. Each
 * method launches a coroutine in rxLifeScope and builds an RxHttp request parsed by
 * ResponseParser. It wraps the awaited result in a one-shot flow and posts it to a MutableLiveData
 * that callers observe. Errors are handled in catch, mostly by a toast, and some paths also hide
 * the shared LoadingManager.
 */
package com.dd.tab5.viewmodel

import com.dd.core.base.BaseViewModel
import com.dd.core.event.LiveDataBus
import com.dd.core.http.ResponseParser
import com.dd.core.utils.loge
import com.dd.core.utils.showShortToast
import com.dd.tab5.entity.IvVerifyCode
import com.dd.tab5.entity.PersonInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import unnamed.LoadingManager
import unnamed.SpStore
import unnamed.getCode
import androidx.lifecycle.MutableLiveData
import com.rxlife.coroutine.rxLifeScope

class VerifyPhoneNumberViewModel : BaseViewModel() {
    var personInfoLiveData = MutableLiveData<PersonInfo>()
    /**
     * Written by getVerifyCode, verifyNewPhoneCode and verifyPhoneCode alike, so an observer
     * cannot tell from the value alone which call produced it.
     */
    var getVerifyCodeLiveData = MutableLiveData<String>()
    var ivVerifyCodeLiveData = MutableLiveData<IvVerifyCode>()
    var slideCheckLiveData = MutableLiveData<String>()

    /**
     *
     * 获取验证码
     */
    fun getIvVerifyCode() {
        rxLifeScope.launch {
            // toParser only builds the awaitable; the request runs when await() is called inside
            // the flow, so its exceptions reach the catch below.
            val await = RxHttp.get("admin/code/create")
                .toParser(object : ResponseParser<IvVerifyCode>() {})
            flow { emit(await.await()) }
                .catch { e ->
                    e?.message?.also { showShortToast(it) }
                }
                .collect {
                    ivVerifyCodeLiveData.value = it
                }
        }
    }

    fun getUserInfo(){
        rxLifeScope.launch {
            val await = RxHttp.get("admin/user/details/my")
                .toParser(object : ResponseParser<PersonInfo>() {})
            flow { emit(await.await()) }
                .catch {   e ->
                    SpStore.token = "Basic <CLIENT_CREDENTIALS>"
                    LoadingManager.instance.hide()
                    e?.message?.also { loge(it) }
                }
                .collect {
                    personInfoLiveData.value = it
                    loge("个人信息---${it}")
                }
        }
    }

    /**
     * 获取验证码
     */
    fun getVerifyCode(phone: String, isOrigin: Boolean = true) {
        rxLifeScope.launch {
            // With isOrigin true the pre-edit endpoint is called with no phone in the URL; with
            // false the phone and the event name sms_code_change_phone go in the query string.
            val url =
                if (isOrigin) "admin/mobile/sms_code/send/pre_edit_phone"
                else "admin/mobile/sms_code/send?phone=$phone&event=sms_code_change_phone"
            val await = RxHttp.postJson(url)
                .toParser(object : ResponseParser<String>() {})
            flow { emit(await.await()) }
                .catch { e ->
                    LoadingManager.instance.hide()
                    e?.message?.also { showShortToast(it) }
                }
                .collect {
                    // The success toast shows before the result is posted, whatever the returned
                    // string contains.
                    showShortToast("发送成功")
                    getVerifyCodeLiveData.value = it
                }
        }
    }

    /**
     * 校验新手机号验证码
     */
    fun verifyNewPhoneCode(phone: String, code: String) {
        rxLifeScope.launch {
            val url = "admin/user/phone/edit?newPhone=$phone&smsCode=$code"
            val await = RxHttp.postJson(url)
                .toParser(object : ResponseParser<String>() {})
            flow { emit(await.await()) }
                .catch { e ->
                    if (e.getCode() == 0) {
                        getVerifyCodeLiveData.value = ""
                    } else {
                        LoadingManager.instance.hide()
                        e?.message?.also { showShortToast(it) }
                    }
                }
                .collect {
                    getVerifyCodeLiveData.value = it
                }
        }
    }

    /**
     * 校验验证码
     */
    fun verifyPhoneCode(code: String) {
        rxLifeScope.launch {
            val url = "admin/user/phone/edit/verifyCode?smsCode=$code"
            val await = RxHttp.postJson(url)
                .toParser(object : ResponseParser<String>() {})
            flow { emit(await.await()) }
                .catch { e ->
                    LoadingManager.instance.hide()
                    if (e.getCode() == 0) {
                        getVerifyCodeLiveData.value = ""
                    } else {
                        // message.toString() turns a null message into the text "null" instead of
                        // skipping the toast.
                        showShortToast(e.message.toString())
                    }
                }
                .collect {
                    getVerifyCodeLiveData.value = it
                }
        }
    }

    /**
     * 校验滑块
     */
    fun verifySlide(pointJson:String,token:String){
        rxLifeScope.launch {
            val await = RxHttp.postBody("admin/code/check")
                .setBody(mapOf("pointJson" to pointJson,"token" to token))
                .toParser(object : ResponseParser<String>() {})
            flow { emit(await.await()) }
                .catch {  e ->
                    if (e.getCode() == 0) {
                        slideCheckLiveData.value = ""
                    } else {
                        e?.message?.also { showShortToast(it) }
                        // A failed slide check also sends "updateSlide" on the "verifyFailure" bus
                        // channel for any observer of that channel; the code-0 branch sends
                        // nothing there.
                        LiveDataBus.register("verifyFailure").value = "updateSlide"
                    }
                }
                .collect {
                    slideCheckLiveData.value = it
                }
        }
    }

}
