/*
 * Opens the system's app details screen for this package, where the user can change the app's
 * permissions.
 */
package com.brarefen.common.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class SettingsUtil {

    /**
     * Opens this app's page in the system settings.
     */
    public static void openAppSettings(Activity activity) {
        // The package URI picks which app the details page shows.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
