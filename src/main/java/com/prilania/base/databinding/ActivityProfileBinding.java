/*
 * Looks up the profile screen's two count texts, its switch and its button by id in the root view;
 * BaseActivity creates it through the View constructor.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.lhzjxf.dzgdfz.R;

/**
 * Binding of layout activity_profile.
 */
public class ActivityProfileBinding {
    public final TextView tvDayCount;
    public final TextView tvSumCount;
    public final SwitchCompat stGxh;
    public final Button listen;

    public ActivityProfileBinding(View root) {
        tvDayCount = root.findViewById(R.id.tv_day_count);
        tvSumCount = root.findViewById(R.id.tv_sum_count);
        stGxh = root.findViewById(R.id.st_gxh);
        listen = root.findViewById(R.id.listen);
    }
}
