/*
 * Base event loop that hands delayed resumes to g.schedule and wakes its thread from other
 * threads.
 */
package unnamed

import java.util.concurrent.locks.LockSupport
import kotlinx.coroutines.b.g
import kotlinx.coroutines.d.c

internal abstract class ParkingEventLoop : BaseEventLoop() {

    open fun scheduleResumeAfterDelay(delay: Long, continuation: c) {
        g.schedule(delay, continuation)
    }

    abstract fun getThread(): Thread

    fun unparkWaiter() {
        val thread = getThread()
        if (Thread.currentThread() != thread) {
            // Uses timeSource when set, otherwise LockSupport.
            TimeSourceHolder.timeSource?.unpark(thread) ?: LockSupport.unpark(thread)
        }
    }
}
