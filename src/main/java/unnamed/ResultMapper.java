/*
 * Turns a Holder of T into an R; usable as a lambda.
 */
package unnamed;

@FunctionalInterface public interface ResultMapper<T, R> { R apply(Holder<T> holder); }
