/*
 * Counts taps on a sphere view, rotating it and, depending on the stored Setting, playing a short
 * clip and floating a label for each count. initView prepares the player and loads the stored day
 * count. Each onResume calls renderBySetting, which needs that player and the Gson instance,
 * rebuilds the renderer and starts an optional auto-rotation timer that calls onRotate on the main
 * thread. onPause stops the timer and writes the count back to preferences. Opening settings or
 * the profile finishes this activity, so returning starts it afresh.
 */
package com.prilania.base.ui.beads;

import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.lhzjxf.dzgdfz.R;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.util.PrefsUtil;
import com.prilania.base.databinding.ActivityBeadsBinding;
import com.prilania.base.entitys.Setting;
import com.prilania.base.ui.mime.setting.SettingActivity;
import com.prilania.base.ui.profile.ProfileActivity;

import io.github.miravik.render.Sphere2DRender;
import io.github.miravik.render.Sphere3DRender;
import io.github.miravik.render.SphereX3DRender;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BeadsActivity extends BaseActivity<ActivityBeadsBinding, BasePresenter> {
    public static final String PREFERENCE_DAY_COUNT = "PREFERENCE_DAY_COUNT";
    public static final String PREFERENCE_SUM_COUNT = "PREFERENCE_SUM_COUNT";

    /**
     * In-memory count for the day; it is shown in binding.count and persisted only in onPause.
     */
    private int dayCount;

    /**
     * Keeps every floating label added by showFloatText so stopAnimationThenSkip can stop and hide
     * them before leaving.
     */
    List<TextView> textViewList = new ArrayList<>();
    private MediaPlayer player;
    /**
     * Schedules the pause that cuts each clip short; onDestroy clears it before releasing the
     * player.
     */
    private final Handler pauseHandler = new Handler();
    private Setting setting;
    private Gson gson;

    /**
     * Subscription driving auto-rotation; disposed in onPause, so each resume starts at most one
     * new timer.
     */
    private Disposable interval;

    /**
     * Shared by sphere taps and auto-rotation ticks, so both count, sound and float text alike.
     */
    private void onRotate() {
        if (setting.musicOpen) {
            playSound();
        }
        ++dayCount;
        binding.count.setText(String.valueOf(dayCount));
        binding.sphereView.rotate();

        if (setting.floatTextOpen && !StringUtils.isEmpty(setting.floatText)) {
            showFloatText();
        }
    }

    /**
     * Only seeks; the sound actually starts in the seek-complete listener set in initView.
     */
    private void playSound() {
        player.seekTo(0);
    }

    /**
     * Runs on every resume, so changes saved in SettingActivity apply when the user returns.
     */
    private void renderBySetting() {
        String settingValue = PrefsUtil.getStringPref(mContext, SettingActivity.PREFERENCE_SETTING);
        setting = gson.fromJson(settingValue, Setting.class);
        // Gson gives null when nothing is stored, so the Setting defaults are used then.
        if (setting == null) {
            setting = new Setting();
        }

        if (setting.autoRotate) {
            // The delay is in milliseconds and truncated, e.g. 1.25 s gives 1250 ms; the first
            // tick comes one period after subscribing.
            interval = Observable.interval((long)(setting.autoInterval * 1000), TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long value) throws Throwable {
                            onRotate();
                        }
                    });
        } else {
            if (interval != null) {
                interval.dispose();
            }
        }

        // The stored index picks the renderer; a value outside 0 to 2 leaves the view's current
        // renderer unchanged.
        switch (setting.beadsType) {
            case Setting.BEADS_TYPE_3D_X:
                binding.sphereView.setSphereRender(new SphereX3DRender(mContext));
                break;
            case Setting.BEADS_TYPE_3D:
                binding.sphereView.setSphereRender(new Sphere3DRender(mContext));
                break;
            case Setting.BEADS_TYPE_2D:
                binding.sphereView.setSphereRender(new Sphere2DRender(mContext));
                break;
        }
        binding.sphereView.setTextureResourceId(setting.beadsTexture);
        // Volume is scaled by 100 and applied to both channels, e.g. the default 20 becomes 0.2.
        player.setVolume(setting.musicVolume / 100F, setting.musicVolume / 100F);
    }

    @Override
    public void initView() {
        // The clip is prepared synchronously here, so the player is ready before onResume sets its
        // volume; a missing asset ends in a RuntimeException.
        try {
            AssetFileDescriptor assetFileDescriptor = getAssets().openFd("moca.mp3");
            player = new MediaPlayer();
            player.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            player.prepare();
            assetFileDescriptor.close();
            player.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(MediaPlayer mp) {
                    player.start();
                    // Plays only the first 200 ms of the clip per hit. A new seek restarts it from
                    // 0 and drops the pause that an earlier hit scheduled.
                    pauseHandler.removeCallbacksAndMessages(null);
                    pauseHandler.postDelayed(() -> pausePlayer(), 200);
                }

                private void pausePlayer() {
                    player.pause();
                }
            });
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        gson = new Gson();
        // The view starts from the stored day count, or 0 when none is stored.
        dayCount = PrefsUtil.getIntPref(mContext, PREFERENCE_DAY_COUNT, 0);
        binding.count.setText(String.valueOf(dayCount));
        CoreManager.getInstance().showInContainer(this, binding.container5);
        CoreManager.getInstance().showForActivity(this);
    }

    @Override
    public void bindEvent() {
        binding.ivSetting.setOnClickListener(v -> {
            stopAnimationThenSkip(SettingActivity.class);
        });
        binding.ivMenu.setOnClickListener(v -> {
            stopAnimationThenSkip(ProfileActivity.class);
        });
        binding.sphereView.setOnClickListener(v -> onRotate());
    }

    /**
     * Hides the floating labels, opens the target screen and finishes this one; onPause then stops
     * the timer and saves the count.
     */
    private void stopAnimationThenSkip(Class target) {
        for (TextView item : textViewList) {
            item.clearAnimation();
            item.setVisibility(View.GONE);
        }
        skipAct(target);
        finish();
    }

    private void showFloatText() {
        final TextView tv = new TextView(mContext);
        tv.setText(setting.floatText);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(18);

        binding.container.addView(tv);
        textViewList.add(tv);

        // Keeps the label 500 px to the right of its origin and moves it up from 400 px below to 0
        // over one second while it fades out.
        TranslateAnimation translateAnimation = new TranslateAnimation(500, 500, 400, 0);
        translateAnimation.setDuration(1000);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setFillAfter(true);

        AnimationSet set = new AnimationSet(false);
        set.addAnimation(translateAnimation);
        set.addAnimation(alphaAnimation);

        tv.startAnimation(set);
        // Hides the label once the one-second animation is done.
        tv.postDelayed(() -> tv.setVisibility(View.GONE), 1000);
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_beads);
    }

    @Override
    protected void onResume() {
        super.onResume();
        renderBySetting();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (interval != null) {
            interval.dispose();
        }

        //保存今日数值，更新累计数据
        int storedDayCount = PrefsUtil.getIntPref(mContext, PREFERENCE_DAY_COUNT, 0);
        PrefsUtil.putIntPref(mContext, PREFERENCE_DAY_COUNT, dayCount);
        int sumCount = PrefsUtil.getIntPref(mContext, PREFERENCE_SUM_COUNT, 0);
        // Adds only the taps made since the day count was last stored.
        PrefsUtil.putIntPref(mContext, PREFERENCE_SUM_COUNT, sumCount + dayCount - storedDayCount);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending pause first, so no pause call reaches the player after release.
        pauseHandler.removeCallbacksAndMessages(null);
        player.release();
    }
}
