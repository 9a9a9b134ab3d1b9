/*
 * Receives a fetched ad list, copies the ads and their image URLs into the activity's lists, then
 * rebuilds the banner from them.
 */
package com.dd.tab2.activity

import com.dd.core.entity.ReleaseAdList
import kotlinx.coroutines.flow.FlowCollector

class AdListCollector(private val activity: QuickDisposal3Activity) : FlowCollector<ReleaseAdList> {
    override suspend fun emit(value: ReleaseAdList) {
        activity.list.clear()
        activity.list.addAll(value)
        activity.imgList.clear()
        value.forEach {
            activity.imgList.add(it.imgUrl)
        }
        activity.initBanner()
    }
}
