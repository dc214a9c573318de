/*
 * Looks up each view of the settings screen by id in the root view passed in: the top bar, two
 * lists, three switches, a text field, the volume and interval seek bars and the interval label.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.widget.TopNavBar;
import com.lhzjxf.dzgdfz.R;

/**
 * Binding of layout activity_setting.
 */
public class ActivitySettingBinding {
    /**
     * The top bar is this module's TopNavBar, so its inner views are reached through its own
     * getBinding, not through this class.
     */
    public final TopNavBar topNavBar;
    public final RecyclerView recyclerType;
    public final RecyclerView recycler;
    public final SwitchCompat floatSwitch;
    public final EditText editText;
    public final SwitchCompat musicSwitch;
    public final SeekBar musicVolume;
    public final SwitchCompat autoSwitch;
    public final TextView tvInterval;
    public final SeekBar autoInterval;

    /**
     * BaseActivity calls this constructor by reflection with the content root, so it must keep a
     * single View parameter.
     */
    public ActivitySettingBinding(View root) {
        topNavBar = root.findViewById(R.id.top_nav_bar);
        recyclerType = root.findViewById(R.id.recycler_type);
        recycler = root.findViewById(R.id.recycler);
        floatSwitch = root.findViewById(R.id.float_switch);
        editText = root.findViewById(R.id.edit_text);
        musicSwitch = root.findViewById(R.id.music_switch);
        musicVolume = root.findViewById(R.id.music_volume);
        autoSwitch = root.findViewById(R.id.auto_switch);
        tvInterval = root.findViewById(R.id.tv_interval);
        autoInterval = root.findViewById(R.id.auto_interval);
    }
}
