/*
 * Runs the store screen's network requests, each in rxLifeScope. Each request is a one-value flow:
 * the awaited parsed result is emitted, and collect passes it to the caller's callback. Failures
 * are handled in catch, usually with a toast, and then the callback is not called. The follow
 * request is the exception: a caught error whose code is 0 still runs its callback. Only some
 * failure paths hide the shared LoadingManager, so callers that show it must hide it themselves on
 * success.
 */
package com.dd.tab5.viewmodel

import com.dd.core.base.BaseViewModel
import com.dd.core.utils.catchToast
import com.dd.core.utils.showShortToast
import com.dd.tab5.entity.StoreInfoBean
import com.dd.tab5.entity.StoreInfoProvideBuyBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import unnamed.LoadingManager
import unnamed.SpStore
import unnamed.getCode
import unnamed.getMsg
import com.rxlife.coroutine.rxLifeScope

class StoreDetailViewModel : BaseViewModel() {


    //    关注 取消关注
    fun attentionOrCancel(map: HashMap<String, String>, block: () -> Unit) {
        rxLifeScope.launch {
            flow {
                val await = RxHttp.postBody("admin/appenterpriseshopuser/saveAppEnterpriseShopUser").setBody(map)
                    .toParser(AttentionOrCancelParser()).await()
                emit(await)
            }.catch {
                // code 0 means the request itself succeeded
                if (it.getCode() == 0) {
                    // A code-0 error still runs the callback, so the caller gets the same signal
                    // as on a normal emit.
                    block()
                } else {
                    // Hiding the loader happens only on this failure path; both success paths
                    // leave it to the caller.
                    LoadingManager.getInstance().hide()
                    catchToast(it.getMsg())
                }
            }.collect {
                block()
            }
        }
    }


    //    店铺详情数据
    fun getDetailData(block: (StoreInfoBean) -> Unit) {
        rxLifeScope.launch {
            flow {
                val await =
                    RxHttp.get("admin/appenterpriseshop/getMyAppEnterpriseShop").toParser(DetailDataParser())
                        .await()
                emit(await)
            }.catch {
                // The loader is hidden on failure only; collect does not touch it.
                LoadingManager.getInstance().hide()
                it.message?.showShortToast()
            }.collect {
                block(it)
            }
        }
    }

    //    店铺供应求数据
    fun getProvideBuy(page: Int, otherUserId: String = "", block: (StoreInfoProvideBuyBean) -> Unit) {
        var id = ""
        val userId = SpStore.getString("user_id")
        // An empty otherUserId falls back to the stored own id. Otherwise both inner branches give
        // the same value: with userId "7", otherUserId "7" yields "7" and otherUserId "9" yields
        // "9".
        id = if (otherUserId.isEmpty()) {
            userId
        } else {
            if (userId == otherUserId) userId else otherUserId
        }

        rxLifeScope.launch {
            flow {
                val await =
                    RxHttp.get("admin/appenterpriseshop/getProductPage?current=$page&size=10&userId=$id")
                        .toParser(ProvideBuyParser())
                        .await()
                emit(await)
            }.catch {
                // On failure this shows a toast only: the loader stays as it is and the callback
                // is never called.
                it.message?.showShortToast()
            }.collect {
                block(it)
            }
        }
    }

    //    店铺信息
    fun getStoreInfoByUserId(userId: String, callback: (StoreInfoBean) -> Unit) {
        rxLifeScope.launch {
            flow {
                val await =
                    RxHttp.get("admin/appenterpriseshop/$userId").toParser(StoreInfoParser()).await()
                emit(await)
            }.catch {
                it.message?.showShortToast()
            }.collect {
                callback(it)
            }
        }
    }
}
