package permission.request.core;

import android.app.Activity;

import java.util.List;

/**
 * Replacement's own hook: when set on a request, it takes a denial instead of the callback.
 */
public interface OnPermissionInterceptor {

    void deniedPermissionRequest(Activity activity, List<String> deniedList, OnPermissionCallback callback);
}
