package com.dd.tab1

import android.view.View
import com.dd.core.base.BaseViewModel
import unnamed.MarketSearchItem
import androidx.lifecycle.MutableLiveData as jr1
import unnamed.BindingAction
import unnamed.BindingCommand as xh

class ItemTab1RvTwoViewModel(
    Entity: MarketSearchItem,//需要展示的数据item
    isLineVisible: Boolean,//是否展示底部分两线条,
    msgWhat: Int = 316
) : BaseViewModel() {
    val entity = jr1(Entity)

    val isLineVisible = jr1(isLineVisible)
    val thumbErrorRes = jr1(R.mipmap.ic_goods_thumb)

    val clickItem = xh<View>(BindingAction {
        // The receiver handles code 313 by opening goods detail. A null entity sends the id as
        // "null".
        val map = getMap(msgWhat)
        map["goodsId"] = "${entity.value?.id}"
        postPjxEvent(map)
    })
}
