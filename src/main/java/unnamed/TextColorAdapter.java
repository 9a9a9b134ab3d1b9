package unnamed;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

/**
 * Binding adapter for a text view's colour, given as a colour resource.
 */
public class TextColorAdapter {

    @BindingAdapter("textColorRes")
    public static void setTextColor(TextView view, int colorRes) {
        if (colorRes != 0) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }
}
