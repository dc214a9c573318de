/*
 * Holds the nav bar's left icon view, looked up once by id in the root view passed to the
 * constructor.
 */
package com.brarefen.common.databinding;

import android.view.View;
import android.widget.TextView;

import com.brarefen.common.R;

/**
 * Binding of layout view_top_nav_bar.
 */
public class ViewTopNavBarBinding {
    public final TextView ivLeftIcon;

    public ViewTopNavBarBinding(View root) {
        ivLeftIcon = root.findViewById(R.id.iv_left_icon);
    }
}
