/*
 * Wraps a permission request library with a denial cooldown kept in preferences: each denied
 * permission is stored under its own name with an expiry from DateUtil.getDateAfterDays(2), and
 * while that expiry holds, requestPermissionsOrRationale blocks a new request.
 * requestPermissionsFromFragment is the entry point: it answers true at once when all are granted,
 * otherwise it runs the cooldown check, an optional explanation dialog, and then
 * requestPermissionsNow, whose callbacks write or clear the records.
 */
package com.brarefen.common.util;

import permission.request.core.OnPermissionCallback;
import permission.request.core.PermissionRequest;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.brarefen.common.R;
import com.brarefen.common.widget.dialog.DialogCallbacks;
import com.brarefen.common.widget.dialog.DialogUtil;

import java.util.List;
import java.util.Map;

public class PermissionUtil {

    /**
     * 是否仍处于被拒绝授权后的缓存期内
     */
    public static boolean isUpToDate(Context context, String permission) {
        String expiryDate = PrefsUtil.getStringPrefDefault(context, permission, "");
        if (!expiryDate.isEmpty()){
            return DateUtil.compareDate(DateUtil.getCurrentDate(), expiryDate) <= 0;
        }
        return false;
    }

    /**
     * 请求权限或显示理由，如果已经授权则无返回回调，没有授权才有回调
     * @param isWarn 是否给出警告
     * @param permissionCallback 回调
     * @param permissions 需要授权的权限
     * @return true 已处理，不再请求 false 需继续请求
     */
    public static boolean requestPermissionsOrRationale(Activity activity, boolean isWarn, PermissionCallback permissionCallback, String... permissions) {
        // Permissions are checked in order and the first one that is denied and still in its
        // cooldown ends the method, so later ones are not looked at; for example with CAMERA
        // granted and RECORD_AUDIO cooling down, CAMERA's record is cleared, the dialog or false
        // result follows, and true is returned.
        for (String permission : permissions) {
            if (hasPermissions(activity, permission)) {
                // 之前曾被拒绝过，现在已经授权了，需要清除记录
                clearPermissionRecord(activity, permission);
            } else {
                if (isUpToDate(activity, permission)) {
                    // 被拒绝授权后缓存期内
                    if (isWarn) {
                        // 提示用户重新授权
                        String message = String.format(activity.getString(R.string.common_warn_permission_01), PermissionNameUtil.getPermissionName(activity, permission));
                        DialogUtil.showDialog(activity,
                                activity.getString(R.string.common_title_06),
                                message,
                                new DialogCallbacks.DialogClickListener() {
                                    @Override
                                    public void confirm() {
                                        // 前往设置页重新授权
                                        if (permission.equals("android.permission.MANAGE_EXTERNAL_STORAGE")) {
                                            openPermissionSettings(activity, permission);
                                        } else {
                                            SettingsUtil.openAppSettings(activity);
                                        }
                                    }

                                    @Override
                                    public void cancel() {
                                        // 取消授权
                                        permissionCallback.onResult(false);
                                    }
                                });
                    } else {
                        permissionCallback.onResult(false); // 返回结果
                    }
                    return true;// 已处理，不再请求
                }
            }
        }
        return false;// 需继续请求权限
    }

    /**
     * 判断权限是否都已授权
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        return PermissionRequest.isGranted(context, permissions);
    }

    public static void savePermissionRecord(Context context, String permission) {
        // The key is the permission string itself in the file named by PrefsUtil.prefsName, so
        // changing that name drops every stored cooldown.
        PrefsUtil.putStringPref(context, permission, DateUtil.getDateAfterDays(2));
    }

    public static void openPermissionSettings(Context context, String... permissions) {
        PermissionRequest.startPermissionActivity(context, permissions);
    }

    private static void clearPermissionRecord(Context context, String permission) {
        // Writes an empty string instead of removing the key, which isUpToDate treats the same as
        // no record.
        PrefsUtil.putStringPref(context, permission, "");
    }

    private static void clearPermissionRecords(Context context, List<String> permissions) {
        for (String permission : permissions) {
            PrefsUtil.putStringPref(context, permission, "");
        }
    }

    /**
     * 发起权限请求
     *
     * @param mandatory 是否强制授权，强制时使用拦截器
     */
    private static void requestPermissionsNow(Fragment fragment, boolean mandatory, Map<String, String> deniedPermissionMap, PermissionCallback permissionCallback, String... permissions) {
        PermissionRequest.with(fragment).permission(permissions)
                .interceptor(mandatory ? new PermissionInterceptor(deniedPermissionMap) : null)
                .request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> grantedList, boolean isAllGranted) {
                // The caller hears the outcome before the granted permissions' records are
                // cleared.
                permissionCallback.onResult(isAllGranted);
                clearPermissionRecords(fragment.getContext(), grantedList);
            }

            @Override
            public void onDenied(List<String> deniedList, boolean isAllGranted) {
                // Records are saved before the callback runs, so a callback that asks again
                // already finds the cooldown in place.
                for (String permission : deniedList) {
                    savePermissionRecord(fragment.getContext(), permission);
                }
                permissionCallback.onResult(isAllGranted);
            }
        });
    }

    /**
     * 请求权限
     *
     * @param showRationale     是否在缓存期内给出提示
     * @param showMessage       是否先显示用途说明
     * @param message           权限用途说明
     * @param mandatory         是否强制授权
     * @param permissions       权限集合
     */
    public static void requestPermissionsFromFragment(Fragment fragment, boolean showRationale, boolean showMessage, String title, String message, boolean mandatory, Map<String, String> deniedPermissionMap, PermissionCallback permissionCallback, String... permissions) {
        // With every permission already granted the callback gets true at once and no dialog or
        // request happens.
        if (hasPermissions(fragment.getContext(), permissions)) {
            permissionCallback.onResult(true);
        } else {
            // The cooldown check runs only when showRationale is set, and showRationale is then
            // also passed as isWarn, so this path always shows the settings dialog; a true return
            // means that path took over and nothing more is done here.
            if (!showRationale || !requestPermissionsOrRationale(fragment.getActivity(), showRationale, permissionCallback, permissions)) {
                if (showMessage) {
                    // The explanation dialog comes before the system request; cancelling it
                    // reports false without asking.
                    DialogUtil.showDialog(fragment.getContext(), title, message, new DialogCallbacks.DialogClickListener() {
                        @Override
                        public void confirm() {
                            requestPermissionsNow(fragment, mandatory, deniedPermissionMap, permissionCallback, permissions);
                        }

                        @Override
                        public void cancel() {
                            permissionCallback.onResult(false);
                        }
                    });
                } else {
                    requestPermissionsNow(fragment, mandatory, deniedPermissionMap, permissionCallback, permissions);
                }
            }
        }
    }

    /**
     * Called with true when every permission is granted, and with false after a denial, a
     * cancelled dialog or a cooldown stop.
     */
    public interface PermissionCallback {
        void onResult(boolean granted);
    }
}
