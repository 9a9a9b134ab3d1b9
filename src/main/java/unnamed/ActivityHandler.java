package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/** A main-looper handler that passes its messages on only while its activity (held weakly) is not finishing. */
public class ActivityHandler extends Handler {
    private final WeakReference<Activity> activity;
    private final HandlerMessageListener listener;

    public ActivityHandler(Activity activity, HandlerMessageListener listener) {
        super(Looper.getMainLooper());
        this.activity = new WeakReference<>(activity);
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        Activity a = activity.get();
        if (a != null && !a.isFinishing()) listener.onHandlerMessage(msg);
    }
}
