/*
 * Computes the last element an arithmetic progression actually reaches, for int and long. It steps
 * back from last (or forward for a negative step) by the distance between the endpoints modulo the
 * step, using helpers that keep remainders non-negative.
 */
package util.core;

public final class RangeUtilsKt {

    /**
     * Calculates the last element of the progression from first towards last with the given step.
     */

    public static final int progressionLastInt(int first, int last, int step) {
        if (step > 0) {
            // For a positive step with first 1, last 10 and step 4, modDifferenceInt(10, 1, 4) is
            // (2 − 1) mod 4 = 1, so the result is 9, the end of 1, 5, 9. When first ≥ last, last
            // is returned unchanged.
            return first >= last ? last : (last - modDifferenceInt(last, first, step));
        } else if (step < 0) {
            // For a negative step with first 10, last 1 and step -4, modDifferenceInt(10, 1, 4) =
            // 1 gives 1 + 1 = 2, the end of 10, 6, 2. The step is negated so the helpers see a
            // positive modulus.
            return (first <= last ? last : (last + modDifferenceInt(first, last, -step)));
        } else {
            // A zero step is rejected because the modulo helpers would divide by zero.
            throw new IllegalArgumentException("Step is zero.");
        }
    }

    public static final long progressionLastLong(long first, long last, long step) {
        if (step > 0) {
            return (first >= last ? last : (last - modDifferenceLong(last, first, step)));
        }
        // This point is reached only for step ≤ 0, so the test is true exactly when step is zero.
        if (step >= 0) {
            throw new IllegalArgumentException("Step is zero.");
        }
        return (first <= last ? last : (last + modDifferenceLong(first, last, -step)));
    }

    /** Calculates the modulo difference of a and b for the given step. */
    private static final int modDifferenceInt(int a, int b, int step) {
        // Reducing a and b separately keeps m1 − m2 within (−step, step), so the subtraction
        // cannot overflow even where a − b would. The outer call then folds a negative difference
        // back into [0, step).
        int m1 = positiveModInt(a, step);
        int m2 = positiveModInt(b, step);
        return positiveModInt((m1 - m2), step);
    }

    private static final long modDifferenceLong(long a, long b, long step) {
        long m1 = positiveModLong(a, step);
        long m2 = positiveModLong(b, step);
        return positiveModLong((m1 - m2), step);
    }

    private static final int positiveModInt(int $this$mod, int other) {
        int result = $this$mod % other;
        // Java's % keeps the sign of the dividend, so -3 % 4 is -3, and adding other turns it into
        // 1. This assumes other is positive, as both callers ensure.
        return result < 0 ? result + other : result;
    }

    private static final long positiveModLong(long $this$mod, long other) {
        long result = $this$mod % other;
        return result < 0 ? result + other : result;
    }
}
