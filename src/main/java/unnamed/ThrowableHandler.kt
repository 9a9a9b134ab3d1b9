/*
 * A function from Any? to Any?, plus a Throwable-only invoke overload.
 */
package unnamed

abstract class ThrowableHandler : (Any?) -> Any? {
    abstract override fun invoke(throwable: Any?): Any?
    abstract fun invoke(throwable: Throwable)
}
