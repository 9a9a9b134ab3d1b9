/*
 * Requires subclasses to implement a one-argument, non-null invoke.
 */
package unnamed

abstract class SingleArgFunction : ArgFunction() {

  override abstract operator fun invoke(arg: Any): Any

}
