/*
 * Wraps the MMKV store "sp_data" with typed reads and writes. Readers return a fixed fallback
 * (false, -1, an empty value or a default token) whenever the ?. chain yields null. setAnyValue
 * picks the encode overload by the value's runtime type, and lists are kept as JSON.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

object SpStore {
  private val prefs = MMKV.mmkvWithID("sp_data")

  class DataListTypeToken : TypeToken<JsonArray>()

  /**
   * Writes empty strings instead of removing the keys, so getToken then returns "" rather than its
   * default.
   */
  fun clear() {
    setToken("")
    setAnyValue("", "user_id")
  }

  fun getBoolean(key: String) = prefs?.decodeBool(key) ?: false

  fun String.getBytes() = prefs?.decodeBytes(this) ?: ByteArray(0)

  fun String.getDouble() = prefs?.decodeDouble(this) ?: -1.0

  fun String.getFloat() = prefs?.decodeFloat(this) ?: -1f

  fun getInt(key: String) = prefs?.decodeInt(key) ?: -1

  fun <T> getList(key: String, cls: Class<T>): List<T> {
    val gson = Gson()
    val list = ArrayList<T>()
    val data = prefs?.decodeString(key)
    // Parses the stored string as a JsonArray, then each element separately into cls; a missing
    // key gives an empty list.
    val items = if (data != null) gson.fromJson<JsonArray>(data, DataListTypeToken().type) else null

    items?.forEach { v -> list.add(gson.fromJson(v, cls)) }

    return list
  }

  fun String.getLong() = prefs?.decodeLong(this) ?: -1L

  fun getName() = prefs?.decodeString("name") ?: ""

  fun getString(key: String) = prefs?.decodeString(key) ?: ""

  fun getToken() = prefs?.decodeString("access_token") ?: "Basic YXBwOmFwcA=="

  fun setAnyValue(value: Any, key: String) {
    // Values of any other type are ignored without error; lists are encoded as the result of
    // toJson().
    when (value) {
      is String -> prefs?.encode(key, value)
      is Int -> prefs?.encode(key, value)
      is Long -> prefs?.encode(key, value)
      is Float -> prefs?.encode(key, value)
      is Double -> prefs?.encode(key, value)
      is Boolean -> prefs?.encode(key, value)
      is ByteArray -> prefs?.encode(key, value)
      is MutableList<*> -> prefs?.encode(key, value.toJson())
    }
  }

  fun setName(name: String) = prefs?.encode("name", name)

  fun setToken(name: String) = prefs?.encode("access_token", name)

  var token: String
    @JvmName("token") get() = getToken()
    @JvmName("token") set(value) { setToken(value) }
}
