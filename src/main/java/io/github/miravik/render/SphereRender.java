/*
 * Draws a lit, textured sphere mesh as a GLSurfaceView renderer and serves as the base for the
 * ring and column renderers. onSurfaceCreated builds the program, reads its locations, sets the
 * fixed light uniforms, fills the view matrix and uploads the mesh, and onSurfaceChanged sets the
 * projection. For each sphere a caller writes a placement into the shared model matrix and then
 * calls drawSphere, which combines it with the view and projection matrices and issues one indexed
 * draw.
 */
package io.github.miravik.render;

import static android.opengl.GLES30.*;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import androidx.annotation.DrawableRes;

import io.github.miravik.R;
import io.github.miravik.entity.Sphere;
import io.github.miravik.util.OpenGlUtils;

import java.util.Arrays;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class SphereRender implements GLSurfaceView.Renderer {


    private final Context context;
    private Sphere sphere;
    private int programId;
    private int[] VAOId=new int[1];
    private long startTime;
    private int mode;
    private int texId;
    /**
     * getModelMatrix returns this live array, so callers write a placement into it before each
     * drawSphere call; drawSphere reads it but never resets it.
     */
    private float[] modelMatrix = new float[16];
    private int textureResourceId = R.drawable.texture_1;
    /**
     * Raised by setTextureResourceId and by onSurfaceCreated, since a new GL context holds no
     * texture yet; the next drawSphere() then loads the texture.
     */
    private boolean textureChanged;
    /**
     * setCameraPosition fills this during onSurfaceCreated; setViewMatrix swaps in a different
     * array.
     */
    private float[] viewMatrix = new float[16];
    private float[] viewModelMatrix=new float[16];
    private float[] projectionMatrix=new float[16];
    private float[] mvpMatrix=new float[16];
    private int uniformMatrixModelView;
    private int uniformMatrixModelViewProjection;
    private int uniformMatrixNormal;
    private int attribVertexPosition;
    private int attribVertexNormal;
    private int attribVertexTexCoord;
    /**
     * Passes eye-space position and normal on to the fragment stage, so lighting is computed per
     * fragment.
     */
    private String vsSource =
            "#version 300 es    \n" +
                    "precision mediump float;       \n" +
                    "uniform mat4 matrixModelView;\n" +
                    "uniform mat4 matrixNormal;\n" +
                    "uniform mat4 matrixModelViewProjection;\n" +
                    "// vertex attribs (input)\n" +
                    "layout(location=0) in vec3 vertexPosition;\n" +
                    "layout(location=1) in vec3 vertexNormal;\n" +
                    "layout(location=2) in vec2 vertexTexCoord;\n" +
                    "// varyings (output)\n" +
                    "out vec3 esVertex;\n" +
                    "out vec3 esNormal;\n" +
                    "out vec2 texCoord0;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    esVertex = vec3(matrixModelView * vec4(vertexPosition, 1.0));\n" +
                    "    esNormal = vec3(matrixNormal * vec4(vertexNormal, 1.0));\n" +
                    "    texCoord0 = vertexTexCoord;\n" +
                    "    gl_Position = matrixModelViewProjection * vec4(vertexPosition, 1.0);\n" +
                    "}";
    /**
     * Phong shading in eye space: a w of 0 selects a directional light, otherwise a point light.
     * The texture scales ambient plus diffuse, and specular is added afterwards, so highlights
     * keep the light colour.
     */
    private String fsSource =
            "#version 300 es    \n" +
                    "precision mediump float;       \n" +
                    "uniform vec4 lightPosition;             // should be in the eye space\n" +
                    "uniform vec4 lightAmbient;              // light ambient color\n" +
                    "uniform vec4 lightDiffuse;              // light diffuse color\n" +
                    "uniform vec4 lightSpecular;             // light specular color\n" +
                    "uniform vec4 materialAmbient;           // material ambient color\n" +
                    "uniform vec4 materialDiffuse;           // material diffuse color\n" +
                    "uniform vec4 materialSpecular;          // material specular color\n" +
                    "uniform float materialShininess;        // material specular shininess\n" +
                    "uniform sampler2D map0;                 // texture map #1\n" +
                    "uniform bool textureUsed;               // flag for texture\n" +
                    "// varyings (input)\n" +
                    "in vec3 esVertex;\n" +
                    "in vec3 esNormal;\n" +
                    "in vec2 texCoord0;\n" +
                    "// output\n" +
                    "out vec4 fragColor;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    vec3 normal = normalize(esNormal);\n" +
                    "    vec3 light;\n" +
                    "    if(lightPosition.w == 0.0)\n" +
                    "    {\n" +
                    "        light = normalize(lightPosition.xyz);\n" +
                    "    }\n" +
                    "    else\n" +
                    "    {\n" +
                    "        light = normalize(lightPosition.xyz - esVertex);\n" +
                    "    }\n" +
                    "    vec3 view = normalize(-esVertex);\n" +
                    "    vec3 reflectVec = reflect(-light, normal);  // 2 * N * (N dot L) - L\n" +
                    "\n" +
                    "    vec3 color = lightAmbient.rgb * materialAmbient.rgb;        // begin with ambient\n" +
                    "    float dotNL = max(dot(normal, light), 0.0);\n" +
                    "    color += lightDiffuse.rgb * materialDiffuse.rgb * dotNL;    // add diffuse\n" +
                    "    color *= texture(map0, texCoord0).rgb;                  // modulate texture map\n" +
                    "    float dotVR = max(dot(view, reflectVec), 0.0);\n" +
                    "    color += pow(dotVR, materialShininess) * lightSpecular.rgb * materialSpecular.rgb; // add specular\n" +
                    "    fragColor = vec4(color, materialDiffuse.a);                 // set frag color\n" +
                    "}";

    public SphereRender(Context context){
        this.context = context;
        sphere = new Sphere(1f, 36, 18, true, 2);
    }


    /**
     * Must run after the program is linked and before initVBO, which enables the attribute
     * locations read here; the layout qualifiers pin these to 0, 1 and 2.
     */
    private void getLocation(){
        uniformMatrixModelView = glGetUniformLocation(programId, "matrixModelView");
        uniformMatrixModelViewProjection = glGetUniformLocation(programId, "matrixModelViewProjection");
        uniformMatrixNormal = glGetUniformLocation(programId, "matrixNormal");

        attribVertexPosition = glGetAttribLocation(programId, "vertexPosition");
        attribVertexNormal = glGetAttribLocation(programId, "vertexNormal");
        attribVertexTexCoord = glGetAttribLocation(programId, "vertexTexCoord");
    }

    /**
     * Uniform values stay with the program object, so they are sent once per new program, while it
     * is bound in onSurfaceCreated, not every frame.
     */
    private void initLightArgs(){
        // The w of 0 makes the shader treat this as a direction, so every sphere is lit from the
        // same side.
        OpenGlUtils.setUniform4fv(programId, "lightPosition", new float[]{0.8f, 0.5f, 1.0f, 0.0f});
        OpenGlUtils.setUniform4fv(programId, "lightAmbient", new float[]{1.0f, 1.0f, 1.0f, 1.0f});   // white light
        OpenGlUtils.setUniform4fv(programId, "lightDiffuse", new float[]{1.0f, 1.0f, 1.0f, 1.0f});   // white light
        OpenGlUtils.setUniform4fv(programId, "lightSpecular", new float[]{1.0f, 1.0f, 1.0f, 1.0f});  // white light
        OpenGlUtils.setUniform4fv(programId, "materialAmbient", new float[]{0.5f, 0.5f, 0.5f, 1.0f}); // gray ambient
        OpenGlUtils.setUniform4fv(programId, "materialDiffuse", new float[]{0.7f, 0.7f, 0.7f, 1.0f}); // gray diffuse
        OpenGlUtils.setUniform4fv(programId, "materialSpecular", new float[]{0.4f, 0.4f, 0.4f, 1.0f});// gray specular
        OpenGlUtils.setUniform1f(programId, "materialShininess", 8f);                                  // shininess
    }

    /**
     * Binds the program, texture and vertex array, draws, then unbinds all three, leaving no
     * binding behind for the caller.
     */
    public void drawSphere(){
        glUseProgram(programId);
        // The sampler map0 is never assigned, so it keeps its default of unit 0, which is why the
        // texture is bound on GL_TEXTURE0.
        glActiveTexture(GL_TEXTURE0);
        if(textureChanged){
            // The load happens here rather than in the setter because GL calls need the context
            // that is current on the render thread.
            this.resetTexture();
            textureChanged = false;
        }
        // bind the texture IDs
        glBindTexture(GL_TEXTURE_2D, texId);

        // compute modelview matrix: MV = view * model
        Matrix.multiplyMM(viewModelMatrix, 0, viewMatrix, 0, modelMatrix, 0);
        // compute modelview x projection matrix: MVP = projection * view * model
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, viewModelMatrix, 0);

        // normal matrix: the modelview matrix without its translation
        float[] normalMatrix = Arrays.copyOf(viewModelMatrix, viewModelMatrix.length);
        // In column-major order, indices 12 to 14 hold the translation. Zeroing them means the
        // shader's vec4(normal, 1.0) picks up only the rotation. With only rotations and
        // translations in the model-view matrix, this equals the usual normal matrix.
        normalMatrix[12] = 0;
        normalMatrix[13] = 0;
        normalMatrix[14] = 0;
        normalMatrix[15] = 1;

        // set uniform variables for shader
        glUniformMatrix4fv(uniformMatrixModelView, 1, false, viewModelMatrix, 0);
        glUniformMatrix4fv(uniformMatrixModelViewProjection, 1, false, mvpMatrix, 0);
        glUniformMatrix4fv(uniformMatrixNormal, 1, false, normalMatrix, 0);

        // draw the sphere by glDrawElements()
        // each vertex has interleaved attributes (position, normal and texCoord)
        glBindVertexArray(VAOId[0]);

        // Draws the whole mesh from the element buffer recorded in the vertex array; the
        // unsigned-int type and offset 0 must match the upload in initVBO.
        glDrawElements(GL_TRIANGLES, sphere.getIndexCount(), GL_UNSIGNED_INT, 0);

        // unbind texture
        glBindTexture(GL_TEXTURE_2D, 0);
        glBindVertexArray(0);
        glUseProgram(0);
    }

    public float[] getModelMatrix() {
        return modelMatrix;
    }

    public float[] getViewMatrix() {
        return viewMatrix;
    }

    /**
     * Needs the attribute locations from getLocation. The vertex array records the element buffer
     * binding and the attribute pointers, so drawSphere only has to bind it.
     */
    void initVBO() {
        glGenVertexArrays(1, VAOId, 0);
        glBindVertexArray(VAOId[0]);
        int[] buffers = new int[1];
        glGenBuffers(1, buffers, 0);
        // create VBO to copy data from client memory to GPU memory
        glBindBuffer(GL_ARRAY_BUFFER, buffers[0]);
        glBufferData(GL_ARRAY_BUFFER, sphere.getInterleavedVertexSize(), sphere.getInterleavedVertices(), GL_STATIC_DRAW);
        buffers = new int[1];
        glGenBuffers(1, buffers, 0);
        glBindBuffer(GL_ELEMENT_ARRAY_BUFFER, buffers[0]);
        glBufferData(GL_ELEMENT_ARRAY_BUFFER, sphere.getIndexSize(), sphere.getIndices(), GL_STATIC_DRAW);

        glEnableVertexAttribArray(attribVertexPosition);
        glEnableVertexAttribArray(attribVertexNormal);
        glEnableVertexAttribArray(attribVertexTexCoord);
        // attribute, size, type, stride, offset
        int interleavedStride = sphere.getInterleavedStride();
        // Offsets are in bytes within one interleaved vertex: position at 0, normal after 3 floats
        // (12 bytes), texture coordinate after 6 floats (24 bytes).
        glVertexAttribPointer(attribVertexPosition, 3, GL_FLOAT, false, interleavedStride, 0);
        glVertexAttribPointer(attribVertexNormal, 3, GL_FLOAT, false, interleavedStride, 3 * 4);
        glVertexAttribPointer(attribVertexTexCoord, 2, GL_FLOAT, false, interleavedStride, 6 * 4);
        // The vertex array is unbound before the element buffer, because unbinding the element
        // buffer while the vertex array is bound would remove the indices from it.
        glBindVertexArray(0);
        // unbind VBOs
        glBindBuffer(GL_ARRAY_BUFFER, 0);
        glBindBuffer(GL_ELEMENT_ARRAY_BUFFER, 0);
    }

    /**
     * Default frame: one sphere at the origin; subclasses replace this to place several.
     */
    @Override
    public void onDrawFrame(GL10 gl) {
        // clear color, depth and stencil buffers
        glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT | GL10.GL_STENCIL_BUFFER_BIT);
        //draw sphere
        Matrix.setIdentityM(modelMatrix, 0);
        this.drawSphere();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        // For a 1080 by 1920 view the ratio is 0.5625, so the frustum spans plus and minus 0.5625
        // across and plus and minus 1 up, with near 1 and far 100, which keeps spheres round on
        // screen.
        final float aspectRatio = (float) width / height;
        // create projection matrix
        Matrix.frustumM(projectionMatrix, 0, -aspectRatio, aspectRatio, -1, 1, 1, 100);
    }

    /**
     * Runs for each new GL context, so every GL object is rebuilt here. The program must be bound
     * before its locations and uniforms are used, and initVBO needs the attribute locations.
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        glEnable(GL_DEPTH_TEST);
        glEnable(GL_CULL_FACE);
        programId = OpenGlUtils.loadProgram(vsSource, fsSource);
        glUseProgram(programId);
        this.getLocation();
        this.initLightArgs();
        // Virtual call: each subclass fills the view matrix with its own camera.
        this.setCameraPosition();
        initVBO();
        textureChanged = true;
    }

    public void resetTexture() {
        texId = OpenGlUtils.loadTexture(context, this.textureResourceId);
    }

    /**
     * Default camera at z = 2, looking down the negative z axis with y up.
     */
    public void setCameraPosition(){
        Matrix.setLookAtM(getViewMatrix(), 0,
                0.0f, 0.0f, 2, // eye
                0, 0, -10, // center
                0.0f, 1.0f, 0.0f);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Only records the resource and raises the flag; the upload waits for the next drawSphere.
     */
    public void setTextureResourceId(@DrawableRes int textureResourceId) {
        this.textureResourceId = textureResourceId;
        this.textureChanged = true;
    }

    public void setViewMatrix(float[] viewMatrix) {
        this.viewMatrix = viewMatrix;
    }

    public void rotate(){

    }
}
