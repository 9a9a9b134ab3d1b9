/*
 * Loads material category data over HTTP and parses each response with ResponseParser.
 * getDetailCategory starts its own coroutine in rxLifeScope and publishes the result through
 * detailCategoryLiveData. getIndustryData suspends in the caller's coroutine and hands its list to
 * a callback.
 */
package com.dd.tab2.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dd.core.base.BaseViewModel
import com.dd.core.http.ResponseParser
import com.dd.core.utils.showShortToast
import com.dd.tab2.entity.DetailCategory
import com.dd.tab2.entity.IndustryBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import rxhttp.toFlow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import unnamed.getMsg
import com.rxlife.coroutine.rxLifeScope

class ItemCategoryViewModel : BaseViewModel() {

    /**
     * Updated only when a request succeeds, so observers see no change after a failure.
     */
    var detailCategoryLiveData: MutableLiveData<DetailCategory> = MutableLiveData()

    /**
     * 获取物资分类
     */
    fun getDetailCategory(parentId: String) {
        rxLifeScope.launch {
            RxHttp.get("admin/basicMaterialCategory/getCategoryLevelTree")
                .add("parentId", parentId)
                .add("severalLevel",2)
                .toParser(object : ResponseParser<DetailCategory>() {}).toFlow().catch {
                    // An error whose message is null shows no toast at all.
                    it.message?.let { message -> showShortToast(message) }
                }.collect {
                    detailCategoryLiveData.value = it
                }
        }
    }

    /**
     * 获取行业的分类
     */
    suspend fun getIndustryData(
        id: String = "",
        callback: (data: ArrayList<IndustryBean>) -> Unit
    ) {
        RxHttp.get("admin/basicMaterialCategory/getCategoryList").add("id", id)
            .toParser(object : ResponseParser<ArrayList<IndustryBean>>() {}).toFlow()
            .catch { showShortToast(it.getMsg()) }.collect {
                callback(it)
            }
    }
}
