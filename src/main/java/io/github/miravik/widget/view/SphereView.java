package io.github.miravik.widget.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import io.github.miravik.render.SphereRender;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * An OpenGL ES 3 view that draws the current SphereRender. A GLSurfaceView takes one renderer for
 * good, so the view keeps its own, which hands each GL call to the current render; a render set
 * after the surface exists gets its onSurfaceCreated and onSurfaceChanged on the GL thread before
 * its first frame.
 */
public class SphereView extends GLSurfaceView {
    private volatile SphereRender sphereRender;

    public SphereView(Context context) {
        this(context, null);
    }

    public SphereView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sphereRender = new SphereRender(context);
        setEGLContextClientVersion(3);
        setRenderer(new Renderer() {
            /** The render that has been given the current surface. */
            private SphereRender surfaceRender;
            private EGLConfig config;
            private int width;
            private int height;

            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                this.config = config;
                surfaceRender = null;
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
                this.width = width;
                this.height = height;
                if (surfaceRender != null) {
                    surfaceRender.onSurfaceChanged(gl, width, height);
                }
            }

            @Override
            public void onDrawFrame(GL10 gl) {
                SphereRender render = sphereRender;
                if (render != surfaceRender) {
                    render.onSurfaceCreated(gl, config);
                    render.onSurfaceChanged(gl, width, height);
                    surfaceRender = render;
                }
                render.onDrawFrame(gl);
            }
        });
    }

    public void setSphereRender(SphereRender sphereRender) {
        this.sphereRender = sphereRender;
    }

    public void setTextureResourceId(int textureResourceId) {
        sphereRender.setTextureResourceId(textureResourceId);
    }

    public void rotate() {
        sphereRender.rotate();
    }
}
