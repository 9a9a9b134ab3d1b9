/*
 * Loads one goods detail by id and passes it to a callback. A failed request is shown as a toast
 * and the callback is not called.
 */
package com.dd.tab3.viewmodel

import com.dd.core.entity.GoodsDetailBean
import com.dd.core.utils.catchToast
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import unnamed.getMsg

private suspend fun ReleaseDetailBlock(
	id: String,
	block: (GoodsDetailBean) -> Unit,
) {

	val detailResult = RxHttp
		.get("admin/appproduct/$id")
		.toParser(GoodsDetailParser())

	flow {
		// The request is awaited inside the flow, so its exceptions reach the catch below.
		emit(detailResult.await())
	}.catch {
		// 只处理请求错误导致的异常
		it.getMsg().catchToast()
	}.collect(GoodsDetailBlockCollector(block))

}
