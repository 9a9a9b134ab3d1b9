/*
 * Cancellation callback that is also a lock-free linked-list node and receives a nullable cause.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

// --------------- cancellation handlers ---------------

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
internal abstract class CancelHandler : LockFreeLinkedListNode(), (Throwable?) -> Unit {
    abstract override fun invoke(cause: Throwable?)
}
