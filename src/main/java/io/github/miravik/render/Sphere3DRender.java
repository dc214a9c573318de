/*
 * Draws a ring of ten spheres and, on each rotate() call, turns the ring one slot about the z axis
 * over 200 ms. rotate() records the start time and the new target angle, and onDrawFrame works out
 * the current angle from them on every frame.
 */
package io.github.miravik.render;

import android.content.Context;
import android.opengl.GLES30;
import android.opengl.Matrix;

import javax.microedition.khronos.opengles.GL10;

public class Sphere3DRender extends SphereRender {
    private int sphereSize = 10;
    private int duration =200;

    private float preRotateDegree = 0;
    private long startTime=-1;

    public Sphere3DRender(Context context) {
        super(context);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // clear color, depth and stencil buffers
        GLES30.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT | GL10.GL_STENCIL_BUFFER_BIT);
        //draw sphere
        float preRotate = 0;
        if(startTime >0){
            long timeoffset = System.currentTimeMillis() - startTime;
            if(timeoffset <= duration){
                // This eases from the previous slot to the target. With sphereSize 10, one slot is
                // 360/10 = 36 degrees. After one rotate() the target is 36, so at 100 ms the angle
                // is 36 - 36 + 100/200*36 = 18, and it reaches 36 at 200 ms.
                preRotate = preRotateDegree - 360/sphereSize + (float) (timeoffset * 1.0 / duration * 360/sphereSize);
                System.out.println(preRotate);
            }else{
                preRotate = preRotateDegree ;
            }
        }else{
            preRotate = 0;
        }
        for(int i=0;i<sphereSize;i++){
            // Integer math places the spheres every 36 degrees on a circle of radius 3.5.
            int angle = i * 360 / sphereSize;
            double radian = Math.toRadians(angle);
            float translateX = (float) (3.5f * Math.cos(radian));
            float translateY = (float) (3.5f * Math.sin(radian));
            Matrix.setIdentityM(getModelMatrix(), 0);
            Matrix.rotateM(getModelMatrix(), 0, preRotate, 0, 0, 1);
            Matrix.translateM(getModelMatrix(), 0, translateX, translateY, 0);
            this.drawSphere();
        }
    }

    @Override
    public void rotate(){
        startTime = System.currentTimeMillis();
        preRotateDegree += (360/sphereSize) ;
    }

    @Override
    public void setCameraPosition() {
        Matrix.setLookAtM(getViewMatrix(), 0,
                0.0f, 0.0f, sphereSize, // eye
                0, 0, -5, // center
                0.0f, 1.0f, 0);
        Matrix.rotateM(getViewMatrix(), 0,-30f, 1f, 0, 0);
    }
}
