package unnamed

import android.content.Context
import com.umeng.commonsdk.UMConfigure

/**
 * Starts the statistics SDK that BaseActivity's page tracking reports to; called only once the user
 * has agreed to the privacy terms. (Crash reporting starts at login, see ExtendKt.)
 */
object SdkInitializer {
    fun init(context: Context) {
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "official", UMConfigure.DEVICE_TYPE_PHONE, "")
    }
}
