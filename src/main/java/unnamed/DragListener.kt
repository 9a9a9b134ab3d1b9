/*
 * Receives a drag position as a pair of float coordinates.
 */
package unnamed

interface DragListener {
    fun onDrag(x : Float, y: Float)
}
