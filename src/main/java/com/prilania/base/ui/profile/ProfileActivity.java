/*
 * Shows the bead counters and lets the user change a personalization setting. initView reads
 * today's count and the total from preferences stored under BeadsActivity's keys and shows them as
 * plain numbers. It sets the switch from CoreManager's stored personalization state and writes
 * each change back. The listen button opens MusicListActivity. afterGranted opens an image picker.
 */
package com.prilania.base.ui.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.lhzjxf.dzgdfz.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.util.PrefsUtil;
import com.prilania.base.databinding.ActivityProfileBinding;
import com.prilania.base.entitys.GlideEngine;
import com.prilania.base.ui.beads.BeadsActivity;
import com.prilania.base.ui.music.MusicListActivity;

import java.util.ArrayList;

public class ProfileActivity extends BaseActivity<ActivityProfileBinding, BasePresenter> {

    @Override
    public void onClickCallback(View v) {

    }

    /**
     * Opens the gallery to pick at most one image, with thumbnails loaded through GlideEngine.
     */
    private void afterGranted() {
        PictureSelector.create(ProfileActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                    }

                    @Override
                    public void onCancel() {
                    }
                });


    }

    private void onListen() {
        skipAct(MusicListActivity.class);
    }

    @Override
    public void bindEvent() {
        binding.listen.setOnClickListener(v -> onListen());
    }

    @Override
    public void initView() {
        // Both counters default to 0 when no value is stored, so a first launch shows "0" and "0".
        int todayCount = PrefsUtil.getIntPref(mContext, BeadsActivity.PREFERENCE_DAY_COUNT, 0);
        int sumCount = PrefsUtil.getIntPref(mContext, BeadsActivity.PREFERENCE_SUM_COUNT, 0);

        binding.tvDayCount.setText(String.valueOf(todayCount));
        binding.tvSumCount.setText(String.valueOf(sumCount));

        // The switch is set before its listener is attached, so restoring the saved state does not
        // call setPersonalized again.
        boolean isPersonalized = CoreManager.getInstance().isPersonalized(this);
        binding.stGxh.setChecked(isPersonalized);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle saves the new state at once, with no separate confirm step.
                CoreManager.getInstance().setPersonalized(ProfileActivity.this, isChecked);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_profile);
    }
}
