package unnamed

import java.util.Enumeration

open class EnumerationSequences : SequencesBase() {
    companion object {
        /** Returns a sequence which iterates through all elements of this [Enumeration]. */
        @JvmStatic
        private fun <T> Enumeration<T>.asSequence(): Sequence<T> {
            // The result iterates the enumeration directly, so it can be consumed only once.
            return this.iterator().asSequence()
        }
    }
}
