package drawing.paints;

/**
 * Supplies a ready value; the paint providers below return the same instance on every call.
 */
public interface PaintProvider<T> {
    T get();
}
