package io.github.miravik.entity;

import io.github.miravik.R;

public class Constant {
    /**
     * The bead textures, in the order the settings grid shows them.
     */
    public static final Integer[] textureArr = {
            R.drawable.texture_1, R.drawable.texture_2, R.drawable.texture_3, R.drawable.texture_4,
            R.drawable.texture_5, R.drawable.texture_6, R.drawable.texture_7, R.drawable.texture_8,
            R.drawable.texture_9, R.drawable.texture_10
    };
}
