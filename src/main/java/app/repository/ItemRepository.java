/*
 * Finds items of one type, either as a list matching a filter or singly by id.
 */
package app.repository;

import java.util.List;

public interface ItemRepository<TItem, TId, TFilter> {
    List<TItem> search(TFilter filter);

    TItem get(TId id);
}
