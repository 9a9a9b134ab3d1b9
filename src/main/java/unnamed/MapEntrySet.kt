package unnamed

import kotlin.collections.AbstractMutableSet as BaseMutableSet

/**
 * A set of map entries whose containment check goes through [containsEntry].
 *
 * @param E the type of the entries in this set
 * @param K the type of the keys of the entries
 * @param V the type of the values of the entries
 */
abstract class MapEntrySet<E : Map.Entry<K, V>, K, V> : BaseMutableSet<E>() {

    /**
     * Final, so every contains call goes through containsEntry; subclasses implement the lookup
     * there.
     */
    final override fun contains(element: E): Boolean {
        return containsEntry(element)
    }

    /**
     * Returns `true` if this map entry set contains the specified
     * entry.
     *
     * @param element entry to lookup.
     * @return `true` if this map entry set contains the entry.
     */
    abstract fun containsEntry(element: Map.Entry<K, V>): Boolean

    /**
     * Removal is left to the base set unchanged.
     */
    override fun remove(entry: E): Boolean {
        return super.remove(entry)
    }
}
