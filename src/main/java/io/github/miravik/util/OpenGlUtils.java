/*
 * Small OpenGL ES 3.0 helpers that work on the current GL context: compiling and linking a program
 * from two shader sources, uploading a drawable as a repeating texture, and setting uniforms by
 * name. They must run on the thread that holds that context, such as a GLSurfaceView renderer's,
 * and a compile or link failure throws with the driver's log as its message.
 */
package io.github.miravik.util;

import static android.opengl.GLES30.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

public class OpenGlUtils {

    /**
     * Compiles both shaders and links them.
     *
     * @return the program id
     */
    public static int loadProgram(String vsSource, String fsSource) {
        int program = glCreateProgram();
        glAttachShader(program, loadShader(GL_VERTEX_SHADER, vsSource));
        glAttachShader(program, loadShader(GL_FRAGMENT_SHADER, fsSource));
        glLinkProgram(program);
        int[] linked = new int[1];
        glGetProgramiv(program, GL_LINK_STATUS, linked, 0);
        // A status of zero means the link failed; the info log says why.
        if (linked[0] == 0) {
            throw new IllegalStateException(glGetProgramInfoLog(program));
        }
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = glCreateShader(type);
        glShaderSource(shader, source);
        glCompileShader(shader);
        int[] compiled = new int[1];
        glGetShaderiv(shader, GL_COMPILE_STATUS, compiled, 0);
        // A status of zero means the compile failed, so the shader's log is thrown before the
        // program is linked.
        if (compiled[0] == 0) {
            throw new IllegalStateException(glGetShaderInfoLog(shader));
        }
        return shader;
    }

    /**
     * Makes a 2D texture of the drawable's bitmap, unscaled.
     *
     * @return the texture id
     */
    public static int loadTexture(Context context, int drawableId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inScaled false keeps the bitmap at its file's pixel size instead of scaling it to the
        // screen density.
        options.inScaled = false;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawableId, options);
        int[] textures = new int[1];
        glGenTextures(1, textures, 0);
        glBindTexture(GL_TEXTURE_2D, textures[0]);
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_LINEAR);
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
        // REPEAT wraps coordinates outside 0 to 1, so 1.5 samples at 0.5.
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_REPEAT);
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_REPEAT);
        // Copies the bitmap into the bound texture; after that the bitmap can be recycled.
        GLUtils.texImage2D(GL_TEXTURE_2D, 0, bitmap, 0);
        bitmap.recycle();
        // Binding 0 leaves no texture bound to the target when the call returns.
        glBindTexture(GL_TEXTURE_2D, 0);
        return textures[0];
    }

    public static void setUniform4fv(int program, String name, float[] value) {
        // glUniform writes to the program in use, so glUseProgram must come first. The location is
        // looked up on each call, and a name the program lacks gives -1, which GL ignores.
        glUniform4fv(glGetUniformLocation(program, name), 1, value, 0);
    }

    public static void setUniform1f(int program, String name, float value) {
        glUniform1f(glGetUniformLocation(program, name), value);
    }
}
