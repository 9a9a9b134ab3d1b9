package com.dd.tab1

import android.view.View
import com.dd.core.base.BaseViewModel
import unnamed.MarketSearchItem
import androidx.lifecycle.MutableLiveData as jr1
import unnamed.BindingCommand as xh

class ItemTab1RvTwoViewModel(
    itemTab1RvTwoEntity: MarketSearchItem,//需要展示的数据item
    lineVisible: Boolean,//是否展示底部分两线条,
    clickCode: Int
) : BaseViewModel() {
    val entity = jr1(itemTab1RvTwoEntity)

    val isLineVisible = jr1(lineVisible)
    val thumbErrorRes = jr1(R.mipmap.ic_goods_thumb)

    val clickItem = xh<View> {
        // The receiver handles code 313 by opening goods detail. A null entity sends the id as
        // "null".
        val map = getMap(clickCode)
        map["goodsId"] = "${entity.value?.id}"
        postPjxEvent(map)
    }
}
