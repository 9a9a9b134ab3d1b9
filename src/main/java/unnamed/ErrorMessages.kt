/*
 * Turns request failures into a numeric code and a Chinese message for the user. The paired
 * functions expose both values under separate JVM names for Java callers.
 */
package unnamed

import com.dd.core.http.Response
import com.google.gson.JsonSyntaxException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.TimeoutCancellationException
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException

val Throwable.code: Int
    get() {
        // Only HTTP status failures and parse errors with a numeric errorCode give a real code.
        // For example, an errorCode of "abc" yields -1, as does any other throwable.
        return when (this) {
            is HttpStatusCodeException -> statusCode
            is ParseException -> errorCode.toIntOrNull() ?: -1
            else -> -1
        }
    }

val Throwable.msg: String
    get() {
        return when (this) {
            is UnknownHostException -> "当前无网络，请检查你的网络设置"
            is TimeoutException, is SocketTimeoutException, is TimeoutCancellationException -> "连接超时,请稍后再试"
            is ConnectException -> "网络不给力，请稍候重试！"
            is HttpStatusCodeException -> {//变成统一的错误数据结构处理方式,请根据你的实体类灵活更改
                // The error body is parsed as a Response and its msg is shown, or an empty string
                // if msg is null.
                val data = fromJson(result, Response::class.java)
                data.msg ?: ""
            }
            is JsonSyntaxException -> "数据解析失败,请检查数据是否正确"
            is ParseException -> message ?: ""
            else -> "请求失败，请稍后再试"
        }
    }

/**
 * JvmName keeps the extension and top-level forms from clashing with the property getters on the
 * JVM.
 */
@JvmName("codeOf")
fun Throwable.getCode(): Int = code

@JvmName("codeOfThrowable")
fun getCode(throwable: Throwable): Int = throwable.code

@JvmName("msgOf")
fun Throwable.getMsg(): String = msg

@JvmName("msgOfThrowable")
fun getMsg(throwable: Throwable): String = throwable.msg
