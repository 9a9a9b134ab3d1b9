/*
 * Stores a queue as a chain of QueueSegment objects, with _cur holding the segment in use (the
 * first is built with 8 and singleConsumer). Each mutating call loops: when the segment signals it
 * cannot serve the call, _cur moves to its next() by compare-and-set and the call retries.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

public open class LockFreeQueue<T>(singleConsumer: Boolean) {
  companion object {
    /**
     * Requires _cur to be a volatile field with exactly this name, or newUpdater throws.
     */
    @JvmField val CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue::class.java, Any::class.java, "_cur")
  }

  @Volatile private var _cur: Any? = QueueSegment<T>(8, singleConsumer)

  val size: Int get() = (_cur as QueueSegment<T>).getSize()

  val isEmpty: Boolean get() = (_cur as QueueSegment<T>).isEmpty()

  val isClosed: Boolean get() = (_cur as QueueSegment<T>).isClosed()

  public fun close() {
    while (true) {
      val q = _cur as QueueSegment<T>

      if (q.close()) return

      CUR_UPDATER.compareAndSet(this, q, q.next())
    }
  }

  public fun addLast(element: T): Boolean {
    while (true) {
      val cur = _cur as QueueSegment<T>

      when (cur.addLast(element)) {
        2 -> return false

        // Result 1 means retry on the next segment; a failed CAS means another thread already
        // moved _cur.
        1 -> CUR_UPDATER.compareAndSet(this, cur, cur.next())

        0 -> return true
      }
    }
  }

  public fun <R> map(transform: (T) -> R): List<R> = (_cur as QueueSegment<T>).map(transform)

  public fun removeFirstOrNull(): T? {
    while (true) {
      val cur = _cur as QueueSegment<T>

      val result = cur.removeFirstOrNull()

      if (result !== QueueSegment.FROZEN) return result as T?

      CUR_UPDATER.compareAndSet(this, cur, cur.next())
    }
  }
}
