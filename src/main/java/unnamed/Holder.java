/*
 * A generic class with type parameter T and no members.
 */
package unnamed;

public class Holder<T> {
}
