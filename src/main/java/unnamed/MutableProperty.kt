/*
 * Extends Property2 with writing through set, plus a setter that can also be called as a plain (V)
 * -> Unit.
 */
package unnamed

import kotlin.reflect.KMutableProperty

internal interface MutableProperty<V> : Property2<V>, KMutableProperty<V> {
    override val setter: Setter<V>

    fun set(value: V)

    interface Setter<V> : KMutableProperty.Setter<V>, (V) -> Unit
}
