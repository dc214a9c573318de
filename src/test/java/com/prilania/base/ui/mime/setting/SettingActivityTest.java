/*
 * Robolectric tests of the settings screen, which shares its choices with the main beads screen
 * through the app's preferences. The first test opens settings from the beads screen and changes
 * the bead type, texture, floating text, music switch and interval. It then pauses so the choices
 * are written as JSON, and checks that a freshly started beads screen renders with the stored type
 * and texture. The second test checks that the texture grid adds one item decoration however often
 * the screen resumes, and that rebinding a cell changes the texture its sphere draws.
 */
package com.prilania.base.ui.mime.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.util.PrefsUtil;
import com.brarefen.common.widget.TopNavBar;
import com.google.gson.Gson;
import com.lhzjxf.dzgdfz.R;
import com.prilania.base.entitys.Setting;
import com.prilania.base.ui.beads.BeadsActivity;

import io.github.miravik.entity.Constant;
import io.github.miravik.render.Sphere2DRender;
import io.github.miravik.render.SphereRender;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static void clickItem(RecyclerView recycler, int position) {
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void changedSettingsAreStoredOnPauseAndAppliedByTheNextMainScreen() {
        // Gives every data source a 1000 ms media info, so the shadow player accepts whatever
        // sound the beads screen loads during setup.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        BeadsActivity beads = Robolectric.buildActivity(BeadsActivity.class).setup().get();
        beads.findViewById(R.id.iv_setting).performClick();
        Intent next = shadowOf(beads).getNextStartedActivity();
        // The beads screen finishes itself when it opens settings, so the way back has to start a
        // new one.
        assertTrue(beads.isFinishing());

        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class, next).setup();
        // Runs the work posted to the main looper during setup, so the lists and labels are filled
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        SettingActivity activity = controller.get();
        // These two checks and the 1.5 stored later pin two points of the slider mapping: progress
        // 20 shows 1.00 S, and progress 40 is stored as 1.5.
        assertEquals("间隔时间(1.00S)", ((TextView) activity.findViewById(R.id.tv_interval)).getText().toString());
        assertEquals(20, ((SeekBar) activity.findViewById(R.id.auto_interval)).getProgress());

        // The type list position is passed as the type constant itself, so this relies on the list
        // order matching the type values.
        clickItem(activity.findViewById(R.id.recycler_type), Setting.BEADS_TYPE_2D);
        // Position 3 of the texture grid is expected to map to Constant.textureArr[3].
        clickItem(activity.findViewById(R.id.recycler), 3);
        ((EditText) activity.findViewById(R.id.edit_text)).setText(" 南无阿弥陀佛 ");
        ((SwitchCompat) activity.findViewById(R.id.music_switch)).setChecked(false);
        ((SeekBar) activity.findViewById(R.id.auto_interval)).setProgress(40);
        // Pausing is what writes the choices, so nothing is checked in preferences before this
        // point.
        controller.pause();

        Setting stored = new Gson().fromJson(PrefsUtil.getStringPref(context, SettingActivity.PREFERENCE_SETTING), Setting.class);
        assertEquals(Setting.BEADS_TYPE_2D, stored.beadsType);
        assertEquals(Constant.textureArr[3], stored.beadsTexture);
        // The text was entered with spaces on both sides, so this also checks that it is trimmed
        // before it is stored.
        assertEquals("南无阿弥陀佛", stored.floatText);
        assertFalse(stored.musicOpen);
        assertEquals(1.5F, stored.autoInterval, 1e-6F);

        // Resumes before tapping back, so the tap reaches an activity in the resumed state.
        controller.resume();
        ((TopNavBar) activity.findViewById(R.id.top_nav_bar)).getBinding().ivLeftIcon.performClick();
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(BeadsActivity.class.getName(), back.getComponent().getClassName());
        BeadsActivity again = Robolectric.buildActivity(BeadsActivity.class, back).setup().get();
        // Reads the private field sphereRender by reflection, so renaming it in the view breaks
        // this test.
        SphereRender render = ReflectionHelpers.getField(again.findViewById(R.id.sphere_view), "sphereRender");
        assertTrue(render instanceof Sphere2DRender);
        assertEquals(Constant.textureArr[3], ReflectionHelpers.getField(render, "textureResourceId"));
    }

    @Test
    public void textureGridKeepsOneSpacingAcrossResumesAndACellShowsItsLastBind() {
        // Pausing and resuming once is enough to expose a decoration that is added again on every
        // resume.
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycler = controller.get().findViewById(R.id.recycler);
        // A decoration added on every resume would make this count 2 or more and double the grid
        // spacing.
        assertEquals(1, recycler.getItemDecorationCount());

        // a recycled cell bound to another texture
        RecyclerView.ViewHolder cell = recycler.findViewHolderForAdapterPosition(1);
        // Binding the holder at position 1 with the data for position 2 imitates a recycled cell
        // being reused for another texture.
        recycler.getAdapter().bindViewHolder(cell, 2);
        SphereRender render = ReflectionHelpers.getField(cell.itemView.findViewById(R.id.sphere_view), "sphereRender");
        assertEquals(Constant.textureArr[2], ReflectionHelpers.getField(render, "textureResourceId"));
    }
}
