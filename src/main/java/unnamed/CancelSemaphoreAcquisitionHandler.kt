/*
 * When invoked, ignores the cause and calls cancel on its segment with the index it was built
 * with.
 */
package unnamed

internal class CancelSemaphoreAcquisitionHandler(
    private val segment: SemaphoreSegment,
    private val index: Int
) : CancelHandler() {
    override fun invoke(cause: Throwable?) = segment.cancel(index)
    override fun toString() = "CancelSemaphoreAcquisitionHandler[$segment, $index]"
}
