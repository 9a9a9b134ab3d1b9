/*
 * Keeps app-wide settings in one string-keyed map on the companion object, so the lazily created
 * singleton and any other instance share the same entries. The with* and setMapValue setters
 * return the instance for chaining, and the typed getters cast whatever is stored under their key.
 */
package com.dd.core.app

import android.content.Context

class GlobalConfig {

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GlobalConfig()
        }

        val CONFIGS = mutableMapOf<String, Any>()
    }

    val context:Context
        get() = CONFIGS["context"] as Context

    val baseUrl:String
    get() = (CONFIGS["baseUrl"] ?: false) as String

    /**
     * A missing entry reads as false, so debug mode stays off until withIsDebug(true) is called.
     */
    @get:JvmName("getIsDebug")
    val isDebug:Boolean
        get() = (CONFIGS["is_debug"] ?: false) as Boolean

    fun getMapValue(key:String) = CONFIGS[key]

    fun setMapValue(key: String,value:Any): GlobalConfig
    {
        CONFIGS[key] = value
        return this
    }

    fun withContext(context: Context): GlobalConfig
    {
        CONFIGS["context"] = context
        return this
    }

    fun withBaseUrl(baseUrl:String): GlobalConfig
    {
        CONFIGS["baseUrl"] = baseUrl
        return this
    }

    fun withIsDebug(isDebug:Boolean): GlobalConfig
    {
        CONFIGS["is_debug"] = isDebug
        return this
    }

}
