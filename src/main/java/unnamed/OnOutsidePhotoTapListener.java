package unnamed;

import android.widget.ImageView;

/**
 * A callback to be invoked when the ImageView is tapped outside of the photo.
 */
public interface OnOutsidePhotoTapListener {
    /**
     * Receives the ImageView whose area outside the drawn photo was tapped.
     */
    void onOutsidePhotoTap(ImageView imageView);
}
