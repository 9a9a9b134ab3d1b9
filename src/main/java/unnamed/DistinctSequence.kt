/*
 * Lazily wraps source, so each new iteration builds a fresh DistinctIterator keyed by keySelector.
 */
package unnamed

internal class DistinctSequence<T, K>(private val source: Sequence<T>, private val keySelector: (T) -> K) : Sequence<T> {
    override fun iterator(): Iterator<T> = DistinctIterator(source.iterator(), keySelector)
}
