package unnamed

public class SequenceSlice<T>
/**
 * Creates a sliced sequence.
 *
 * @param sequence the base sequence for this sequence.
 * @param count the number of elements to drop.
 */
constructor (private val sequence: Sequence<T>, private val count: Int) :
    Sequence<T>, DropTakeSequence<T> {
    init {
        require(count >= 0)
        {
            "count must be non-negative, but was $count."
        }
    }
    
    public override fun drop(n: Int): Sequence<T> {
        val count = this.count + n
        return if (count < 0) SequenceSlice(this, n) else SequenceSlice(sequence, count)
    }
    
    public override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = sequence.iterator()
        var left = count

        // Skips the elements that are still to be dropped.
        private fun drop() {
            while (left > 0 && iterator.hasNext()) {
                iterator.next()
                left--
            }
        }

        override fun hasNext(): Boolean {
            drop()
            return iterator.hasNext()
        }

        override fun next(): T {
            drop()
            return iterator.next()
        }
    }
    
    public override fun take(n: Int): Sequence<T> {
        val count = this.count + n
        return if (count < 0) TakeSequence(this, n) else WindowSequence(sequence = sequence,
                                                                        start   = this.count,
                                                                        end     = count)
    }
}
