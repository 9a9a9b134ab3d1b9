package unnamed

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

object SpStore {
  private val prefs = MMKV.mmkvWithID("sp_data")

  class DataListTypeToken : TypeToken<JsonArray>()

  fun clear() {
    setToken("")
    "".setAnyValue("user_id")
  }

  fun String.getBoolean() = prefs?.decodeBool(this) ?: false

  fun String.getBytes() = prefs?.decodeBytes(this) ?: ByteArray(0)

  fun String.getDouble() = prefs?.decodeDouble(this) ?: -1.0

  fun String.getFloat() = prefs?.decodeFloat(this) ?: -1f

  fun String.getInt() = prefs?.decodeInt(this) ?: -1

  fun <T> String.getList(cls: Class<T>): List<T> {
    val gson = Gson()
    val list = ArrayList<T>()
    val data = prefs?.decodeString(this)
    val items = if (data != null) gson.fromJson<JsonArray>(data, DataListTypeToken().type) else null

    items?.forEach { v -> list.add(gson.fromJson(v, cls)) }

    return list
  }

  fun String.getLong() = prefs?.decodeLong(this) ?: -1L

  fun getName() = prefs?.decodeString("name") ?: ""

  fun String.getString() = prefs?.decodeString(this) ?: ""

  fun getToken() = prefs?.decodeString("access_token") ?: "Basic YXBwOmFwcA=="

  fun Any.setAnyValue(key: String) {
    when (this) {
      is String -> prefs?.encode(key, this)
      is Int -> prefs?.encode(key, this)
      is Long -> prefs?.encode(key, this)
      is Float -> prefs?.encode(key, this)
      is Double -> prefs?.encode(key, this)
      is Boolean -> prefs?.encode(key, this)
      is ByteArray -> prefs?.encode(key, this)
      is MutableList<*> -> prefs?.encode(key, this.toJson())
    }
  }

  fun setName(name: String) = prefs?.encode("name", name)

  fun setToken(name: String) = prefs?.encode("access_token", name)
}
