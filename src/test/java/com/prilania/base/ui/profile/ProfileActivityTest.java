/*
 * Tests the profile screen, which is reached from the beads screen's menu icon. It shows the day
 * and total counters that the beads screen keeps in preferences. Its switch writes straight
 * through to CoreManager's personalisation flag. Its listen entry opens the chant list while the
 * profile stays open.
 */
package com.prilania.base.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.brarefen.basecore.CoreManager;
import com.brarefen.common.util.PrefsUtil;
import com.lhzjxf.dzgdfz.R;
import com.prilania.base.ui.beads.BeadsActivity;
import com.prilania.base.ui.music.MusicListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void profileShowsBothCountersStoresTheSwitchAndOpensTheChantList() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The counters are seeded before the beads screen is built, so the profile reads these
        // values and no counts from an earlier run.
        PrefsUtil.putIntPref(context, BeadsActivity.PREFERENCE_DAY_COUNT, 5);
        PrefsUtil.putIntPref(context, BeadsActivity.PREFERENCE_SUM_COUNT, 12);
        BeadsActivity beads = Robolectric.buildActivity(BeadsActivity.class).setup().get();
        beads.findViewById(R.id.iv_menu).performClick();
        Intent next = shadowOf(beads).getNextStartedActivity();
        // Like the settings icon, the menu icon finishes the beads screen when it opens the
        // profile.
        assertTrue(beads.isFinishing());

        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();

        assertEquals("5", ((TextView) activity.findViewById(R.id.tv_day_count)).getText().toString());
        assertEquals("12", ((TextView) activity.findViewById(R.id.tv_sum_count)).getText().toString());
        SwitchCompat personalized = activity.findViewById(R.id.st_gxh);
        // The switch starts from the stored flag, whichever value that is.
        assertEquals(CoreManager.getInstance().isPersonalized(context), personalized.isChecked());
        // Toggling twice checks the write-through in both directions, whatever value the switch
        // started with.
        personalized.toggle();
        assertEquals(personalized.isChecked(), CoreManager.getInstance().isPersonalized(context));
        personalized.toggle();
        assertEquals(personalized.isChecked(), CoreManager.getInstance().isPersonalized(context));

        activity.findViewById(R.id.listen).performClick();
        assertEquals(MusicListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Unlike the beads screen, the profile does not finish when it opens the chant list, so
        // back returns to it.
        assertFalse(activity.isFinishing());
    }
}
