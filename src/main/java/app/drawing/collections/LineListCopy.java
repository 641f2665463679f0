package app.drawing.collections;

import collections.q_2;

import java.util.ArrayList;
import java.util.List;

import collections.ItemCollection;

import net.pelrelin.vp.drawing_engine.domain.models.MyLine;

import vl.r_2;

/**
 * Ordered list of lines; getAll hands out the backing list itself, so callers' changes show up
 * here.
 */
public final class LineListCopy implements ItemCollection<MyLine> {
    private ArrayList<MyLine> lines;

    public LineListCopy() {
        lines = new ArrayList<>();
    }

    @Override
    public void addAll(List<? extends MyLine> data) {
        q_2.i(data, "data");
        for (final MyLine line : data) {
            lines.add(line);
        }
    }

    public void add(MyLine item) {
        q_2.i(item, "item");
        lines.add(item);
    }

    public void remove(MyLine item) {
        q_2.i(item, "item");
        // Removes only the first equal line; a line that is absent leaves the list unchanged.
        lines.remove(item);
    }

    @Override
    public int size() {
        return r_2.m(lines);
    }

    @Override
    public boolean clear() {
        // Always reports true, even when the list was already empty.
        lines.clear();
        return true;
    }

    @Override
    public MyLine get(int position) {
        MyLine line = lines.get(position);
        q_2.h(line, "get(...)");
        return line;
    }

    @Override
    public MyLine getLast() {
        return r_2.l0(lines);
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
