package unnamed;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;

/**
 * Binding adapter that loads an image from a URL with Glide: placeholder and error images are
 * drawable resources (0 for none), circle crops it round.
 */
public class ImageBindingAdapter {

    @BindingAdapter({"url", "placeholderRes", "circle", "errorRes"})
    public static void setImageUri(ImageView view, String url, int placeholderRes, boolean circle, int errorRes) {
        RequestBuilder<Drawable> request = Glide.with(view).load(url);
        if (placeholderRes != 0) {
            request = request.placeholder(placeholderRes);
        }
        if (errorRes != 0) {
            request = request.error(errorRes);
        }
        if (circle) {
            request = request.circleCrop();
        }
        request.into(view);
    }
}
