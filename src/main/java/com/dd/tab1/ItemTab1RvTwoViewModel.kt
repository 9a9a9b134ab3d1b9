/*
 * Holds a goods entry, divider visibility and fallback thumbnail as LiveData. A click posts event
 * msgWhat, which is 316 unless given, with the entry's id.
 */
package com.dd.tab1

import android.view.View
import com.dd.core.base.BaseViewModel
import unnamed.MarketSearchItem
import androidx.lifecycle.MutableLiveData
import unnamed.BindingAction
import unnamed.BindingCommand

class ItemTab1RvTwoViewModel(
    Entity: MarketSearchItem,//需要展示的数据item
    isLineVisible: Boolean,//是否展示底部分两线条,
    msgWhat: Int = 316
) : BaseViewModel() {
    val entity = MutableLiveData(Entity)

    val isLineVisible = MutableLiveData(isLineVisible)
    val thumbErrorRes = MutableLiveData(R.mipmap.ic_goods_thumb)

    val clickItem = BindingCommand<View>(BindingAction {
        val map = getMap(msgWhat)
        // A null entity gives the text "null".
        map["goodsId"] = "${entity.value?.id}"
        postPjxEvent(map)
    })
}
