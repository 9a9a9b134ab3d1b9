package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/** Runtime permissions: the location pair, asked through the activity's result registry. */
object PermissionHelper {
    private val LOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    fun checkSelfPermission(context: Context, permission: String) = ContextCompat.checkSelfPermission(context, permission)

    /** Calls back true when location may be used, asking the user first if needed. */
    fun requestPermissions(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        if (LOCATION.any { checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            callback(true)
            return
        }
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register("location_permission", ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            callback(result.values.any { it })
        }
        launcher.launch(LOCATION)
    }
}
