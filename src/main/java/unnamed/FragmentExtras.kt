/*
 * Builds the CreationExtras that a view-model factory reads when a fragment creates its view
 * models: the application, the fragment as saved-state and view-model-store owner, and its
 * arguments.
 */
package unnamed

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

/**
 * The creation extras a fragment hands its view-model factory: application, owners and arguments.
 */
object FragmentExtras {
    @JvmStatic
    fun create(fragment: Fragment): CreationExtras {
        // Must be called while the fragment is attached, since requireContext throws otherwise.
        val extras = MutableCreationExtras()
        (fragment.requireContext().applicationContext as? Application)?.let {
            extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] = it
        }
        extras[SAVED_STATE_REGISTRY_OWNER_KEY] = fragment
        extras[VIEW_MODEL_STORE_OWNER_KEY] = fragment
        // A fragment without arguments leaves DEFAULT_ARGS_KEY unset.
        fragment.arguments?.let { extras[DEFAULT_ARGS_KEY] = it }
        return extras
    }
}
