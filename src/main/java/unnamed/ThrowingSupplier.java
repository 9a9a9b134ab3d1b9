/*
 * Supplies a value while letting any Throwable escape to callers.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingSupplier<T> {
    T get() throws Throwable;
}
