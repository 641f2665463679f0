/*
 * Formats numbers for display: whole values lose their decimal part, so 3.0 becomes "3", and
 * angles get a trailing degree sign.
 */
package format;

public final class AngleFormatter {
    public static final String formatDecimal(double d) {
        return d == Math.floor(d) ? String.valueOf((int) d) : String.valueOf(d);
    }

    public static final String formatDegrees(float f) {
        return f + "°";
    }
}
