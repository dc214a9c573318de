package io.github.miravik.entity;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds a sphere around the Z axis: stacks run from the +Z pole (pi/2) down to the -Z pole, and
 * sectors run once around. It keeps positions, normals, texcoords, triangle and line indices, and
 * an interleaved copy, then rotates if a different up axis is asked for.
 */
public class Sphere {

    /**
     * vertices and normals hold xyz triples in step with each other; texCoords holds one st pair
     * per vertex.
     */
    List<Float> vertices = new ArrayList<>();
    List<Float> normals = new ArrayList<>();
    List<Float> texCoords = new ArrayList<>();
    List<Float> interleavedVertices = new ArrayList<>();
    /**
     * 8 floats per vertex (3 position, 3 normal, 2 texcoord) times 4 bytes gives 32.
     */
    private int interleavedStride = 32;    // # of bytes to hop to the next vertex (should be 32 bytes)

    /**
     * indices come in threes, one triangle each; lineIndices come in pairs, one segment each.
     */
    List<Integer> indices = new ArrayList<>();
    List<Integer> lineIndices = new ArrayList<>();

    private float radius;               // sphere radius
    int sectorCount;                    // longitude, # of slices
    int stackCount;                     // latitude, # of stacks
    private boolean smooth;                 // shading mode
    /**
     * Any value other than 1 or 3 takes the else branch of changeUpAxis and ends up Y-up.
     */
    private int upAxis;                     // 1=x, 2=y, 3=z

    /**
     * With stacks = 1 the smooth build emits no triangles, because the only stack is both first
     * and last. A zero count makes the steps infinite and the texcoords NaN.
     */
    public Sphere(float radius, int sectors, int stacks, boolean smooth, int upAxis) {
        this.radius = radius;
        this.sectorCount = sectors;
        this.stackCount = stacks;
        this.smooth = smooth;
        this.upAxis = upAxis;

        if (smooth) {
            buildVerticesSmooth();
        } else {
            buildVerticesFlat();
        }

        // This runs after the build, because it rewrites both the lists and the interleaved array
        // in place.
        if (this.upAxis != 3) {
            changeUpAxis(3, this.upAxis);
        }
    }

    private void addIndices(int i1, int i2, int i3) {
        indices.add(i1);
        indices.add(i2);
        indices.add(i3);
    }

    private void addNormal(float nx, float ny, float nz) {
        normals.add(nx);
        normals.add(ny);
        normals.add(nz);
    }

    private void addTexCoord(float s, float t) {
        texCoords.add(s);
        texCoords.add(t);
    }

    private void addVertex(float x, float y, float z) {
        vertices.add(x);
        vertices.add(y);
        vertices.add(z);
    }

    /**
     * Vertex k lands at offset 8k as x,y,z,nx,ny,nz,s,t. This needs normals to be as long as
     * vertices and texCoords two thirds that length.
     */
    private void buildInterleavedVertices() {
        interleavedVertices.clear();

        int i, j;
        int count = vertices.size();
        for (i = 0, j = 0; i < count; i += 3, j += 2) {
            interleavedVertices.add(vertices.get(i));
            interleavedVertices.add(vertices.get(i + 1));
            interleavedVertices.add(vertices.get(i + 2));

            interleavedVertices.add(normals.get(i));
            interleavedVertices.add(normals.get(i + 1));
            interleavedVertices.add(normals.get(i + 2));

            interleavedVertices.add(texCoords.get(j));
            interleavedVertices.add(texCoords.get(j + 1));
        }
    }

