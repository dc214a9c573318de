/*
 * Looks up the beads screen's views by id once, in the root view passed in; BaseActivity builds it
 * through this one-View constructor.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lhzjxf.dzgdfz.R;

import io.github.miravik.widget.view.SphereView;

/**
 * Binding of layout activity_beads: a field for each view id, named as data binding names it.
 */
public class ActivityBeadsBinding {
    public final TextView count;
    public final SphereView sphereView;
    public final TextView ivSetting;
    public final TextView ivMenu;
    public final ViewGroup container;
    public final ViewGroup container5;

    /**
     * findViewById returns null for an id the root lacks, so a field is null when the layout has
     * no such view.
     */
    public ActivityBeadsBinding(View root) {
        count = root.findViewById(R.id.count);
        sphereView = root.findViewById(R.id.sphere_view);
        ivSetting = root.findViewById(R.id.iv_setting);
        ivMenu = root.findViewById(R.id.iv_menu);
        container = root.findViewById(R.id.container);
        container5 = root.findViewById(R.id.container5);
    }
}
