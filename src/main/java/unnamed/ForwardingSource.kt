/*
 * Wraps another okio source and passes reads, timeout lookups and closing straight through to it,
 * so subclasses override only what they change.
 */
package unnamed

import java.io.IOException
import okio.Buffer
import okio.Source
import okio.Timeout

/** A source that forwards all calls to a delegate source. */
abstract class ForwardingSource(
    @get:JvmName("delegate")
    val delegate: Source,
) : Source {
    /**
     * Returns the same object as the delegate property.
     */
    fun _deprecated_delegate(): Source = delegate

    @Throws(IOException::class)
    override fun read(
        sink: Buffer,
        byteCount: Long,
    ): Long = delegate.read(sink, byteCount)

    override fun timeout(): Timeout = delegate.timeout()

    @Throws(IOException::class)
    override fun close() {
        delegate.close()
    }

    override fun toString(): String = "${javaClass.simpleName}($delegate)"
}
