/*
 * Gives an item's int position through indexOf; the method takes no TId.
 */
package app.repository;

public interface Indexer<TItem, TId> {
    int indexOf(TItem item);
}
