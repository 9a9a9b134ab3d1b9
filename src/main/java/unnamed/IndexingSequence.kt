@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.collections.IndexedValue as IndexedItem

/**
 * A sequence that returns the values from the underlying [sequence] paired with their index.
 *
 * @param T type of the elements returned by the sequence.
 */
class IndexingSequence<out T>(private val sequence: Sequence<T>) : Sequence<IndexedItem<T>> {
    override fun iterator(): Iterator<IndexedItem<T>> = object : Iterator<IndexedItem<T>> {
        // Each iterator() call starts its own pass with the index back at 0.
        val iterator = sequence.iterator()
        var index = 0

        override fun hasNext(): Boolean = iterator.hasNext()
        override fun next(): IndexedItem<T> {
            // Post-increment gives the first item index 0; past Int.MAX_VALUE the index turns
            // negative and iteration throws.
            val current = index++
            if (current < 0) {
                throwIndexOverflow()
            }
            return IndexedItem(current, iterator.next())
        }
    }
}
