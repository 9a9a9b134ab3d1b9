package unnamed

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

/** Opens a routed screen, with the bundle's extras when given. */
object ActivityRouter {
    @JvmStatic
    @JvmOverloads
    fun startActivity(path: String, bundle: Bundle? = null) {
        ARouter.getInstance().build(path).with(bundle).navigation()
    }
}
