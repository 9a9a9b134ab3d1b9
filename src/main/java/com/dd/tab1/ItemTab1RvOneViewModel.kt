/*
 * Holds a tab's label and selected state as LiveData. A click posts event 311 with its vpType,
 * twoType and itself, which ItemTab1Fragment uses to select only this tab and reload.
 */
package com.dd.tab1

import android.view.View
import com.dd.core.base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import unnamed.BindingAction
import unnamed.BindingCommand

class ItemTab1RvOneViewModel(
    tabText: String,
    isSelect: Boolean,
    vpType: Int,
    twoType: Int
) : BaseViewModel() {
    /**
     * tab 文字
     */
    val tabTextLD = MutableLiveData(tabText)

    /**
     * 选中状态
     */
    val selectState = MutableLiveData(isSelect)

    val clickItem = BindingCommand<View>(BindingAction {
        val map = getMap(311)
        map["click_vp_type"] = vpType
        map["click_tab_type"] = twoType
        map["index"] = this//当前选中项
        postPjxEvent(map)
    })
}
