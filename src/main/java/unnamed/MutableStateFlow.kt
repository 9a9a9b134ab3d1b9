package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A [StateFlow] whose [value] can be set and updated with [compareAndSet].
 */
public interface MutableStateFlow<T> : StateFlow<T>, MutableSharedFlow<T> {
    public override var value: T

    /**
     * Sets update only if the current value equals expect; returns whether it did.
     */
    public fun compareAndSet(expect: T, update: T): Boolean
}
