/*
 * Creates, updates and reads business opportunity subscription records through the
 * admin/businessopportunitysubscription endpoint: save sends a JSON POST, edit sends a JSON PUT
 * that carries the record id, and getInfoFromId sends a GET with the id in the path. Each method
 * turns its RxHttp request into a one-value flow that awaits the typed parser, then hands the
 * parsed value to the caller's lambda. Failures are caught inside the flow and their message goes
 * to catchToast, so the lambda runs only when the request succeeds and never receives a failure
 * value. The methods share no state and can be called in any order from a coroutine.
 */
package com.dd.tab5.viewmodel

import com.dd.core.base.BaseViewModel
import com.dd.core.utils.catchToast
import com.dd.core.utils.loge
import com.dd.tab5.entity.BusinessSubscribeRecord
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import unnamed.getMsg
import unnamed.LoadingManager

class AddSubscribeViewModel : BaseViewModel() {

    /**
     * 保存
     */
    suspend fun save(
        title: String, productCategoryCode: String, productCategoryName: String,
        areaCode: String, areaName: String, id: String, type: Int, callback: (Boolean) -> Unit
    ) {
        // The id argument is sent as productCategoryId, and unlike edit, the body carries no
        // record id.
        RxHttp.postJson("admin/businessopportunitysubscription")
            .add("titleKey", title)
            .add("productCategoryCode", productCategoryCode)
            .add("productCategoryName", productCategoryName)
            .add("areaCode", areaCode)
            .add("areaName", areaName)
            .add("productCategoryId", id)
            .add("type", type).toParser(SaveResponseParser()).let { call ->
                flow { emit(call.await()) }
            }.catch {
                catchToast(it.getMsg())
            }.collect {
                callback(it)
            }
    }

    /**
     * 编辑
     */
    suspend fun edit(
        mId: String,
        title: String, productCategoryCode: String, productCategoryName: String,
        areaCode: String, areaName: String, id: String, type: Int, callback: (Boolean) -> Unit
    ) {
        loge("productCategoryCode==" + productCategoryCode)
        loge("productCategoryName==" + productCategoryName)
        loge("areaCode==" + areaCode)
        loge("areaName==" + areaName)

        // mId names the record being updated, while id is again sent as the product category id.
        RxHttp.putJson("admin/businessopportunitysubscription")
            .add("id", mId)
            .add("titleKey", title)
            .add("productCategoryCode", productCategoryCode)
            .add("productCategoryName", productCategoryName)
            .add("areaCode", areaCode)
            .add("areaName", areaName)
            .add("productCategoryId", id)
            .add("type", type)
            .toParser(EditResponseParser()).let { call ->
                flow { emit(call.await()) }
            }.catch {
                catchToast(it.getMsg())
            }.collect {
                callback(it)
            }
    }


    /**
     * 获取详情
     */
    suspend fun getInfoFromId(id: String, block: (BusinessSubscribeRecord) -> Unit) {
        RxHttp.get("admin/businessopportunitysubscription/$id")
            .toParser(RecordResponseParser()).let { call ->
                flow { emit(call.await()) }
            }.catch {
                // Only this failure path calls hide on the LoadingManager, and it does so before
                // the message goes to catchToast.
                LoadingManager.getInstance().hide()
                catchToast(it.getMsg())
            }.collect {
                block(it)
            }
    }
}
