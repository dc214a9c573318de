/*
 * Public fields hold one vertex position and its texture coordinate.
 */
package io.github.miravik.entity;

public class Vertex {
    // position
    public float x, y, z;

    // tex coords
    public float s, t;

    public Vertex() {}
}
