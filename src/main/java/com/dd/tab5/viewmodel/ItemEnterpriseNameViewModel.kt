/*
 * Holds one enterprise name for a list item and, when the item is clicked, posts that name as an
 * event map.
 */
package com.dd.tab5.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dd.core.base.BaseViewModel
import unnamed.BindingAction
import unnamed.BindingCommand

class ItemEnterpriseNameViewModel(str: String) : BaseViewModel() {


    val enterpriseName = MutableLiveData(str)

    val clickItem = BindingCommand<View>(BindingAction {
        // A null name posts no event.
        enterpriseName.value?.let {
            val map = getMap(310)
            map["enterprise_name"] = it
            postPjxEvent(map)
        }

    })
}
