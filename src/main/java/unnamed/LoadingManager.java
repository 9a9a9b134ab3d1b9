/*
 * Keeps at most one loading dialog through a shared instance. show first hides any earlier dialog,
 * then builds a vertical spinner-and-text layout and shows it as a dialog that cannot be
 * cancelled. hide dismisses the dialog and drops the reference.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The one loading dialog: a spinner with a message, shown over the current screen until hide().
 */
public class LoadingManager {
    public static final LoadingManager instance = new LoadingManager();

    private Dialog dialog;

    public static LoadingManager getInstance() {
        return instance;
    }

    public void show(Context context) {
        show(context, "加载中...");
    }

    public void show(Context context, String msg) {
        hide();
        // A finishing activity gets no dialog; the field stays null from the hide() call above.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Converts 24 dp to pixels; for example, 72 px at density 3.0.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(msg);
        layout.addView(text);
        dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(layout);
        dialog.show();
    }

    public void hide() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the window went away with its activity
            }
        }
        // Cleared even when the dialog was not showing, so the next show starts fresh.
        dialog = null;
    }
}
