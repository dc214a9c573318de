package com.brarefen.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionNameUtil {

    /**
     * The system's label of the permission, or the last part of its name when the system has none.
     */
    public static String getPermissionName(Context context, String permission) {
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getPermissionInfo(permission, 0).loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return permission.substring(permission.lastIndexOf('.') + 1);
        }
    }
}
