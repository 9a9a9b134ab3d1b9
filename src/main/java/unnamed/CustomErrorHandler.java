/*
 * Declares one boolean query reporting whether the implementer supplies its own error handling.
 */
package unnamed;

public interface CustomErrorHandler {
    boolean hasCustomOnError();
}
