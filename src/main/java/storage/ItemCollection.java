package storage;

import java.util.List;

/**
 * An ordered store of drawing items (points, perimeter lines, diagonals) behind DrawingStore.
 */
public interface ItemCollection<T> {
    void addAll(List<? extends T> data);

    void add(T item);

    void remove(T item);

    /**
     * The last index of the items (count - 1).
     */
    int size();

    boolean clear();

    T get(int position);

    /**
     * The last item; throws NoSuchElementException when there is none.
     */
    T getLast();

    List<T> getAll();

    int getCount();

    default int getLastIndex() {
        return size();
    }
}
