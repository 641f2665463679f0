/*
 * Declares an empty interface with no methods or constants.
 */
package budget;

public interface Marker {
}
