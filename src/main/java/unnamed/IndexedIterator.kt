@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/**
 * An [Iterator] wrapper that provides the values from the underlying [iterator] along with an index of each value,
 * represented by an [IndexedValue].
 */
public class IndexedIterator<out T>(private val iterator: Iterator<T>) : Iterator<IndexedValue<T>> {
    private var index = 0
    public override fun hasNext(): Boolean = iterator.hasNext()
    public override fun next(): IndexedValue<T> {
        // Post-increment, so the first element is paired with index 0 and the next call gets 1.
        val i = index++
        // the index wrapped around past Int.MAX_VALUE
        if (i < 0) throwIndexOverflow()
        return IndexedValue(i, iterator.next())
    }
}
