/*
 * Receives the paged-list result from the flow and passes each emitted BusinessCollectBean to the
 * caller's callback unchanged, once per emission.
 */
package com.dd.tab5.viewmodel

import com.dd.tab5.entity.BusinessCollectBean
import kotlinx.coroutines.flow.FlowCollector

class GetDataFlowCollector(private val block: (BusinessCollectBean) -> Unit) : FlowCollector<BusinessCollectBean> {
    override suspend fun emit(value: BusinessCollectBean) {
        block(value)
    }
}
