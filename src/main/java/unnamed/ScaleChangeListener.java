/*
 * Callback given a scale value and the focal point's x and y.
 */
package unnamed;

public interface ScaleChangeListener {

    void onScaleChange(float scale, float focusX, float focusY);
}
