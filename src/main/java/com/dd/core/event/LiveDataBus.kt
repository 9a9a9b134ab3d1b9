/*
 * Hands out one shared MyMutableLiveData per key, created on first register; clear drops them, so
 * later registers make new ones.
 */
package com.dd.core.event

import unnamed.MyMutableLiveData

object LiveDataBus {

    private val liveDataMap: HashMap<String, MyMutableLiveData> by lazy { HashMap() }

    fun clear() {
        liveDataMap.clear()
    }

    fun register(key: String): MyMutableLiveData {
        if (!liveDataMap.containsKey(key)) {
            liveDataMap[key] = MyMutableLiveData()
        }
        return liveDataMap[key] as MyMutableLiveData
    }
}
