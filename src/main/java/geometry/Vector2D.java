package geometry;

/**
 * A point or offset in the plane.
 */
public final class Vector2D {
    public final double x;
    public final double y;

    public Vector2D(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
