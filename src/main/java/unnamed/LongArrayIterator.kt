package unnamed

import java.util.NoSuchElementException

/** An iterator over a sequence of values of type `Long`. */
class LongArrayIterator(private val array: LongArray) : LongIterator() {
    private var index = 0
    public override fun hasNext(): Boolean = index < array.size
    public override fun nextLong(): Long {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so index stays at array.size and hasNext keeps returning false.
            index--
            throw NoSuchElementException(e.message)
        }
    }

}
