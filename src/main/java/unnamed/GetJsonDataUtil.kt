package unnamed

import android.content.Context

/**
 * Reads a text asset, e.g. province.json.
 */
class GetJsonDataUtil {
    fun getJson(context: Context, fileName: String): String =
        context.assets.open(fileName).use { it.readBytes().toString(Charsets.UTF_8) }
}
