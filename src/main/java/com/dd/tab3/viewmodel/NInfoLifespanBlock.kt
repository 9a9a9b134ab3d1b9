/*
 * Requests the product-period config, parses it as a NewOldList and passes the result to a
 * callback through a collector. Any failure goes to a separate error handler instead of the
 * callback.
 */
package com.dd.tab3.viewmodel

import com.dd.core.entity.NewOldList
import com.dd.core.http.ResponseParser
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

private suspend fun nInfoLifespanBlock(block: (NewOldList) -> Unit) {

	val configResult = RxHttp
		.get("admin/general/config?code=APP_PRODUCT_PERIOD")
		.toParser(object : ResponseParser<NewOldList>() {})

	flow {
		// The await runs inside the flow, so a failed request is thrown upstream of catch and is
		// handled there rather than reaching the caller.
		emit(configResult.await())
	}.catch { handleNInfoLifespanError(it) }.collect(NInfoLifespanCollector(block))
}
