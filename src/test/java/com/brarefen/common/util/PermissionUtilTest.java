/*
 * Drives PermissionUtil through a Robolectric activity that hosts a fragment, with each reported
 * result collected in results. The tests cover a permission already granted, a grant from the
 * system, a plain denial that stores a two-day record and then warns instead of asking, a
 * mandatory denial that shows the caller's text, and the expiry rule of the record kept in
 * preferences under the permission's name.
 */
package com.brarefen.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilTest {
    private static final String CAMERA = Manifest.permission.CAMERA;

    private FragmentActivity activity;
    private Fragment fragment;
    private final List<Boolean> results = new ArrayList<>();

    @Before
    public void setUp() {
        // setup runs the activity up to resumed, so the fragment can be added and committed at
        // once.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new Fragment();
        // commitNow attaches the fragment before returning, so requests made from it find an
        // attached host.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow();
    }

    private void request(boolean showRationale, boolean mandatory) {
        // Only showRationale and mandatory vary between tests; the map gives the text for the
        // mandatory dialog, and results::add collects each reported boolean.
        PermissionUtil.requestPermissionsFromFragment(fragment, showRationale, false, null, null, mandatory,
                Collections.singletonMap(CAMERA, "拍照需要相机权限"), results::add, CAMERA);
        // Idling the main looper runs posted work, such as a dialog or the permission request,
        // before the test checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The host's part: the system answers the last request. */
    private void systemAnswers(int grantResult) {
        // The shadow keeps the last requestPermissions call, so its code and permissions are
        // echoed back as the system's answer.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{grantResult});
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void grantedPermissionReportsTrueWithoutAsking() {
        // Granting up front means no request should reach the system.
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);

        request(true, false);

        assertEquals(Collections.singletonList(true), results);
        // No recorded request proves the system was never asked.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertTrue(PermissionUtil.hasPermissions(activity, CAMERA));
    }

    @Test
    public void systemGrantReportsTrueAndClearsTheRecord() {
        // A record saved beforehand must be cleared by the grant, which the isUpToDate check then
        // shows.
        PermissionUtil.savePermissionRecord(activity, CAMERA);

        request(false, false);
        // The grant is applied before the answer, so a later check of the permission also sees it.
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        systemAnswers(PackageManager.PERMISSION_GRANTED);

        assertEquals(Collections.singletonList(true), results);
        assertFalse(PermissionUtil.isUpToDate(activity, CAMERA));
    }

    @Test
    public void denialReportsFalseAndThenWarnsWithinTwoDaysWithoutAsking() {
        request(true, false);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(CAMERA, asked.requestedPermissions[0]);
        systemAnswers(PackageManager.PERMISSION_DENIED);

        assertEquals(Collections.singletonList(false), results);
        // The denial stores the date two days ahead under the permission's name.
        assertEquals(DateUtil.getDateAfterDays(2), PrefsUtil.getStringPref(activity, CAMERA));
        assertTrue(PermissionUtil.isUpToDate(activity, CAMERA));

        request(true, false);
        // The same request object means the second call did not ask the system again.
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());
        AlertDialog warn = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(com.brarefen.common.R.string.common_title_06), shadowOf(warn).getTitle().toString());
        String name = PermissionNameUtil.getPermissionName(activity, CAMERA);
        // The warning names the permission by its system label.
        assertTrue(((TextView) warn.findViewById(android.R.id.message)).getText().toString().contains(name));
        shadowOf(activity).clearNextStartedActivities();
        warn.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // Opening settings adds no further result.
        assertEquals(1, results.size());

        // without the warning the answer is false at once
        assertTrue(PermissionUtil.requestPermissionsOrRationale(activity, false, results::add, CAMERA));
        // With the warning off, the still current record makes the call report false at once, so
        // results gains a second false.
        assertEquals(List.of(false, false), results);
    }

    @Test
    public void mandatoryDenialShowsTheGivenTextAndReportsOnCancel() {
        request(false, true);
        systemAnswers(PackageManager.PERMISSION_DENIED);

        // A mandatory denial reports nothing until the dialog is answered.
        assertTrue(results.isEmpty());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The message is exactly the mapped text, its newline trimmed off.
        assertEquals("拍照需要相机权限", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(false), results);
        // A mandatory denial also stores the record.
        assertTrue(PermissionUtil.isUpToDate(activity, CAMERA));
    }

    @Test
    public void recordIsUpToDateUntilAndOnItsExpiryDay() {
        // No stored date counts as not up to date.
        assertFalse(PermissionUtil.isUpToDate(activity, CAMERA));
        PrefsUtil.putStringPref(activity, CAMERA, DateUtil.getCurrentDate());
        assertTrue(PermissionUtil.isUpToDate(activity, CAMERA));
        // Today's date still holds but yesterday's has expired, so a record stays current through
        // its expiry day.
        PrefsUtil.putStringPref(activity, CAMERA, DateUtil.getDateAfterDays(-1));
        assertFalse(PermissionUtil.isUpToDate(activity, CAMERA));
        // An empty stored value is treated as no record.
        PrefsUtil.putStringPref(activity, CAMERA, "");
        assertFalse(PermissionUtil.isUpToDate(activity, CAMERA));
    }
}
