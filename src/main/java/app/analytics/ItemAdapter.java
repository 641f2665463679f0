/*
 * Shows ListItem rows in a RecyclerView, and DiffListAdapter diffs the updates with
 * ItemComparisonKt.areItemsEqual as the identity test. The view type of each row comes from its
 * item's getItemType and is compared with ListItem.DEFAULT's type. Each new row inflates the item
 * layout into a FabBinding that is wired to the shared click callback. Binding a row pushes the
 * item into the binding as its state and applies it at once.
 */
package app.analytics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DiffListAdapter;

import app.model2.GroupItem;

import app.ui.binding.FabBinding;

import items.ItemComparisonKt;
import items.ListItem;

import resources.LayoutRes;

public final class ItemAdapter extends DiffListAdapter<ListItem, ItemAdapter.BindingViewHolder<ViewDataBinding, ListItem>, ItemClickListener> {

    private final Context context;
    /**
     * Kept beside super(callback) so that every newly inflated row binding gets the same listener.
     */
    private final ItemClickListener callback;

    public ItemAdapter(Context context, ItemClickListener callback) {
        super(callback);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected boolean areItemsTheSame(ListItem listItem, ListItem listItem1) {
        return ItemComparisonKt.areItemsEqual(listItem, listItem1);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ViewDataBinding, ListItem> holder, int position) {
        // items is the list held by the base adapter, and position must fall within its range.
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public BindingViewHolder<ViewDataBinding, ListItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewHolder viewHolder;
        if (viewType == ListItem.DEFAULT.getViewType()) {
            FabBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.itemLayout, parent, false);
            binding.setCallback(callback);
            viewHolder = new ItemViewHolder(binding);
        } else {
            FabBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.itemLayout, parent, false);
            binding.setCallback(callback);
            viewHolder = new ItemViewHolder(binding);
        }

        // The cast goes through the raw BindingViewHolder type because ItemViewHolder is typed for
        // GroupItem rather than ListItem. At bind time each item is cast to GroupItem, so every
        // item shown here must be a GroupItem or the bind throws ClassCastException.
        return (ItemAdapter.BindingViewHolder<ViewDataBinding, ListItem>) (BindingViewHolder) viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType();
    }

    /**
     * An inner class, so every holder belongs to an adapter instance; the root of the binding
     * becomes the row view.
     */
    public abstract class BindingViewHolder<T extends ViewDataBinding, Item extends ListItem> extends RecyclerView.ViewHolder {
        private final T binding;

        public BindingViewHolder(@NonNull T binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public abstract void bind(Item item);

        public final T getBinding() {
            return binding;
        }
    }

    public final class ItemViewHolder extends BindingViewHolder<FabBinding, GroupItem> {
        public ItemViewHolder(FabBinding binding) {
            super(binding);
        }

        @Override
        public void bind(GroupItem item) {
            // executePendingBindings applies the new state right away rather than on the next
            // frame, so the row shows its content before RecyclerView lays it out.
            getBinding().setState(item);
            getBinding().executePendingBindings();
        }
    }
}
