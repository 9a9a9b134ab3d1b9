/*
 * Holds data for a browsing footprint screen. createData appends placeholder day groups to data,
 * and getFootData fetches one page of records and passes them to a caller's callback through
 * RecordsCollector.
 */
package com.dd.tab5.viewmodel

import com.dd.core.base.BaseViewModel
import com.dd.core.utils.catchToast
import com.dd.tab5.entity.GroupChild
import com.dd.tab5.entity.GroupEntity
import com.dd.tab5.entity.Records
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import unnamed.getMsg

class FootprintViewModel : BaseViewModel() {
    var data: MutableList<GroupEntity> = mutableListOf()

    fun createData() {
        // Appends 6 groups of 8 children, so calling it twice leaves 12 groups in data.
        repeat(6) { times ->
            val itemList = mutableListOf<GroupChild>()
            repeat(8) { position -> itemList.add(GroupChild("", "第" + (position + 1) + "条数据")) }
            data.add(GroupEntity("第" + (times + 1) + "天", itemList))
        }
    }

    suspend fun getFootData(
        current: Int = 1,
        size: Int = 10,
        callback: (list: List<Records>) -> Unit
    ) {
        val await = RxHttp.get("admin/appbrowsefootprints/page")
            .add("current", current)
            .add("size", size)
            .toParser(FootprintParser())
        // On failure, the toast is the only result and the callback is never called.
        flow { emit(await.await()) }
            .catch {
                catchToast(it.getMsg())
            }.collect(RecordsCollector(callback))
    }
}
