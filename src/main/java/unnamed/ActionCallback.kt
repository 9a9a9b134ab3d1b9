/*
 * Callback contract with a single no-argument, no-result method.
 */
package unnamed

/**
 * 回调接口
 */
interface ActionCallback {
    fun doSomething()
}
