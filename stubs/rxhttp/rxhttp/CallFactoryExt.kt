// Stands in for RxHttp's coroutine extensions in package rxhttp (library not served): toParser gives an Await that,
// when awaited, runs the request on OkHttp's worker threads (cancelling the call if the coroutine is cancelled),
// buffers the body there, then parses it in the awaiting coroutine's context (so a parser may show UI on Main);
// toFlow wraps an Await in a cold Flow of one value.
package rxhttp

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser

fun <T> RxHttp.toParser(parser: Parser<T>): Await<T> = object : Await<T> {
    override suspend fun await(): T {
        val call = newCall()
        val response = suspendCancellableCoroutine<Response> { cont ->
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)

                override fun onResponse(call: Call, response: Response) {
                    val buffered = try {
                        response.use {
                            val body = it.body!!
                            it.newBuilder().body(body.bytes().toResponseBody(body.contentType())).build()
                        }
                    } catch (e: IOException) {
                        return cont.resumeWithException(e)
                    }
                    cont.resume(buffered)
                }
            })
        }
        return parser.onParse(response)
    }
}

fun <T> Await<T>.toFlow(): Flow<T> = flow { emit(await()) }
