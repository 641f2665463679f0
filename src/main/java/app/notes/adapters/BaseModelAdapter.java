/*
 * Base RecyclerView adapter that holds the shown list and turns each new list into row change
 * notifications. Subclasses supply the view holders, the binding and a content check through
 * isSameItem, and the callback given to the constructor is kept for them. The first list is
 * announced as one inserted range. Each later list is diffed by DiffUtil, which matches rows by
 * getId and compares their contents with isSameItem.
 */
package app.notes.adapters;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.pelrelin.pelrelin_features.notes.models.IBaseModel;

public abstract class BaseModelAdapter<Item extends IBaseModel, ViewHolder extends RecyclerView.ViewHolder, CallBack> extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Current rows. This is null until the first setItems call, which is why getItemCount treats
     * null as zero rows.
     */
    protected List<Item> items;

    protected final CallBack callBack;

    public BaseModelAdapter(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Decides whether two items with the same id look the same. Returning false makes DiffUtil
     * report the row as changed, so it is rebound.
     */
    abstract protected boolean isSameItem(Item first, Item second);

    /**
     * The argument order is reversed: the new item is passed first and the old item second.
     */
    private boolean compareItemsAt(int oldItemPosition, final int newItemPosition, final List<Item> newItems) {
        return isSameItem(newItems.get(newItemPosition), items.get(oldItemPosition));
    }

    public void setItems(final List<Item> newItems) {
        // First list is inserted whole; later lists are diffed against the current one
        if (items == null) {
            items = newItems;
            notifyItemRangeInserted(0, newItems.size());
        } else {
            final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    return items.get(oldItemPosition).getId() == newItems.get(newItemPosition).getId();
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    return compareItemsAt(oldItemPosition, newItemPosition, newItems);
                }

                @Override
                public int getNewListSize() {
                    return newItems.size();
                }

                @Override
                public int getOldListSize() {
                    return items.size();
                }
            });
            // The list is swapped in only after calculateDiff has finished reading the old list
            // and before dispatching. That way the notifications find getItemCount and
            // onBindViewHolder already working on the new list.
            items = newItems;
            result.dispatchUpdatesTo(this);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
