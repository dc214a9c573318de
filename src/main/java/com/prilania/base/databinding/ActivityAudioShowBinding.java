/*
 * Holds the audio screen's title text and play button, each looked up once by id in the root view
 * passed to the constructor.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lhzjxf.dzgdfz.R;

/**
 * Binding of layout activity_audio_show.
 */
public class ActivityAudioShowBinding {
    public final TextView tvTitle;
    public final Button btnPlay;

    public ActivityAudioShowBinding(View root) {
        tvTitle = root.findViewById(R.id.tv_title);
        btnPlay = root.findViewById(R.id.btn_play);
    }
}
