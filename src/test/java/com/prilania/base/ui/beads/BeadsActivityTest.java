/*
 * Robolectric tests of the beads screen, started through the app's launcher intent, with settings
 * stored beforehand in preferences as Gson JSON. They check the restored day count, the chosen 2D
 * render and the volume; what one tap does to the counter, the bead rotation, the click sound and
 * the floating text; that the player is released after leaving; a muted tap with no text; timed
 * auto rotation driven by a TestScheduler; and how the day and total counts are saved on pause.
 */
package com.prilania.base.ui.beads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.brarefen.common.util.PrefsUtil;
import com.google.gson.Gson;
import com.prilania.base.entitys.Setting;
import com.prilania.base.ui.mime.setting.SettingActivity;

import io.github.miravik.render.Sphere2DRender;
import io.github.miravik.render.SphereRender;
import io.github.miravik.widget.view.SphereView;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BeadsActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Every MediaPlayer data source is given a 1000 ms media with no preparation delay, so players
     * reach PREPARED at once.
     */
    @Before
    public void setUp() {
        // The host's part: the media the players are given.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void tearDown() {
        // The scheduler handlers set by the auto-rotate test are global, so they are reset after
        // each test.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private void storeSetting(Setting setting) {
        // Stores the setting under the key the activity reads, before launch.
        PrefsUtil.putStringPref(context, SettingActivity.PREFERENCE_SETTING, new Gson().toJson(setting));
    }

    private ActivityController<BeadsActivity> launch() throws ClassNotFoundException {
        // Launching by the launcher intent checks that BeadsActivity is the app's start screen,
        // not only that it can be built.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<BeadsActivity> main = (Class<BeadsActivity>) Class.forName(launcher.getComponent().getClassName());
        // setup runs create, start and resume, so work begun in onResume, such as timers, is
        // already running.
        return Robolectric.buildActivity(main, launcher).setup();
    }

    private static SphereRender render(Activity activity) {
        SphereView sphereView = activity.findViewById(com.lhzjxf.dzgdfz.R.id.sphere_view);
        // The render is read from the view's private field, as the view has no getter for it.
        return ReflectionHelpers.getField(sphereView, "sphereRender");
    }

    private static String count(Activity activity) {
        return ((TextView) activity.findViewById(com.lhzjxf.dzgdfz.R.id.count)).getText().toString();
    }

    @Test
    public void appStartsOnBeadsActivityWithStoredCountAndSetting() throws Exception {
        // A stored day count of 7 should show on start.
        PrefsUtil.putIntPref(context, BeadsActivity.PREFERENCE_DAY_COUNT, 7);
        Setting setting = new Setting();
        setting.beadsType = Setting.BEADS_TYPE_2D;
        setting.musicVolume = 60;
        storeSetting(setting);

        BeadsActivity activity = launch().get();

        assertEquals("7", count(activity));
        // BEADS_TYPE_2D makes the SphereView draw with the 2D render.
        assertTrue(render(activity) instanceof Sphere2DRender);
        MediaPlayer player = ReflectionHelpers.getField(activity, "player");
        // A musicVolume of 60 becomes a player volume of 0.6.
        assertEquals(0.6F, shadowOf(player).getLeftVolume(), 1e-6);
        System.out.println("Started " + activity.getClass().getSimpleName() + ": count " + count(activity)
                + ", beads " + render(activity).getClass().getSimpleName());
    }

    @Test
    public void tapCountsTurnsClicksAndFloatsText() throws Exception {
        BeadsActivity activity = launch().get();
        MediaPlayer player = ReflectionHelpers.getField(activity, "player");

        activity.findViewById(com.lhzjxf.dzgdfz.R.id.sphere_view).performClick();
        // A second of looper time lets the click's delayed pause and the hiding of the float text
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("1", count(activity));
        // One tap turns the render by 36 degrees, kept in preRotateDegree.
        assertEquals(36F, (float) ReflectionHelpers.getField(render(activity), "preRotateDegree"), 0F);
        // started from the seek, then paused after the click's 200 ms
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).getState());
        // The float text is added as the first child of container.
        TextView floatText = (TextView) ((ViewGroup) activity.findViewById(com.lhzjxf.dzgdfz.R.id.container)).getChildAt(0);
        assertEquals("功德+1", floatText.getText().toString());
        // Once its display time is over it is GONE rather than removed.
        assertEquals(View.GONE, floatText.getVisibility());
    }

    @Test
    public void leavingRightAfterATapReleasesThePlayer() throws Exception {
        Setting setting = new Setting();
        setting.floatTextOpen = false;
        storeSetting(setting);
        ActivityController<BeadsActivity> controller = launch();
        MediaPlayer player = ReflectionHelpers.getField(controller.get(), "player");
        controller.get().findViewById(com.lhzjxf.dzgdfz.R.id.sphere_view).performClick();
        // idle runs only work due now, so the click's delayed pause stays queued.
        shadowOf(Looper.getMainLooper()).idle();
        // STARTED shows the sound is still playing when the screen is left.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());

        controller.get().findViewById(com.lhzjxf.dzgdfz.R.id.iv_menu).performClick();
        // Drives the screen down to destroyed while the pause is still queued.
        controller.pause().stop().destroy();
        // the click's pause, still due, must not reach the released player
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // END is the released state, showing nothing touched the player after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void silentTapWithoutFloatTextOnlyCounts() throws Exception {
        Setting setting = new Setting();
        setting.musicOpen = false;
        // With music off and an empty float text, only the count should change.
        setting.floatText = "";
        storeSetting(setting);
        BeadsActivity activity = launch().get();

        activity.findViewById(com.lhzjxf.dzgdfz.R.id.sphere_view).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("1", count(activity));
        MediaPlayer player = ReflectionHelpers.getField(activity, "player");
        // PREPARED and never started shows no sound was played.
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(player).getState());
        // An empty float text adds no view to container.
        assertEquals(0, ((ViewGroup) activity.findViewById(com.lhzjxf.dzgdfz.R.id.container)).getChildCount());
    }

    @Test
    public void autoRotateCountsEveryIntervalAndStopsOnPause() throws Exception {
        TestScheduler time = new TestScheduler();
        // Timers on the computation scheduler follow TestScheduler time, which moves only through
        // advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        // io work runs at once on the calling thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Setting setting = new Setting();
        setting.autoRotate = true;
        setting.autoInterval = 1.5F;
        storeSetting(setting);
        ActivityController<BeadsActivity> controller = launch();

        // At 1499 ms the first tick, due at 1500, has not yet run.
        time.advanceTimeBy(1499, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", count(controller.get()));
        // At 3000 ms in all, the ticks at 1500 and 3000 have both run, giving 2.
        time.advanceTimeBy(1501, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", count(controller.get()));

        // Pause stops the timer, so three more seconds add nothing.
        controller.pause();
        time.advanceTimeBy(3, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", count(controller.get()));
    }

    @Test
    public void pauseStoresDayCountAndAddsOnlyNewTapsToTotal() throws Exception {
        // The total starts at 10 before launch.
        PrefsUtil.putIntPref(context, BeadsActivity.PREFERENCE_SUM_COUNT, 10);
        ActivityController<BeadsActivity> controller = launch();
        for (int i = 0; i < 3; i++) {
            controller.get().findViewById(com.lhzjxf.dzgdfz.R.id.sphere_view).performClick();
        }

        controller.pause();
        assertEquals(3, PrefsUtil.getIntPref(context, BeadsActivity.PREFERENCE_DAY_COUNT, 0));
        // After three taps the day count is 3 and the total 10 + 3 = 13.
        assertEquals(13, PrefsUtil.getIntPref(context, BeadsActivity.PREFERENCE_SUM_COUNT, 0));

        controller.resume();
        controller.get().findViewById(com.lhzjxf.dzgdfz.R.id.sphere_view).performClick();
        controller.get().findViewById(com.lhzjxf.dzgdfz.R.id.sphere_view).performClick();
        controller.pause();
        assertEquals(5, PrefsUtil.getIntPref(context, BeadsActivity.PREFERENCE_DAY_COUNT, 0));
        // After two more taps the day count is 5, but the total gains only the 2 new taps, 13 + 2
        // = 15, not the whole day count again.
        assertEquals(15, PrefsUtil.getIntPref(context, BeadsActivity.PREFERENCE_SUM_COUNT, 0));
    }
}
