package unnamed;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapter for a text view's text.
 */
public class TextBindingAdapter {

    @BindingAdapter("text")
    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
