package unnamed;

import android.graphics.RectF;

/**
 * Callback invoked when the displayed matrix has changed.
 */
public interface OnMatrixChangedListener {
    /**
     * Called when the matrix has changed.
     *
     * @param rect - the updated bounds.
     */
    void onMatrixChanged(RectF rect);
}
