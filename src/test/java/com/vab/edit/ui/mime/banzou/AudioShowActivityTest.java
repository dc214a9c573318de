/*
 * Tests the player screen. It starts playing the recording named by the Foyu extra as soon as
 * setup ends. Its one button alternates between pause and play and relabels itself each time.
 * Destroying the screen releases the player.
 */
package com.vab.edit.ui.mime.banzou;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Button;
import android.widget.TextView;

import com.lhzjxf.dzgdfz.R;
import com.vab.edit.entitys.Foyu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AudioShowActivityTest {

    @Test
    public void playsTheRecordingPausesOnTheControlAndReleasesOnClose() {
        // Gives every data source an 83000 ms media info, so the shadow player can prepare the
        // asset and start it.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(83000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioShowActivity.class)
                .putExtra("EXTRA_FOYU", new Foyu("大悲咒", "music/dabeizhou_88_tiannisi.mp3"));

        ActivityController<AudioShowActivity> controller = Robolectric.buildActivity(AudioShowActivity.class, intent).setup();
        AudioShowActivity activity = controller.get();
        // Takes the private field player by reflection, so the state checks follow that instance
        // through the lifecycle.
        MediaPlayer player = ReflectionHelpers.getField(activity, "player");
        Button control = activity.findViewById(R.id.btn_play);

        assertEquals("大悲咒", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        control.performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).getState());
        // The label names what the next tap will do: 播放 while paused, 暂停 while playing.
        assertEquals("播放", control.getText().toString());
        control.performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertEquals("暂停", control.getText().toString());

        // The full pause, stop and destroy sequence has to leave the player in END, the state a
        // released player reaches.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
