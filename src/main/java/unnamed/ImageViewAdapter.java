/*
 * Static helpers that set an ImageView's image from a string, a Uri or a Drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public class ImageViewAdapter {

    public static void setImageUri(ImageView imageView, String url) {
        // Null is passed on as a null Uri, which clears the image, because Uri.parse would throw
        // on null.
        if (url == null) {
            imageView.setImageURI(null);
        } else {
            imageView.setImageURI(Uri.parse(url));
        }
    }

    public static void setImageUri(ImageView imageView, Uri url) {
        imageView.setImageURI(url);
    }

    public static void setImageDrawable(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

}
