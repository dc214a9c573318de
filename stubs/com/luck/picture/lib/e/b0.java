package com.luck.picture.lib.e;

import java.util.ArrayList;

/**
 * Replacement for a picker result listener whose name no served package holds.
 */
public interface b0<T> {

    /** The selected media. */
    void a(ArrayList<T> result);

    void onCancel();
}
