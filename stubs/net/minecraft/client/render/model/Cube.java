/*
 * Stand-in for the game's Cube class, which is not part of this project: it keeps one box, its
 * rotation point and angles, and counts its draws instead of sending them to the renderer.
 */
package net.minecraft.client.render.model;

public class Cube {

    public float xRot, yRot, zRot, x, y, z;
    public float minX, minY, minZ, maxX, maxY, maxZ;
    public int draws;

    public Cube(int u, int v, int textureWidth, int textureHeight) {
    }

    /** Keeps the box grown by the expansion on each side. */
    public void addBox(float x, float y, float z, int width, int height, int depth, float expansion, boolean mirror) {
        minX = x - expansion;
        minY = y - expansion;
        minZ = z - expansion;
        maxX = x + width + expansion;
        maxY = y + height + expansion;
        maxZ = z + depth + expansion;
    }

    public void setRotationPoint(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void render(float zoom) {
        draws++;
    }
}
