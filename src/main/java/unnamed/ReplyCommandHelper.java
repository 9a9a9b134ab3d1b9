package unnamed;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.dd.core.utils.ExtendKt;

import kotlin.Unit;

/**
 * Binding adapters for any view: visibility, selected state, clicks, and handing the view itself to
 * a command.
 */
public class ReplyCommandHelper {

    @BindingAdapter("isVisible")
    public static void isVisible(View view, Boolean visible) {
        view.setVisibility(visible != null && visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("isSelectState")
    public static void isSelectState(View view, Boolean selected) {
        view.setSelected(selected != null && selected);
    }

    @BindingAdapter("replyCurrentView")
    public static <T extends View> void replyCurrentView(T view, BindingCommand<T> command) {
        if (command != null) {
            command.execute(view);
        }
    }

    @BindingAdapter({"onClickCommand", "isThrottleFirst"})
    public static void onClickCommand(View view, BindingCommand<?> command, boolean isThrottleFirst) {
        if (isThrottleFirst) {
            // The app's own throttled click: taps within 500 ms of the last one are dropped.
            ExtendKt.setFastClick(view, false, 0, () -> {
                if (command != null) {
                    command.execute();
                }
                return Unit.INSTANCE;
            });
            return;
        }
        view.setOnClickListener(v -> {
            if (command != null) {
                command.execute();
            }
        });
    }
}
