/*
 * Plain JUnit tests of the Sphere mesh builder. The builder packs each vertex as 8 floats
 * (position, normal, texcoord), which is 32 bytes. It makes a smooth mesh with shared corners or a
 * flat mesh with corners per triangle. An up-axis argument chooses which axis the poles lie on.
 * The tests also check computeFaceNormal, whose result follows the winding order of the corners.
 */
package io.github.miravik.entity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.nio.FloatBuffer;
import java.util.Arrays;

public class SphereTest {
    /** 8 floats a vertex: position, normal, texcoord. */
    private static float[] vertex(Sphere sphere, int index) {
        FloatBuffer buffer = (FloatBuffer) sphere.getInterleavedVertices();
        float[] vertex = new float[8];
        // The buffer position counts floats, so vertex n begins at float n * 8.
        buffer.position(index * 8);
        buffer.get(vertex);
        return vertex;
    }

    @Test
    public void smoothBuildSharesCornersAndSkipsPoleTriangles() {
        Sphere sphere = new Sphere(1f, 36, 18, true, 3);

        // The smooth mesh has (18 + 1) × (36 + 1) = 703 vertices, and at 32 bytes each that is
        // 22496 bytes.
        assertEquals(19 * 37 * 32, sphere.getInterleavedVertexSize());
        // Each stack gives 2 triangles a sector, but the top and bottom stacks give 1, so there
        // are 36 × 16 × 2 + 36 × 2 = 1224 triangles and 3672 indices.
        assertEquals(2 * 36 * 17 * 3, sphere.getIndexCount());
        // 4 bytes an index, so the indices are 32-bit ints.
        assertEquals(3672 * 4, sphere.getIndexSize());
        // the top pole, its normal and texcoord
        assertArrayEquals(new float[]{0, 0, 1, 0, 0, 1, 0, 0}, vertex(sphere, 0), 1e-6f);
    }

    @Test
    public void flatBuildGivesEachTriangleItsOwnCornersWithTheFaceNormal() {
        Sphere sphere = new Sphere(2f, 4, 3, false, 3);

        // first and last stacks: 3 corners a sector; the middle stack: 4
        assertEquals((4 * 3 * 2 + 4 * 4) * 32, sphere.getInterleavedVertexSize());
        // 4 pole triangles at the top, 4 at the bottom and 8 in the middle stack make 16
        // triangles, which is 48 indices.
        assertEquals((4 + 4 + 4 * 2) * 3, sphere.getIndexCount());
        float[] a = vertex(sphere, 0);
        float[] b = vertex(sphere, 1);
        float[] c = vertex(sphere, 2);
        // The first three vertices of the flat mesh form its first triangle, so each of them must
        // carry that face's normal.
        float[] normal = sphere.computeFaceNormal(a[0], a[1], a[2], b[0], b[1], b[2], c[0], c[1], c[2]);
        for (float[] corner : new float[][]{a, b, c}) {
            assertArrayEquals(normal, new float[]{corner[3], corner[4], corner[5]}, 1e-6f);
        }
        // it points outward
        assertTrue(normal[0] * (a[0] + b[0] + c[0]) + normal[1] * (a[1] + b[1] + c[1]) + normal[2] * (a[2] + b[2] + c[2]) > 0);
    }

    @Test
    public void upAxisChangeTurnsThePoleOntoThatAxis() {
        // With up axis 2 the top pole lies on +y, with 1 on +x, and with 3 on +z, as the first
        // test shows.
        float[] yUp = vertex(new Sphere(1f, 36, 18, true, 2), 0);
        float[] xUp = vertex(new Sphere(1f, 36, 18, true, 1), 0);

        assertArrayEquals(new float[]{0, 1, 0, 0, 1, 0}, Arrays.copyOf(yUp, 6), 1e-6f);
        assertArrayEquals(new float[]{1, 0, 0, 1, 0, 0}, Arrays.copyOf(xUp, 6), 1e-6f);
    }

    @Test
    public void faceNormalFollowsCornerOrderAndIsZeroForADegenerateTriangle() {
        Sphere sphere = new Sphere(1f, 4, 2, true, 3);

        // The cross product of (1,0,0) and (0,1,0) is (0,0,1), so a counter-clockwise triangle
        // seen from +z points up.
        assertArrayEquals(new float[]{0, 0, 1}, sphere.computeFaceNormal(0, 0, 0, 1, 0, 0, 0, 1, 0), 1e-6f);
        // Swapping two corners reverses the winding, and the normal flips to (0,0,-1).
        assertArrayEquals(new float[]{0, 0, -1}, sphere.computeFaceNormal(0, 0, 0, 0, 1, 0, 1, 0, 0), 1e-6f);
        // Three collinear points have a zero cross product, and with tolerance 0 this must be
        // exactly zero, not some other unit vector.
        assertArrayEquals(new float[]{0, 0, 0}, sphere.computeFaceNormal(0, 0, 0, 1, 1, 1, 2, 2, 2), 0f);
    }
}
