/*
 * Holds MyLine items in an ArrayList in the order they were added and exposes them through
 * ItemCollection. add appends, remove drops the first equal element, and getAll returns the
 * backing list itself, so any change made through that list also changes this collection.
 */
package app.drawing.collections;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import storage.ItemCollection;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;

import kotlin.collections.CollectionsKt;

public final class LineList implements ItemCollection<MyLine> {
    /**
     * The only state; every method reads or changes this list.
     */
    private ArrayList<MyLine> lines;

    public LineList(){
        lines = new ArrayList<>();
    }

    @Override
    public void addAll(List<? extends MyLine> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        for (final MyLine line : data) {
            lines.add(line);
        }
    }

    public void add(MyLine item) {
        Intrinsics.checkNotNullParameter(item, "item");
        lines.add(item);
    }

    public void remove(MyLine item) {
        Intrinsics.checkNotNullParameter(item, "item");
        lines.remove(item);
    }

    @Override
    public int size() {
        // Returns the last index, which is one less than getCount: three lines give 2, and an
        // empty list gives -1.
        return CollectionsKt.getLastIndex(lines);
    }

    @Override
    public boolean clear() {
        lines.clear();
        return true;
    }

    @Override
    public MyLine get(int position) {
        MyLine line = lines.get(position);
        Intrinsics.checkNotNullExpressionValue(line, "get(...)");
        return line;
    }

    @Override
    public MyLine getLast() {
        // Kotlin's last() throws NoSuchElementException when the list is empty.
        return CollectionsKt.last(lines);
    }

    @Override
    public List<MyLine> getAll() {
        return lines;
    }

    @Override
    public int getCount() {
        return lines.size();
    }
}
