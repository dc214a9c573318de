package permission.request.core;

import java.util.List;

/**
 * Replacement for the outside permission library's result callback (no registry serves it).
 */
public interface OnPermissionCallback {

    /** Some of the permissions were granted; isAllGranted tells whether all were. */
    void onGranted(List<String> grantedList, boolean isAllGranted);

    /** Some of the permissions were denied. */
    void onDenied(List<String> deniedList, boolean isAllGranted);
}
