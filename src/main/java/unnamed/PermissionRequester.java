/*
 * Contract for checking and requesting permissions from a Fragment, with the request's result
 * delivered through a PermissionCallback.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface PermissionRequester {
    public boolean hasPermissions(Fragment fragment, String[] permissions);
    public void requestPermission(Fragment fragment, String[] permissions, PermissionCallback callback);
}
