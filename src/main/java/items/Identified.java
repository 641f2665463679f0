/*
 * Declares a generic typed id plus a separate String gId for items.
 */
package items;

public interface Identified<TId> {
    TId getId();

    String getGId();
}
