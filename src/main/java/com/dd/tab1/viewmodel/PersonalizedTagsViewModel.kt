/*
 * Loads the personal tag categories, wraps each non-empty one in an item view model, and saves the
 * chosen tags. All items get the single mTagList, so their adapters edit one shared selection.
 * Both requests run as one-value flows. A failure becomes a toast instead of being thrown. The
 * save callback runs only when the request succeeds.
 */
package com.dd.tab1.viewmodel

import com.dd.core.base.BaseRecyclerViewModel
import com.dd.core.http.ResponseParser
import com.dd.core.utils.catchToast
import com.dd.core.utils.showShortToast
import com.dd.tab1.R
import com.dd.tab1.entity.Children
import com.dd.tab1.entity.TagItemBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import unnamed.getMsg
import androidx.lifecycle.MutableLiveData

/**
 * @title 个性化标签选择
 */
class PersonalizedTagsViewModel : BaseRecyclerViewModel(R.layout.item_personalized_tags) {
    val selectTitle = MutableLiveData("已选(0个)，选好了")

    /**
     * Shared by reference with every item view model, which adds and removes entries in place.
     */
    val mTagList = mutableListOf<Children>()

    suspend fun getTagsList() {
        // Anonymous parser subclass keeps the generic response type
        val request = RxHttp.get("admin/basicMaterialCategory/getPersonalTags")
            .toParser(object : ResponseParser<ArrayList<TagItemBean>>() {})
        // The flow wraps the single awaited response, so catch can handle failures and collect
        // runs once on success.
        flow { emit(request.await()) }
            .catch {
                catchToast(it.getMsg())
            }.collect {
                it.forEach { tagItemBean ->
                    if (!tagItemBean.childrens.isNullOrEmpty()) {
                        items.add(PersonalizedTagsItemViewModel(mTagList, tagItemBean))
                    }
                }
            }
    }

    suspend fun saveTagsList(selectList: List<String>, block: () -> Unit) {
        // The list goes into the query via toString, so ["1","2"] becomes "[1, 2]".
        val request = RxHttp.postJson("admin/user/saveTags?personalTag=$selectList")
            .toParser(object : ResponseParser<Any>() {})
        flow { emit(request.await()) }
            .catch {
                // Errors with a null message show nothing, and block is never called on failure.
                it.message?.let {
                    showShortToast(it)
                }
            }.collect { block() }
    }
}
