package permission.request.core;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Replacement for an outside permission library that no registry serves under this name, with the
 * members that the app calls. A request asks the system through a headless child fragment of the
 * given fragment and reports the system's answer.
 */
public class PermissionRequest {
    private final Fragment fragment;
    private String[] permissions = new String[0];
    private OnPermissionInterceptor interceptor;

    private PermissionRequest(Fragment fragment) {
        this.fragment = fragment;
    }

    public static PermissionRequest with(Fragment fragment) {
        return new PermissionRequest(fragment);
    }

    public PermissionRequest permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionRequest interceptor(OnPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        RequestFragment request = new RequestFragment();
        request.permissions = permissions;
        request.interceptor = interceptor;
        request.callback = callback;
        fragment.getChildFragmentManager().beginTransaction().add(request, null).commitNow();
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the settings page where the permissions are granted: all-files access has a page of
     * its own, the others are on the app's page.
     */
    public static void startPermissionActivity(Context context, String... permissions) {
        String action = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && Arrays.asList(permissions).contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                ? Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                : Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        Intent intent = new Intent(action, Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static class RequestFragment extends Fragment {
        private String[] permissions;
        private OnPermissionInterceptor interceptor;
        private OnPermissionCallback callback;
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            launcher.launch(permissions);
        }

        private void onResult(Map<String, Boolean> result) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                (Boolean.TRUE.equals(result.get(permission)) ? granted : denied).add(permission);
            }
            if (!granted.isEmpty()) {
                callback.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                if (interceptor != null) {
                    interceptor.deniedPermissionRequest(requireActivity(), denied, callback);
                } else {
                    callback.onDenied(denied, false);
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
