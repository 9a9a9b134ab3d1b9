/*
 * Fetches ad images for the release-success page by position code and passes the parsed list to
 * the caller's callback.
 */
package com.dd.tab3.viewmodel

import com.dd.core.base.BaseViewModel
import com.dd.core.entity.ReleaseAdList
import com.dd.core.utils.catchToast
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import unnamed.LoadingManager
import unnamed.getMsg
import com.rxlife.coroutine.rxLifeScope

class ReleaseSuccessViewModel : BaseViewModel() {

    /*获取发布成功页面广告配图*/
    fun getAdvData(code: String, block: (ReleaseAdList) -> Unit) {
        rxLifeScope.launch {
            //封装协程体
            val await = RxHttp.get("/admin/appadvertisement/getAppAdvertisements?positionCode=$code")
                .toParser(ReleaseAdListParser())
            flow { emit(await.await()) }
                .catch {
                    LoadingManager.getInstance().hide()//隐藏加载弹窗
                    //异常回调，包括接口异常，解析异常
                    it.getMsg().catchToast()
                }.collect { block(it) } //收集数据
        }
    }
}
