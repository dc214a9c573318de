package com.luck.picture.lib.b;

import com.luck.picture.lib.config.SelectMimeType;

/**
 * Replacement for a picker class whose name no served package holds; it hands on to PictureSelector.
 */
public class e {

    /** The image gallery's choose mode. */
    public static int b() {
        return SelectMimeType.ofImage();
    }
}
