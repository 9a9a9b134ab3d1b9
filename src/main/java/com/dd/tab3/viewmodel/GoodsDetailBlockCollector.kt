/*
 * Adapts a plain callback into a FlowCollector that passes every emitted goods detail straight to
 * that callback.
 */
package com.dd.tab3.viewmodel

import com.dd.core.entity.GoodsDetailBean
import kotlinx.coroutines.flow.FlowCollector

internal class GoodsDetailBlockCollector(
	private val block: (GoodsDetailBean) -> Unit,
) : FlowCollector<GoodsDetailBean> {

	override suspend fun emit(value: GoodsDetailBean) {
		block.invoke(value)
	}
}
