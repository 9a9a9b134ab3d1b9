/*
 * A function object that takes one value of any type and returns any value.
 */
package unnamed

abstract class ArgFunction {
    abstract operator fun invoke(arg: Any): Any
}
