// Stands in for RxHttp's okhttp3.Response.convertTo extension in rxhttp.wrapper.utils (library not served):
// fails with HttpStatusCodeException on a non-2xx status, else reads the body with GsonUtil's Gson as
// rawType<types...> (e.g. Response::class with [X] reads a Response<X>).
package rxhttp.wrapper.utils

import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.KClass
import okhttp3.Response
import rxhttp.wrapper.exception.HttpStatusCodeException

fun <R> Response.convertTo(rawType: KClass<*>, vararg types: Type): R {
    if (!isSuccessful) throw HttpStatusCodeException(this)
    val type = if (types.isEmpty()) rawType.java else TypeToken.getParameterized(rawType.java, *types).type
    val text = body?.string() ?: throw IOException("Empty body from ${request.url}")
    return GsonUtil.getGson().fromJson(text, type)
}
