/*
 * Holds the Thread passed in and returns that instance from its override of b.
 */
package unnamed

internal class ThreadCoroutineElement(@JvmField val thread: Thread) : kotlinx.coroutines.d() {
  override fun b(): Thread = thread
}
