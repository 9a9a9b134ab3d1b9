package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.BindingAdapter;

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
        final long[] lastClick = {0L};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (isThrottleFirst && lastClick[0] != 0L
                    && now - lastClick[0] < ViewConfiguration.getDoubleTapTimeout()) {
                return;
            }
            lastClick[0] = now;
            if (command != null) {
                command.execute();
            }
        });
    }
}
