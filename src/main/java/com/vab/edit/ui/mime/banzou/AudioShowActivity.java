/*
 * Plays a bundled recording. onCreate sets the layout, and the binding step then calls initView,
 * which reads the Foyu extra, prepares a MediaPlayer from its asset and starts it, and then
 * bindEvent, which wires the toggle button. onDestroy releases the player.
 */
package com.vab.edit.ui.mime.banzou;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.lhzjxf.dzgdfz.R;
import com.prilania.base.databinding.ActivityAudioShowBinding;
import com.vab.edit.entitys.Foyu;

import java.io.IOException;

/**
 * Plays the chant recording handed in as extra "EXTRA_FOYU", with a play/pause control.
 */
public class AudioShowActivity extends BaseActivity<ActivityAudioShowBinding, BasePresenter> {
    private MediaPlayer player;

    @Override
    public void initView() {
        Foyu foyu = (Foyu) getIntent().getSerializableExtra("EXTRA_FOYU");
        binding.tvTitle.setText(foyu.fileName);
        player = new MediaPlayer();
        // openFd works only for an asset stored uncompressed; the offset and length pick the
        // asset's bytes out of the package file.
        try (AssetFileDescriptor assetFileDescriptor = getAssets().openFd(foyu.assetsFileName)) {
            player.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            // prepare blocks until the source is ready, so start can follow at once.
            player.prepare();
        } catch (IOException e) {
            // A missing or unreadable asset fails the screen's creation.
            throw new RuntimeException(e);
        }
        player.start();
        binding.btnPlay.setText(R.string.audio_pause);
    }

    @Override
    public void bindEvent() {
        binding.btnPlay.setOnClickListener(v -> {
            // The label always names the action the next tap will take.
            if (player.isPlaying()) {
                player.pause();
                binding.btnPlay.setText(R.string.audio_play);
            } else {
                player.start();
                binding.btnPlay.setText(R.string.audio_pause);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_audio_show);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is made in initView, so onCreate has always set it before this runs.
        player.release();
    }
}
