/*
 * Fetches the advertisement list for one fixed position over HTTP and hands the parsed
 * ReleaseAdList to the caller's callback. Failures hide the shared loading overlay and show a
 * toast instead.
 */
package com.dd.tab2

import com.dd.core.base.BaseViewModel
import com.dd.core.entity.ReleaseAdList
import unnamed.LoadingManager
import com.dd.core.utils.catchToast
import unnamed.getMsg
import com.rxlife.coroutine.rxLifeScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class Tab2ViewModel : BaseViewModel() {

    fun getAdvData(code: String, block: (ReleaseAdList) -> Unit) {
        rxLifeScope.launch {
            flow {
                val list = RxHttp.get("/admin/appadvertisement/getAppAdvertisements?positionCode=advert_position_17")
                    .toParser(ReleaseAdListParser())
                    .await()
                emit(list)
            }.catch {
                LoadingManager.getInstance().hide()
                catchToast(it.getMsg())
            }.collect {
                block.invoke(it)
            }
        }
    }

}
