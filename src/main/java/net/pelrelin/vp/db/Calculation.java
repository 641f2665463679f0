package net.pelrelin.vp.db;

/**
 * How an estimate line's count is found; the ordinal is what the price and estimate tables store
 * (the positions of calculation_array). MANUALLY lines keep the count the user types, the others
 * follow the measurement: its perimeter, its area, or the corners beyond the first four.
 */
public enum Calculation {
    MANUALLY,
    MULTIPLE_PERIMETER,
    MULTIPLE_SQUARE,
    MULTIPLE_COMPLEMENTARY_ANGLES
}
