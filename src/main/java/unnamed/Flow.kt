package unnamed

import kotlinx.coroutines.flow.FlowCollector

interface Flow<out T> {
    /**
     * Collects the values of this flow with the given [collector].
     */
    public suspend fun collect(collector: FlowCollector<T>)
}
