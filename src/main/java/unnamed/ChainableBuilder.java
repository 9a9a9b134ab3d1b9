/*
 * An empty interface whose type parameter is bounded by the interface itself, so each implementer
 * names its own type as P.
 */
package unnamed;

public interface ChainableBuilder<P extends ChainableBuilder<P>> {
}
