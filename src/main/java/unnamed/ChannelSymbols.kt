/*
 * Holds a single internal marker object, a Symbol named REMOVE_PREPARED.
 */
package unnamed

internal val REMOVE_PREPARED: Any = Symbol("REMOVE_PREPARED")
