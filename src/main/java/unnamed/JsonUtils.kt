/*
 * Wraps one shared Gson instance in static helpers, plus top-level functions that serialize any
 * object or parse JSON into a Class.
 */
package unnamed

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * JSON to and from objects, with Gson.
 */
object JsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)
}

fun Any.toJson(): String = JsonUtils.toJson(this)

fun <T> fromJson(json: String?, cls: Class<T>): T = JsonUtils.fromJson(json, cls)
