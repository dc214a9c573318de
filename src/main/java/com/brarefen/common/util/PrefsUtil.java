/*
 * Reads and writes single values in a preferences file whose name is the mutable static prefsName,
 * while the privacy flag lives in its own file under one key; every write uses commit, so it
 * finishes on the calling thread before returning.
 */
package com.brarefen.common.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtil {
    /**
     * Public and not final, so reassigning it moves all later int and string reads and writes,
     * PermissionUtil's cooldown records included, to another file.
     */
    public static String prefsName = "vSP";

    public static boolean isPrivacyAgreed(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("argee_privacy", Context.MODE_PRIVATE);
        return preferences.getBoolean("type", false);
    }

    public static int getIntPref(Context context, String name, int defValue) {
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return preferences.getInt(name, defValue);
    }

    /**
     * Get string preference.
     * Invokes {@link #getStringPrefDefault(Context, String, String) getStringPrefDefault(context, name, null)}.
     */
    public static String getStringPref(Context context, String name) {
        // Passes null as default, so a missing key gives null, unlike PermissionUtil, which asks
        // for an empty string.
        return getStringPrefDefault(context, name, null);
    }

    /**
     * Get string preference from default (or custom) Preferences.
     */
    public static String getStringPrefDefault(Context context, String name, String defValue) {
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return preferences.getString(name, defValue);
    }

    /**
     * Store int preference to default (or custom) preference.
     */
    public static boolean putIntPref(Context context, String name, int value) {
        SharedPreferences.Editor edit = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        edit.putInt(name, value);
        // commit returns whether the value reached storage, and that result is handed back to the
        // caller.
        return edit.commit();
    }

    /**
     * Store string preference to default (or custom) preference.
     */
    public static boolean putStringPref(Context context, String name, String value) {
        SharedPreferences.Editor edit = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        edit.putString(name, value);
        return edit.commit();
    }

    public static void setPrivacyAgreed(Context context, boolean agreed) {
        SharedPreferences preferences = context.getSharedPreferences("argee_privacy", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("type", agreed);
        // The commit result is dropped here, so the caller cannot tell whether the flag was
        // stored.
        edit.commit();
    }
}
