package com.luck.picture.lib.basic;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.e.b0;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/**
 * Replacement for a picker builder whose name no served package holds; it hands on to
 * PictureSelector.
 */
public class j {
    private final PictureSelector selector;
    private PictureSelectionModel model;

    private j(PictureSelector selector) {
        this.selector = selector;
    }

    /** Creates the picker. */
    public static j a(AppCompatActivity activity) {
        return new j(PictureSelector.create(activity));
    }

    /** Opens the gallery of this choose mode. */
    public j c(int chooseMode) {
        model = selector.openGallery(chooseMode);
        return this;
    }

    /** The most media to select. */
    public j d(int maxSelectNum) {
        model.setMaxSelectNum(maxSelectNum);
        return this;
    }

    /** The engine that loads the images. */
    public j b(ImageEngine engine) {
        model.setImageEngine(engine);
        return this;
    }

    /** Asks for the result. */
    public void a(b0<LocalMedia> listener) {
        model.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                listener.a(result);
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }
        });
    }
}
