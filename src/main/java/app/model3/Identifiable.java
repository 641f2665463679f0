/*
 * Contract for types that expose an integer id, such as Item.
 */
package app.model3;

public interface Identifiable {
    int getId();
}
