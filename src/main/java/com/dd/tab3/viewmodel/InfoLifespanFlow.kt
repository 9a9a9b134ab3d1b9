/*
 * Wraps an awaitable request as a cold flow that awaits it and emits its single result each time
 * it is collected.
 */
package com.dd.tab3.viewmodel

import com.dd.core.entity.NewOldList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await

fun infoLifespanFlow(awaitable: Await<NewOldList>): Flow<NewOldList> = flow {
    emit(awaitable.await())
}
