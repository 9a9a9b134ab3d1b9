package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement as ThreadContextBase

/**
 * A [ThreadContextBase] element that can be copied for a child coroutine
 * and combined with an overwriting element of a child context.
 */
public interface CopyableContextElement<S> : ThreadContextBase<S> {

    public override val key: CoroutineContext.Key<*>

    public override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R

    public override operator fun <E : CoroutineContext.Element> get(oKey: CoroutineContext.Key<E>): E?

    public override fun minusKey(oKey: CoroutineContext.Key<*>): CoroutineContext

    public override operator fun plus(context: CoroutineContext): CoroutineContext

    /**
     * oldState should be the value the matching updateThreadContext call returned for this
     * context.
     */
    public override fun restoreThreadContext(context: CoroutineContext, oldState: S)

    /**
     * Called with the context being entered; the state it returns has the same type S as the
     * oldState later given to restoreThreadContext.
     */
    public override fun updateThreadContext(context: CoroutineContext): S

    /**
     * Returns a copy of this element for a child coroutine.
     */
    public fun copyForChild(): CopyableContextElement<S>

    /**
     * Returns the context resulting from combining this element with [overwritingElement].
     */
    public fun mergeForChild(overwritingElement: CoroutineContext.Element): CoroutineContext
}
