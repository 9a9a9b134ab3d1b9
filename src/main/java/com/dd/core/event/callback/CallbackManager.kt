/*
 * Maps tags to Callbacks in a map held by the companion, so all instances share its entries;
 * re-adding a tag replaces its callback, and unknown tags return null.
 */
package com.dd.core.event.callback

import unnamed.Callback

class CallbackManager {

    companion object {
        private val callbacks: MutableMap<String, Callback> = LinkedHashMap()
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CallbackManager() }
    }

    fun addCallback(tag: String, callback: Callback) {
        callbacks[tag] = callback
    }

    fun getCallback(tag: String): Callback? = callbacks[tag]
}
