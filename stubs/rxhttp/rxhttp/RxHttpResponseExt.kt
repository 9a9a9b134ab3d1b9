// Stands in for the toFlowResponse extension that rxhttp-compiler generates in package rxhttp for the app's
// ResponseParser (library not served): the request's reply read as {code, msg, data} with data as T, in a Flow.
package rxhttp

import com.dd.core.http.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> RxHttp.toFlowResponse(): Flow<T> = toParser(ResponseParser<T>(typeOf<T>().javaType)).toFlow()
