/*
 * On a permission denial, builds one message from the caller's text for each denied permission and
 * shows it in a dialog that cannot be dismissed otherwise. Confirm opens the permission settings
 * for the denied list. Cancel hands the denial to the request's callback, so the result stays open
 * until the user picks one of the two buttons.
 */
package com.brarefen.common.util;

import android.app.Activity;

import com.brarefen.common.R;
import com.brarefen.common.widget.dialog.DialogCallbacks;
import com.brarefen.common.widget.dialog.DialogUtil;

import java.util.List;
import java.util.Map;

import permission.request.core.OnPermissionCallback;
import permission.request.core.OnPermissionInterceptor;

/**
 * Used for mandatory requests: on a denial it shows the text given for each denied permission and
 * offers the settings screen; cancelling reports the denial.
 */
public class PermissionInterceptor implements OnPermissionInterceptor {
    private final Map<String, String> deniedPermissionMap;

    public PermissionInterceptor(Map<String, String> deniedPermissionMap) {
        this.deniedPermissionMap = deniedPermissionMap;
    }

    @Override
    public void deniedPermissionRequest(Activity activity, List<String> deniedList, OnPermissionCallback callback) {
        StringBuilder message = new StringBuilder();
        for (String permission : deniedList) {
            // Each denied permission's text goes on its own line, and the trim below drops the
            // last newline.
            message.append(deniedPermissionMap.get(permission)).append('\n');
        }
        DialogUtil.showDialog(activity, activity.getString(R.string.common_title_06), message.toString().trim(),
                new DialogCallbacks.DialogClickListener() {
                    @Override
                    public void confirm() {
                        // Confirm reports nothing to the callback; only cancel does.
                        PermissionUtil.openPermissionSettings(activity, deniedList.toArray(new String[0]));
                    }

                    @Override
                    public void cancel() {
                        callback.onDenied(deniedList, false);
                    }
                });
    }
}