    private void buildVerticesFlat() {
        final float PI = (float) Math.PI;
        int i, j, k;    // indices
        float x, y, z, xy;                              // vertex position
        float s, t;                                     // vertex tex coord

        // For example, 36 sectors and 18 stacks give 10 degrees for each step.
        float sectorStep = 2 * PI / sectorCount;
        float stackStep = PI / stackCount;
        float sectorAngle, stackAngle;

        // Compute all vertices first. Each vertex contains position and texcoord
        List<Vertex> tmpVertices = new ArrayList<>();
        // This makes (stackCount+1)*(sectorCount+1) corners, e.g. 19*37 = 703. The seam column is
        // repeated so that s can reach 1.
        for (i = 0; i <= stackCount; ++i) {
            stackAngle = PI / 2 - i * stackStep;        // from pi/2 to -pi/2
            xy = (float) (radius * Math.cos(stackAngle));      // r * cos(u)
            z = (float) (radius * Math.sin(stackAngle));       // r * sin(u)

            // add (sectorCount+1) vertices per stack
            // the first and last vertices have same position, but different tex coords
            for (j = 0; j <= sectorCount; ++j) {
                Vertex curVertex = new Vertex();
                sectorAngle = j * sectorStep;           // from 0 to 2pi

                // vertex position
                x = (float) (xy * Math.cos(sectorAngle));      // r * cos(u) * cos(v)
                y = (float) (xy * Math.sin(sectorAngle));      // r * cos(u) * sin(v)
                curVertex.x = x;
                curVertex.y = y;
                curVertex.z = z;

                // vertex tex coord between [0, 1]
                s = (float) j / sectorCount;
                t = (float) i / stackCount;
                curVertex.s = s;
                curVertex.t = t;

                // Add vertex into a list
                tmpVertices.add(curVertex);
            }
        }

        // clear memory of prev arrays
        clearArrays();

        Vertex v1, v2, v3, v4;                          // 4 vertex positions and tex coords
        float[] n;                                      // 1 face normal

        int i1, i2;
        int index = 0;                                  // indices
        // Each triangle gets its own copies of its corners so that every copy can carry the face
        // normal. The first and last stacks add 3 vertices per sector and the others add 4.
        for (i = 0; i < stackCount; ++i) {
            // i1 is the start of row i and i2 the row below; with 36 sectors, row 2 starts at 74
            // and row 3 at 111.
            i1 = i * (sectorCount + 1);
            i2 = i1 + sectorCount + 1;

            for (j = 0; j < sectorCount; ++j, ++i1, ++i2) {
                // v1 and v3 are on row i, and v2 and v4 on row i+1. In the top stack v1 and v3
                // meet at the pole, and in the bottom stack v2 and v4 do, so those stacks need
                // only one triangle.
                v1 = tmpVertices.get(i1);
                v2 = tmpVertices.get(i2);
                v3 = tmpVertices.get(i1 + 1);
                v4 = tmpVertices.get(i2 + 1);

                // 2 triangles per sector excluding 1st and last stacks
                if (i == 0)  // a triangle for first stack ==========================
                {
                    // 3 vertices of the triangle
                    addVertex(v1.x, v1.y, v1.z);
                    addVertex(v2.x, v2.y, v2.z);
                    addVertex(v4.x, v4.y, v4.z);

                    // texture coordinates
                    addTexCoord(v1.s, v1.t);
                    addTexCoord(v2.s, v2.t);
                    addTexCoord(v4.s, v4.t);

                    // face normal
                    n = computeFaceNormal(v1.x, v1.y, v1.z, v2.x, v2.y, v2.z, v4.x, v4.y, v4.z);

                    // put the same normals for every vertex of the triangle
                    for (k = 0; k < 3; ++k) {
                        addNormal(n[0], n[1], n[2]);
                    }

                    // indices of the triangle
                    addIndices(index, index + 1, index + 2);

                    // indices of the lines (the first triangle does not have the top edge)
                    lineIndices.add(index); lineIndices.add(index + 1);   // left

                    // next index
                    index += 3;
                } else if (i == stackCount - 1)  // a triangle for last stack =========
                {
                    // 3 vertices of the triangle
                    addVertex(v1.x, v1.y, v1.z);
                    addVertex(v2.x, v2.y, v2.z);
                    addVertex(v3.x, v3.y, v3.z);

                    // texture coordinates
                    addTexCoord(v1.s, v1.t);
                    addTexCoord(v2.s, v2.t);
                    addTexCoord(v3.s, v3.t);

                    // face normal
                    n = computeFaceNormal(v1.x, v1.y, v1.z, v2.x, v2.y, v2.z, v3.x, v3.y, v3.z);

                    // put the same normals for every vertex of the triangle
                    for (k = 0; k < 3; ++k) {
                        addNormal(n[0], n[1], n[2]);
                    }

                    // indices of the triangle
                    addIndices(index, index + 1, index + 2);

                    // indices of the lines (the last triangle does not have the bottom edge)
                    lineIndices.add(index); lineIndices.add(index + 1);   // left
                    lineIndices.add(index); lineIndices.add(index + 2);   // right

                    // next index
                    index += 3;
                } else // 2 triangles for others
                {
                    // 4 vertices of the quad (2 triangles)
                    addVertex(v1.x, v1.y, v1.z);
                    addVertex(v2.x, v2.y, v2.z);
                    addVertex(v3.x, v3.y, v3.z);
                    addVertex(v4.x, v4.y, v4.z);

                    // texture coordinates
                    addTexCoord(v1.s, v1.t);
                    addTexCoord(v2.s, v2.t);
                    addTexCoord(v3.s, v3.t);
                    addTexCoord(v4.s, v4.t);

                    // face normal
                    n = computeFaceNormal(v1.x, v1.y, v1.z, v2.x, v2.y, v2.z, v3.x, v3.y, v3.z);

                    // put the same normals for every vertex of the quad (2 triangles)
                    for (k = 0; k < 4; ++k) {
                        // The four corners of a band cell lie in one plane, so the v1,v2,v3 normal
                        // also fits the second triangle.
                        addNormal(n[0], n[1], n[2]);
                    }

                    // indices of the 2 triangles
                    addIndices(index, index + 1, index + 2);
                    // (v3,v2,v4) keeps the same winding as (v1,v2,v3).
                    addIndices(index + 2, index + 1, index + 3);

                    // indices of the lines (quad only draw left and bottom lines)
                    lineIndices.add(index); lineIndices.add(index + 1);   // left
                    lineIndices.add(index); lineIndices.add(index + 2);   // bottom

                    // next index
                    index += 4;
                }
            }
        }

        // generate interleaved vertex array as well
        buildInterleavedVertices();
    }

