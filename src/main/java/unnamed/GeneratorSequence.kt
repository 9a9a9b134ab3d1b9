package unnamed

/**
 * 创建数据序列。
 *
 * ```
 *
fun main() {
val s = GeneratorSequence<Int>({ 0 }, { if (it < 3) it + 1 else null })
assertEquals(listOf(0, 1, 2, 3), s.toList())
}
 * ```
 * @see kotlin.sequences.generateSequence
 */
internal class GeneratorSequence<out T : Any>(
    private val getInitialValue: () -> T?,
    private val getNextValue: (T) -> T?
) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        // States: -2 means the first value is not generated yet, -1 means the last item was
        // consumed, 0 means the sequence ended, and 1 means nextItem holds an unread value.
        var nextState: Int = -2 // -2 for not initialized and we need to generate the first value
        private var nextItem: T? = null

        private fun calcNext() {
            // After the first value, the previous item is passed on. It is non-null here, because
            // state -1 only follows state 1.
            nextItem = if (nextState == -2) getInitialValue() else getNextValue(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0) calcNext()
            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem as T
            // Mark the item as consumed so that the next call computes the following value.
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) calcNext()
            return nextState == 1
        }
    }
}
