/*
 * Base RecyclerView adapter that keeps a list of items with ids and updates the view each time a
 * new list arrives. The first submitList shows the whole list as inserted. Later calls diff the
 * old list against the new one: items are matched by getId, and the subclass's areContentsTheSame
 * decides whether a matched item changed. callBack is stored for subclasses and not read here.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import items.Identified;

public abstract class DiffListAdapter<Item extends Identified, ViewHolder extends RecyclerView.ViewHolder, CallBack> extends RecyclerView.Adapter<ViewHolder> {
    /**
     * Null until the first submitList, and getItemCount reports 0 while it is null.
     */
    @Nullable
    protected List<Item> items;
    @NonNull
    protected final CallBack callBack;

    public DiffListAdapter(@NonNull CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Passes the new item first and the old one second, which matches the parameter order of
     * areContentsTheSame.
     */
    private final boolean contentsMatch(int oldItemPosition, int newItemPosition, List<Item> newItems) {
        return this.areContentsTheSame(newItems.get(newItemPosition), this.items.get(oldItemPosition));
    }

    @Override
    public int getItemCount() {
        List<Item> items = this.items;
        int size;
        if (items == null) {
            size = 0;
        } else {
            size = items.size();
        }

        return size;
    }

    protected abstract boolean areContentsTheSame(Item newItem, Item oldItem);

    public void submitList(final List<Item> newItems) {
        if (this.items == null) {
            this.items = newItems;
            // newItems must not be null here, because size() is read; a first list of 3 items
            // notifies inserts at positions 0 to 2.
            this.notifyItemRangeInserted(0, newItems.size());
        } else {
            DiffUtil.Callback callback = new DiffUtil.Callback() {
                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    return DiffListAdapter.this.contentsMatch(oldItemPosition, newItemPosition, newItems);
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    // Objects.equals treats two null ids as the same item.
                    return Objects.equals(DiffListAdapter.this.items.get(oldItemPosition).getId(), newItems.get(newItemPosition).getId());
                }

                @Override
                public int getNewListSize() {
                    return newItems.size();
                }

                @Override
                public int getOldListSize() {
                    return DiffListAdapter.this.items.size();
                }
            };

            // The diff must run while items still holds the old list, since the callback reads it
            // from there. items is replaced before dispatching so that getItemCount reports the
            // new size while updates are applied.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(callback);
            this.items = newItems;
            diffResult.dispatchUpdatesTo(this);
        }

    }
}
