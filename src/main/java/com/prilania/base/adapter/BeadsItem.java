/*
 * Pairs a drawable resource id with a label; BeadsTypeAdapter shows one per row.
 */
package com.prilania.base.adapter;

import androidx.annotation.DrawableRes;

public class BeadsItem {
    public @DrawableRes int iconRes;
    public String label;

    public BeadsItem(@DrawableRes int iconRes, String label) {
        this.iconRes = iconRes;
        this.label = label;
    }
}
