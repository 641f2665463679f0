/*
 * Keeps MyPoint items in the order they were added. Any point added with an empty label gets a
 * default label from LabelProvider, chosen by that point's index in this list. addAll goes through
 * add, so bulk additions are labeled the same way, and getAll returns the backing list itself.
 */
package app.drawing.collections;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import storage.ItemCollection;

import labels.LabelProvider;

import net.pelrelin.vp.drawing_engine.domain.models.MyPoint;

import kotlin.collections.CollectionsKt;

public final class PointList implements ItemCollection<MyPoint> {
    private ArrayList<MyPoint> points;

    public PointList(){
        points = new ArrayList<MyPoint>();
    }

    @Override
    public void addAll(List<? extends MyPoint> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        for (final MyPoint point : data) {
            // Calls add instead of points.add so that each point gets the label check.
            add(point);
        }
    }

    public void add(MyPoint item) {
        Intrinsics.checkNotNullParameter(item, "item");
        points.add(item);
        // A point without a label gets the default label for its position
        if (item.getLabel().length() == 0) {
            // The point has just been appended, so its index is getCount() - 1: with two points
            // already stored, the new third point gets the label at index 2.
            assignDefaultLabel(item, getCount() - 1);
        }
    }

    public void remove(MyPoint item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Labels already given to the remaining points are left unchanged.
        points.remove(item);
    }

    private final void assignDefaultLabel(MyPoint point, int index) {
        point.setLabel((String) LabelProvider.instance.getLabels().get(index));
    }

    @Override
    public int size() {
        // Returns the last index, not the count: an empty list gives -1.
        return CollectionsKt.getLastIndex(points);
    }

    @Override
    public boolean clear() {
        points.clear();
        return true;
    }

    @Override
    public MyPoint get(int position) {
        MyPoint point = points.get(position);
        Intrinsics.checkNotNullExpressionValue(point, "get(...)");
        return point;
    }
    @Override
    public MyPoint getLast() {
        return CollectionsKt.last(points);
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
