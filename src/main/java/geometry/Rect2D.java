package geometry;

/**
 * An axis-aligned rectangle given by two opposite corners (in any order).
 */
public final class Rect2D {
    public final Vector2D min;
    public final Vector2D max;

    public Rect2D(Vector2D a, Vector2D b) {
        this.min = new Vector2D(Math.min(a.x, b.x), Math.min(a.y, b.y));
        this.max = new Vector2D(Math.max(a.x, b.x), Math.max(a.y, b.y));
    }
}
