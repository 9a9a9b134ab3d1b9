package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Checks that the current coroutine is still active and re-dispatches it through its dispatcher.
 * Returns right away when the intercepted continuation is not a dispatched one.
 */
public suspend fun yield(): Unit = suspendCoroutineUninterceptedOrReturn sc@ { cont ->
    val context = cont.context
    // Throws CancellationException if the coroutine's job is no longer active.
    context.ensureActive()
    // Without a dispatched continuation there is nothing to re-dispatch, so it returns without
    // suspending.
    val dispatched = cont.intercepted() as? n90<Unit> ?: return@sc Unit
    if (dispatched.d.isDispatchNeeded(context)) {
        dispatched.dispatchYield(context, Unit)
    } else {
        // the dispatcher reports through this context element whether it ran the task undispatched
        val yieldContext = hm3()
        dispatched.dispatchYield(context + yieldContext, Unit)
        if (yieldContext.a) {
            // Runs the task from the undispatched queue; suspends only if that succeeded.
            return@sc if (yieldUndispatched(dispatched)) COROUTINE_SUSPENDED else Unit
        }
    }
    COROUTINE_SUSPENDED
}
