/*
 * Declares a coroutine context element that wraps continuations, stored under its companion Key,
 * and overrides lookup and removal so that polymorphic sub-keys built on that Key also match it.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public interface ContinuationInterceptor : CoroutineContext.Element {

    public companion object Key : CoroutineContext.Key<ContinuationInterceptor>

    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    public fun releaseInterceptedContinuation(continuation: Continuation<*>) {
    }

    public override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        @Suppress("UNCHECKED_CAST")
        return when {
            // A polymorphic key matches only when its base is this element's key and its cast
            // accepts this element; any other key gives null.
            key is AbstractCoroutineContextKey<*, *> -> if (key.isSubKey(this.key)) key.tryCast(this) as? E else null
            ContinuationInterceptor === key -> this as E
            else -> null
        }
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext { 
        return when {
            // Removal gives the empty context under the same match rule as get; any other key
            // leaves this element in place.
            key is AbstractCoroutineContextKey<*, *> -> if (key.isSubKey(this.key) && key.tryCast(this) != null) EmptyCoroutineContext else this
            ContinuationInterceptor === key -> EmptyCoroutineContext
            else -> this
        }
    }
}
