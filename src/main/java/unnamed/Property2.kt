/*
 * Declares a property type that is both a KProperty and a zero-argument function, with a matching
 * Getter.
 */
package unnamed

import kotlin.reflect.KProperty as PropertyBase

/**
 * Represents a Kotlin property.
 */
public interface Property2<out V> : PropertyBase<V>, Function0<V> {
	override val getter: Property2.Getter<V>
	
	public val delegate: Any?
	    
	public fun get(): V

	public interface Getter<out V> : PropertyBase.Getter<V>, Function0<V>
}
