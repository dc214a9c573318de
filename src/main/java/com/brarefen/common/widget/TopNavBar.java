/*
 * Inflates the top bar's layout into this FrameLayout and keeps a binding to its views, which
 * screens reach through getBinding.
 */
package com.brarefen.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.brarefen.common.R;
import com.brarefen.common.databinding.ViewTopNavBarBinding;

/**
 * The bar at the top of a screen, with its back icon.
 */
public class TopNavBar extends FrameLayout {
    private final ViewTopNavBarBinding binding;

    public TopNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the layout as a child of this view, so the binding can search from
        // this.
        LayoutInflater.from(context).inflate(R.layout.view_top_nav_bar, this, true);
        binding = new ViewTopNavBarBinding(this);
    }

    public ViewTopNavBarBinding getBinding() {
        return binding;
    }
}
