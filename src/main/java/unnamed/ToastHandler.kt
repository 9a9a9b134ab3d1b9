package unnamed

import android.os.Handler
import android.os.Looper
import com.dd.core.utils.showShortToast

/**
 * Shows toasts on the main thread for code running elsewhere: message 111 carries the text.
 */
object ToastHandler {
    val handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 111) {
            msg.obj?.showShortToast()
        }
        true
    }
}
