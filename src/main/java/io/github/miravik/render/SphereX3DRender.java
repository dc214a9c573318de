/*
 * Reuses the rotating ring of spheres but views it from the side instead of from the front.
 */
package io.github.miravik.render;

import android.content.Context;
import android.opengl.Matrix;

public class SphereX3DRender extends Sphere3DRender {

    public SphereX3DRender(Context context) {
        super(context);
    }

    @Override
    public void setCameraPosition() {
        // Eye on the negative x axis looking along +x; the view is then turned 20 degrees about y
        // and shifted 2 units along x.
        Matrix.setLookAtM(getViewMatrix(), 0,
                -8, 0, 0, // eye
                5, 0, 0, // center
                0.0f, 1.0f, 0.0f);
        Matrix.rotateM(getViewMatrix(), 0,-20f, 0, 1f, 0);
        Matrix.translateM(getViewMatrix(), 0,2,0,0);
    }
}
