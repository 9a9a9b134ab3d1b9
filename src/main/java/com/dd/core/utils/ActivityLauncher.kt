package com.dd.core.utils

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.dd.core.utils.exit.ActivityContainer

/**
 * Starts a screen for its result: an activity registers its result callback once (requestActivity, during
 * onCreate), then launcherActivity starts the intent from the top activity; an OK result with data reaches
 * that callback.
 */
object ActivityLauncher {
    private val launchers = HashMap<Activity, ActivityResultLauncher<Intent>>()

    fun requestActivity(activity: ComponentActivity, callback: (Any) -> Unit) {
        launchers[activity] = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK && it.data != null) callback(it.data!!)
        }
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) launchers.remove(activity)
        })
    }

    fun launcherActivity(intent: Intent) {
        ActivityContainer.topActivity?.let { launchers[it] }?.launch(intent)
    }
}
