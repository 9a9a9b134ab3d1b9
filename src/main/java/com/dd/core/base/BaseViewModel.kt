/*
 * Gives view models a shared way to send event maps: finish and postPjxEvent both post to the live
 * data that LiveDataBus registers under "pjxEvent". The finish event is a map whose "code" is 500.
 */
package com.dd.core.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.dd.core.app.GlobalConfig
import com.dd.core.event.LiveDataBus
import unnamed.Http
import unnamed.MyMutableLiveData

open class BaseViewModel : AndroidViewModel(GlobalConfig.instance.context as Application) {
    val defUI by lazy { UIChange() }
    val http by lazy { Http() }

    lateinit var map:HashMap<String,Any>

    inner class UIChange {
        val getPjxEvent: MyMutableLiveData by lazy { LiveDataBus.register("pjxEvent") }
    }

    open fun setData() {

    }





    val FINISH = 500
    var itemType:String = ""
    open fun finish() {
        defUI.getPjxEvent.postValue(getMap(FINISH))
    }

    open fun postPjxEvent(map: MutableMap<String, Any>) {
        defUI.getPjxEvent.postValue(map)
    }

    /**
     * Each call overwrites the shared map field, so reading that field returns only the latest
     * map.
     */
    open fun getMap(code:Int):HashMap<String,Any>{
        map = hashMapOf("code" to code)
        return map
    }
}
