package io.github.miravik.render;

import android.content.Context;
import android.opengl.GLES30;
import android.opengl.Matrix;

import javax.microedition.khronos.opengles.GL10;

public class Sphere2DRender extends SphereRender {
    /**
     * -1 means rotate() has not been called yet; until then the column is drawn with no shift.
     */
    private long startTime = -1;
    private long preTransformY = 0;
    private int duration =200;

    public Sphere2DRender(Context context) {
        super(context);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // clear color, depth and stencil buffers
        GLES30.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT | GL10.GL_STENCIL_BUFFER_BIT);
        // also clear the scene and start new
        Matrix.setIdentityM(getModelMatrix(), 0);
        //draw sphere
        float transformY = 0;
        if(startTime >0){
            long timeoffset = System.currentTimeMillis() - startTime;
            if(timeoffset <= duration){
                // Ramps from -2 up to 0 over duration ms, which is one bead spacing. For example,
                // 100 ms in gives -2 + 100/200*2 = -1.
                transformY = -2.0f + (float) (timeoffset * 1.0 / duration * 2);
            }else{
                // Beads sit 2 units apart, so holding the offset modulo 2 leaves the visible column
                // looking the same and keeps it inside the drawn 400 units.
                transformY = preTransformY % 2;
            }
        }
        Matrix.setIdentityM(getModelMatrix(), 0);

        Matrix.translateM(getModelMatrix(), 0, 0, -transformY, 0);
        this.drawSphere();
        // Draws the centre bead plus 200 above and 200 below, at y = ±2, ±4 … ±400, all shifted by
        // -transformY.
        for(int i=1;i<=200;i++){
            float translateY = 2 * i;
            Matrix.setIdentityM(getModelMatrix(), 0);
            Matrix.translateM(getModelMatrix(), 0, 0, translateY - transformY, 0);
            this.drawSphere();
            Matrix.setIdentityM(getModelMatrix(), 0);
            Matrix.translateM(getModelMatrix(), 0, 0, -translateY - transformY, 0);
            this.drawSphere();
        }
    }

    @Override
    public void rotate(){
        startTime = System.currentTimeMillis();
        // Each call advances one bead spacing and restarts the 2-unit slide.
        preTransformY += 2 ;
    }

    @Override
    public void setCameraPosition() {
        Matrix.setLookAtM(getViewMatrix(), 0,
                0.0f, 0.0f, 8, // eye
                0, 0, -5, // center
                0.0f, 1.0f, 0);
    }
}
