/*
 * Keeps elements in an AtomicReferenceArray behind a volatile reference, so reads need no lock.
 * Indexes past the end read as null. A set past the end copies everything to a larger array.
 * setSynchronized takes no lock, so callers must serialize calls to it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray

// An AtomicReferenceArray wrapper that copies to a bigger array when a set goes past its length
internal class GrowableAtomicArray<T>(initialLength: Int) {
    @Volatile
    private var array: AtomicReferenceArray<T?> = AtomicReferenceArray<T?>(initialLength)

    fun currentLength(): Int = array.length()

    operator fun get(index: Int): T? {
        // Reading the field once keeps the length check and get on the same array.
        val array = this.array
        return if (index < array.length()) array.get(index) else null
    }

    fun setSynchronized(index: Int, value: T) {
        val array = this.array
        val length = array.length()
        if (index < length) {
            array.set(index, value)
        } else {
            // The new length is the larger of index+1 and double the old length. For length 4,
            // index 5 gives 8 and index 10 gives 11.
            val newArray = AtomicReferenceArray<T?>((index + 1).coerceAtLeast(length * 2))
            for (i in 0 until length) {
                newArray.set(i, array.get(i))
            }
            newArray.set(index, value)
            // Published only after the copy, so readers never see a partly filled array.
            this.array = newArray
        }
    }
}
