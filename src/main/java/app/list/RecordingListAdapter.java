/*
 * Shows a mixed list of recording rows and named rows in a RecyclerView through data binding.
 * getItemViewType asks each item for its type code, onCreateViewHolder inflates the matching
 * layout into a RecordingViewHolder or NamedViewHolder, and onBindViewHolder hands the item at
 * that position to its holder. areContentsTheSame defers to each item's compare, the hook used
 * when the list contents are diffed. Recording rows get the adapter's callBack as their binding
 * callback; named rows get none.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DiffListAdapter;

import app.billing.ComparableItem;
import app.billing.ListItem;
import app.billing.NamedItem;
import app.billing.RecordingItem;

import binding.NamedItemBinding;
import binding.RecordingItemBinding;

import kotlin.jvm.internal.Intrinsics;

import resources.LayoutRes;

public final class RecordingListAdapter extends DiffListAdapter<ListItem,
        RecordingListAdapter.BaseViewHolder<ViewDataBinding, ListItem>,
        ItemListener> {
    @NonNull
    private final Context context;

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ViewDataBinding, ListItem> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.items.get(position);
        // A null element at this position throws here, before bind runs.
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        holder.bind((ListItem) item);
    }

    @Override
    @NonNull
    public BaseViewHolder<ViewDataBinding, ListItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BaseViewHolder holder = null;
        ComparableItem.ItemType types = ComparableItem.TYPES;
        // Type 1 inflates item_recording and 4 inflates item_named; any other code, including
        // header 2, falls back to the recording layout.
        if (viewType == types.getRecordingType()) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.item_recording, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            // The cast assumes item_recording generates a RecordingItemBinding.
            RecordingItemBinding recordingBinding = (RecordingItemBinding) binding;
            // Hands the click callback to the binding, which wires the row's handlers; the named
            // branch sets none.
            recordingBinding.setCallback(callBack);
            holder = new RecordingListAdapter.RecordingViewHolder(recordingBinding);
        } else {
            if (viewType == types.getNamedType()) {
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.item_named, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                NamedItemBinding namedBinding = (NamedItemBinding) binding;
                holder = new RecordingListAdapter.NamedViewHolder(namedBinding);
            } else {
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.item_recording, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                RecordingItemBinding recordingBinding = (RecordingItemBinding) binding;
                recordingBinding.setCallback(callBack);
                holder = new RecordingListAdapter.RecordingViewHolder(recordingBinding);
            }
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // A NamedItem yields 4 and a RecordingItem yields 1, which onCreateViewHolder then
        // receives as viewType.
        return ((ListItem) this.items.get(position)).getItemType();
    }

    @Override
    protected boolean areContentsTheSame(ListItem oldItem, ListItem newItem) {
        Intrinsics.checkNotNull(oldItem);
        Intrinsics.checkNotNull(newItem);
        return oldItem.compare(newItem);
    }

    /**
     * The listener goes to the base class constructor; context is kept for the adapter's lifetime.
     */
    public RecordingListAdapter(@NonNull Context context, @NonNull ItemListener callback) {
        super(callback);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");

        this.context = context;
    }

    /**
     * A non-static inner class, so every holder keeps a reference to its adapter; the binding's
     * root view becomes the item view.
     */
    public abstract class BaseViewHolder<T extends ViewDataBinding, Item extends ListItem> extends RecyclerView.ViewHolder {
        @NonNull
        private final T binding;

        public abstract void bind(@NonNull Item item);

        @NonNull
        public final T getBinding() {
            return this.binding;
        }

        public BaseViewHolder(@NonNull T binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class RecordingViewHolder extends RecordingListAdapter.BaseViewHolder<RecordingItemBinding, RecordingItem> {
        @Override
        public void bind(@NonNull RecordingItem item) {
            // Sets the item on the binding and also writes the three texts directly, then
            // executePendingBindings applies the binding at once instead of on the next frame.
            Intrinsics.checkNotNullParameter(item, "item");
            ((RecordingItemBinding) this.getBinding()).setItem(item);
            ((RecordingItemBinding) this.getBinding()).subtitleView.setText(item.getSubtitle());
            ((RecordingItemBinding) this.getBinding()).titleView.setText(item.getTitle());
            ((RecordingItemBinding) this.getBinding()).detailView.setText(item.getDetail());
            // A type of 0 or less skips setImageResource, leaving whatever icon the view already
            // shows.
            if (item.getType() > 0) {
                ((RecordingItemBinding) this.getBinding())
                        .iconView.setImageResource(item.getType());
            }

            ((RecordingItemBinding) this.getBinding()).executePendingBindings();
        }

        public RecordingViewHolder(@NonNull RecordingItemBinding binding) {
            // super must run first; it reads binding.getRoot(), so a null binding fails there
            // before the check below.
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
        }
    }

    /**
     * Sets no views directly, unlike RecordingViewHolder; only the binding's item is set, then
     * applied at once by executePendingBindings.
     */
    public final class NamedViewHolder extends RecordingListAdapter.BaseViewHolder<NamedItemBinding, NamedItem> {
        @Override
        public void bind(@NonNull NamedItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            ((NamedItemBinding) this.getBinding()).setItem(item);
            ((NamedItemBinding) this.getBinding()).executePendingBindings();
        }

        public NamedViewHolder(@NonNull NamedItemBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
        }
    }
}
