/*
 * Callback reporting the requested permissions and whether all were granted.
 */
package unnamed;

public interface PermissionCallback {

    void onCall(String[] permissions, boolean isAllGranted);
}
