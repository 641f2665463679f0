package app.drawing.collections;

import collections.q_2;

import java.util.ArrayList;
import java.util.List;

import collections.ItemCollection;

import labels.LabelProvider;

import net.pelrelin.vp.drawing_engine.domain.models.MyPoint;

import vl.r_2;

/**
 * Ordered list of points where each unlabelled point takes the label for its index when added.
 */
public final class PointList implements ItemCollection<MyPoint> {
    private ArrayList<MyPoint> points;

    public PointList(){
        points = new ArrayList<MyPoint>();
    }

    @Override
    public void addAll(List<? extends MyPoint> data) {
        q_2.i(data, "data");
        for (final MyPoint point : data) {
            // Goes through add so each point from the batch also gets a default label.
            add(point);
        }
    }

    public void add(MyPoint item) {
        q_2.i(item, "item");
        points.add(item);
        // A point without a label gets the default label for its position
        if (item.getLabel().length() == 0) {
            // The point is appended first, so its index is getCount() - 1; the fourth point added
            // gets label index 3.
            assignDefaultLabel(item, getCount() - 1);
        }
    }

    public void remove(MyPoint item) {
        q_2.i(item, "item");
        // Labels of the remaining points are left as they were, so later points keep labels from
        // their earlier positions.
        points.remove(item);
    }

    /**
     * The label list must have an entry at this index, or the lookup throws.
     */
    private final void assignDefaultLabel(MyPoint point, int index) {
        point.setLabel((String) LabelProvider.instance.getLabels().get(index));
    }

    @Override
    public int size() {
        return r_2.m(points);
    }

    @Override
    public boolean clear() {
        points.clear();
        return true;
    }

    @Override
    public MyPoint get(int position) {
        MyPoint point = points.get(position);
        q_2.h(point, "get(...)");
        return point;
    }
    @Override
    public MyPoint getLast() {
        return r_2.l0(points);
    }

    @Override
    public List<MyPoint> getAll() {
        return points;
    }

    @Override
    public int getCount() {
        return points.size();
    }
}