    /**
     * Corners are shared between triangles, and each normal is its position divided by the radius.
     */
    private void buildVerticesSmooth() {
        float PI = (float) Math.PI;

        clearArrays();

        float sectorStep = 2 * PI / sectorCount;
        float stackStep = PI / stackCount;
        float xy, sectorAngle, stackAngle;
        // A zero radius makes lengthInv infinite and the normals NaN.
        float s, t, lengthInv = 1.0f / radius;
        float x, y, z;

        // compute all vertices first, each vertex contains (position, normal, texcoord)
        for (int i = 0; i <= stackCount; ++i) {
            stackAngle = PI / 2 - i * stackStep;
            xy = (float) (radius * Math.cos(stackAngle));
            z = (float) (radius * Math.sin(stackAngle));

            for (int j = 0; j <= sectorCount; ++j) {
                sectorAngle = j * sectorStep;
                x = (float) (xy * Math.cos(sectorAngle));      // r * cos(u) * cos(v)
                y = (float) (xy * Math.sin(sectorAngle));      // r * cos(u) * sin(v)
                addVertex(x, y, z);
                addNormal(x * lengthInv, y * lengthInv, z * lengthInv);
                s = j / (float) sectorCount;
                t = i / (float) stackCount;
                addTexCoord(s, t);
            }
        }

        int i1, i2;
        for (int i = 0; i < stackCount; ++i) {
            i1 = i * (sectorCount + 1);
            i2 = i1 + (sectorCount + 1);
            for (int j = 0; j < sectorCount; ++j, ++i1, ++i2) {
                // The top stack skips the first triangle and the bottom stack the second, since
                // their pole corners coincide. That gives 2*sectors*(stacks-1) triangles, e.g.
                // 36*17*2 = 1224.
                if (i != 0) {
                    addIndices(i1, i2, i1 + 1);
                }

                if (i != (stackCount - 1)) {
                    addIndices(i1 + 1, i2, i2 + 1);
                }

                // A vertical line is drawn for every cell, but horizontal lines only below the top
                // row, which lies on the pole.
                lineIndices.add(i1); lineIndices.add(i2);
                if (i != 0) {
                    lineIndices.add(i1); lineIndices.add(i1 + 1);
                }
            }
        }

        // generate interleaved vertex array as well
        buildInterleavedVertices();
    }

