/*
 * Holds the music list screen's RecyclerView, looked up once by id in the root view given to the
 * constructor.
 */
package com.prilania.base.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lhzjxf.dzgdfz.R;

/**
 * Binding of layout activity_music_list.
 */
public class ActivityMusicListBinding {
    public final RecyclerView recycler;

    public ActivityMusicListBinding(View root) {
        recycler = root.findViewById(R.id.recycler);
    }
}
