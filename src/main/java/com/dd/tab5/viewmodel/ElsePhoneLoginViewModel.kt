/*
 * Drives an SMS-code phone login guarded by an image or slider check. Each method launches a
 * coroutine in rxLifeScope and builds an RxHttp request with a ResponseParser. It awaits the reply
 * inside a single-value flow, so any request or parse error reaches that flow's catch block.
 * Results are published to the MutableLiveData fields for observers. Failures show a toast, and
 * some also hide the loading overlay or post to the "verifyFailure" LiveDataBus key.
 */
package com.dd.tab5.viewmodel

import android.util.Log
import com.dd.core.base.BaseViewModel
import com.dd.core.event.LiveDataBus
import com.dd.core.http.ResponseParser
import com.dd.core.utils.loge
import com.dd.core.utils.showShortToast
import com.dd.tab5.entity.IvVerifyCode
import com.dd.tab5.entity.SmsLogin
import java.net.URLEncoder
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import unnamed.LoadingManager
import unnamed.getCode
import com.rxlife.coroutine.rxLifeScope
import androidx.lifecycle.MutableLiveData

class ElsePhoneLoginViewModel : BaseViewModel() {

    /**
     * Used only by the Log.i calls in getVerifyCode.
     */
    internal  val TAG = "ElsePhone"
    var getVerifyCodeData = MutableLiveData<String>()
    var loginData = MutableLiveData<SmsLogin>()
    var ivVerifyCodeLiveData = MutableLiveData<IvVerifyCode>()

    fun getIvVerifyCode() {
        rxLifeScope.launch {
            // Building the request here does not fail the flow; the call runs at await() inside
            // emit, so its errors are caught below.
            val await = RxHttp.get("admin/code/create")
                .toParser(object : ResponseParser<IvVerifyCode>() {})
            flow<IvVerifyCode> {
                emit(await.await())
            }.catch {
                    it.message?.run {
                        showShortToast(this)
                    }
                }.collect {
                    ivVerifyCodeLiveData.value = it
                }
        }

    }

    var slideCheckLiveData = MutableLiveData<String>()

    /**
     * 发送短信验证码
     */
    fun getVerifyCode(phone: String) {
        rxLifeScope.launch {
            // The phone is URL-encoded into the query, e.g. "+86 138" becomes "%2B86+138", so a
            // plus or space cannot break the parameter.
            val await = RxHttp.postJson("admin/mobile/sms_code/send?phone=${URLEncoder.encode(phone, "UTF-8")}&event=sms_code_login")
                .toParser(object : ResponseParser<String>() {})
            flow<String> {
                emit(await.await())
            }.catch {
                    Log.i(TAG, "-----" + it.message)
                    // On this path the loading overlay is hidden only when the call fails; success
                    // just publishes the value.
                    LoadingManager.getInstance().hide()
                    it.message?.run {
                        showShortToast(this)
                    }
                }.collect {
                    Log.i(TAG, "-----===" + it)
                    getVerifyCodeData.value = it as String
                }

        }
    }

    fun login(phone: String, verifyCode: String) {
        rxLifeScope.launch {
            val await = RxHttp.postBody("admin/login/sms")
                .setBody(mapOf("phone" to phone, "smsCode" to verifyCode))
                .toParser(object : ResponseParser<SmsLogin>() {})
            flow<SmsLogin> {
                emit(await.await())
            }.catch {
                    // A failed login posts "refresh" under "verifyFailure" before hiding the
                    // overlay and toasting the message.
                    LiveDataBus.register("verifyFailure")
                    .setValue("refresh")
                    LoadingManager.getInstance().hide()
                    loge("login---${it.message}---${it.getCode()}")
                    it.message?.run {
                        showShortToast(this)
                    }
                }.collect {
                    loge("login---$it")
                    loginData.value = it as SmsLogin
                }

        }
    }

    /**
     * 校验滑块
     */
    fun verifySlide(pointJson: String, token: String) {
        rxLifeScope.launch {
            val await = RxHttp.postBody("admin/code/check")
                .setBody(mapOf("pointJson" to pointJson, "token" to token))
                .toParser(object : ResponseParser<String>() {})
            flow<String> {
                emit(await.await())
            }.catch {
                    // An error carrying code 0 is treated as a pass and publishes "", while any
                    // other code toasts and posts "updateSlide" instead.
                    if (it.getCode() == 0) {
                        slideCheckLiveData.value=""
                    } else {
                        it.message?.run {
                            showShortToast(this)
                        }
                        LiveDataBus.register("verifyFailure")
                            .setValue("updateSlide")
                    }
                }.collect{
                    // Observers therefore see either the server's string or "" for a code-0 error.
                    slideCheckLiveData.value = it
                }
        }
    }

}