    // rotate vertices and normals from one up axis to another (1=X, 2=Y, 3=Z)
    private void changeUpAxis(int fromAxis, int toAxis) {
        float tmp;

        // basis vectors of the rotation
        float[] newX = new float[]{1, 0, 0}; // x
        float[] newY = new float[]{0, 1, 0}; // y
        float[] newZ = new float[]{0, 0, 1}; // z

        // Each new vector is the image of that axis: the result is newX*x + newY*y + newZ*z. In
        // the 3-to-1 case, +Z maps to newZ = (1,0,0).
        if (fromAxis == 1 && toAxis == 2) {
            newX[0] = 0;
            newX[1] = 1;
            newY[0] = -1;
            newY[1] = 0;
        }
        else if (fromAxis == 1 && toAxis == 3) {
            newX[0] = 0;
            newX[2] = 1;
            newZ[0] = -1;
            newZ[2] = 0;
        }
        else if (fromAxis == 2 && toAxis == 1) {
            newX[0] = 0;
            newX[1] = -1;
            newY[0] = 1;
            newY[1] = 0;
        }
        else if (fromAxis == 2 && toAxis == 3) {
            newY[1] = 0;
            newY[2] = 1;
            newZ[1] = -1;
            newZ[2] = 0;
        }
        else if (fromAxis == 3 && toAxis == 1) {
            newX[0] = 0;
            newX[2] = -1;
            newZ[0] = 1;
            newZ[2] = 0;
        }
        else {
            newY[1] = 0;
            newY[2] = -1;
            newZ[1] = 1;
            newZ[2] = 0;
        }

        float x, y, z;
        int i, j, count = vertices.size();

        // apply the rotation to vertices and normals
        for (i = 0; i < count; i += 3) {
            x = vertices.get(i);
            y = vertices.get(i + 1);
            z = vertices.get(i + 2);

            tmp = newX[0] * x + newY[0] * y + newZ[0] * z;
            vertices.set(i, tmp);
            tmp = newX[1] * x + newY[1] * y + newZ[1] * z;
            vertices.set(i + 1, tmp);
            tmp = newX[2] * x + newY[2] * y + newZ[2] * z;
            vertices.set(i + 2, tmp);

            x = normals.get(i);
            y = normals.get(i + 1);
            z = normals.get(i + 2);

            tmp = newX[0] * x + newY[0] * y + newZ[0] * z;
            normals.set(i, tmp);
            tmp = newX[1] * x + newY[1] * y + newZ[1] * z;
            normals.set(i + 1, tmp);
            tmp = newX[2] * x + newY[2] * y + newZ[2] * z;
            normals.set(i + 2, tmp);

            // update position and normal in the interleaved array (8 floats per vertex)
            j = i / 3 * 8;
            interleavedVertices.set(j, vertices.get(i));
            interleavedVertices.set(j + 1, vertices.get(i + 1));
            interleavedVertices.set(j + 2, vertices.get(i + 2));
            interleavedVertices.set(j + 3, normals.get(i));
            interleavedVertices.set(j + 4, normals.get(i + 1));
            interleavedVertices.set(j + 5, normals.get(i + 2));
        }
    }

    void clearArrays() {
        vertices.clear();
        normals.clear();
        texCoords.clear();
        indices.clear();
        lineIndices.clear();
    }

    /**
     * The normal is e1 x e2 with e1 = v2-v1 and e2 = v3-v1, so it follows the corner order. A
     * triangle shorter than EPSILON returns (0,0,0).
     */
    public float[] computeFaceNormal(float v1x, float v1y, float v1z, float v2x, float v2y, float v2z, float v3x, float v3y, float v3z) {
        final float EPSILON = 0.000001f;

        float[] normal = new float[3];     // default return value (0,0,0)
        float nx, ny, nz;

        // find 2 edge vectors: v1-v2, v1-v3
        float ex1 = v2x - v1x;
        float ey1 = v2y - v1y;
        float ez1 = v2z - v1z;
        float ex2 = v3x - v1x;
        float ey2 = v3y - v1y;
        float ez2 = v3z - v1z;

        // cross product: e1 x e2
        nx = ey1 * ez2 - ez1 * ey2;
        ny = ez1 * ex2 - ex1 * ez2;
        nz = ex1 * ey2 - ey1 * ex2;

        // normalize only if the length is > 0
        float length = (float) Math.sqrt(nx * nx + ny * ny + nz * nz);
        if (length > EPSILON) {
            // normalize
            float lengthInv = 1.0f / length;
            normal[0] = nx * lengthInv;
            normal[1] = ny * lengthInv;
            normal[2] = nz * lengthInv;
        }

        return normal;
    }

    public int getIndexCount() {
        return indices.size();
    }

    public int getIndexSize() {
        // 4 bytes per int, e.g. 3672 indices take 14688 bytes.
        return indices.size() * 4;
    }

    public Buffer getIndices() {
        int i = 0;
        int[] res = new int[indices.size()];
        for(int index : indices){
            res[i] = index;
            i++;
        }
        return IntBuffer.wrap(res);
    }

    public int getInterleavedStride() {
        return interleavedStride;
    }

    public int getInterleavedVertexSize() {
        return interleavedVertices.size() * 4;      // # of bytes
    }

    public Buffer getInterleavedVertices() {
        int i = 0;
        float[] res = new float[interleavedVertices.size()];
        for(Float interleavedVertex : interleavedVertices){
            // A null entry becomes NaN instead of throwing on unboxing.
            res[i] = interleavedVertex != null ? interleavedVertex : Float.NaN;
            i++;
        }
        return FloatBuffer.wrap(res);
    }
}
