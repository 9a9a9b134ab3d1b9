package unnamed

/**
 * Line separator.
 *
 * Line separator is the sequence of characters used to separate lines in the text.
 */
object LineSeparators {
    /**
     * Read once when the object loads; throws if the property is absent.
     */
    @JvmField
    val LINE_SEPARATOR: String = System.getProperty("line.separator")!!
}
