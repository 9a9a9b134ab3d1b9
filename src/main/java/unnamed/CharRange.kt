/*
 * A closed range of characters with step one, whose bounds come from the progression's first and
 * last values.
 */
package unnamed

import kotlin.ranges.ClosedRange

public class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive, 1), ClosedRange<Char> {
    override val start: Char get() = first
    override val endInclusive: Char get() = last

    override fun contains(value: Char): Boolean = first <= value && value <= last

    override fun isEmpty(): Boolean = first > last

    /**
     * Any two empty ranges compare equal, whatever their bounds.
     */
    override fun equals(other: Any?): Boolean =
        other is CharRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    /**
     * Every empty range hashes to -1, so that ranges which equals treats as the same share one
     * hash.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first.hashCode() + last.hashCode())

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Char. */
        public val EMPTY: CharRange = CharRange(1.toChar(), 0.toChar())
    }
}
