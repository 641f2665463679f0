/*
 * Turns fling velocities into spline-based distance and velocity coefficients. A static
 * initializer fills two 101-entry tables once through SplineTables.fill. computeFlingResult
 * interpolates the velocity table at a ratio, and flingLogRatio gives the log of scaled speed over
 * the deceleration rate. The single instance keeps no per-call state, so the methods can be called
 * in any order.
 */
package app.animation;

public final class FlingCalculator {
    public static final FlingCalculator INSTANCE = new FlingCalculator();
    private static final float[] distanceTable;
    private static final float[] velocityTable;

    public static final class FlingResult {
        private final float distanceCoefficient;
        private final float velocityCoefficient;

        public FlingResult(float f, float f2) {
            this.distanceCoefficient = f;
            this.velocityCoefficient = f2;
        }

        public final float getDistanceCoefficient() {
            return this.distanceCoefficient;
        }

        public final float getVelocityCoefficient() {
            return this.velocityCoefficient;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FlingResult)) {
                return false;
            }
            FlingResult flingResult = (FlingResult) o;
            if (Float.compare(this.distanceCoefficient, flingResult.distanceCoefficient) != 0) {
                return false;
            }
            if (Float.compare(this.velocityCoefficient, flingResult.velocityCoefficient) != 0) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (Float.floatToIntBits(this.distanceCoefficient) * 31) + Float.floatToIntBits(this.velocityCoefficient);
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("FlingResult(distanceCoefficient=");
            stringBuilder.append(this.distanceCoefficient);
            stringBuilder.append(", velocityCoefficient=");
            stringBuilder.append(this.velocityCoefficient);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }

    private FlingCalculator() {
    }

    /**
     * Only the speed counts, so equal and opposite velocities give the same result. For example,
     * velocity 1000 and rate 35 give log(350/35) = log(10) ≈ 2.30, and zero velocity gives
     * negative infinity.
     */
    public final double flingLogRatio(float velocity, float decelerationRate) {
        return Math.log((double) (Math.abs(velocity) * 0.35f) / decelerationRate);
    }

    /**
     * Scales the ratio by 100 to get a table index and handles ratios from 0 up to 1. At 1 or
     * above, the end values are kept: distance 1 and velocity 0.
     */
    public final FlingResult computeFlingResult(float ratio) {
        float x = ratio * 100.0f;
        int i = (int) x;
        float distanceCoefficient = 1.0f;
        float velocityCoefficient = 0.0f;
        if (i < 100) {
            // linear interpolation between the two neighbouring table samples
            float x2 = ((float) i) / 100.0f;
            int i2 = i + 1;
            float angle = velocityTable[i];
            // Slope between samples i and i+1, which lie 0.01 apart. For ratio 0.255: i = 25,
            // slope = (t[26] - t[25]) / 0.01, and distance = t[25] + 0.005 * slope.
            velocityCoefficient = (velocityTable[i2] - angle) / ((((float) i2) / 100.0f) - x2);
            distanceCoefficient = angle + ((ratio - x2) * velocityCoefficient);
        }
        return new FlingResult(distanceCoefficient, velocityCoefficient);
    }

    static {
        // Each table holds 101 samples, so the index i+1 stays valid up to i = 99.
        float[] table = new float[101];
        velocityTable = table;
        float[] table2 = new float[101];
        distanceTable = table2;
        SplineTables.fill(table, table2, 100);
    }
}
