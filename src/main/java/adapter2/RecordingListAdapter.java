/*
 * Shows a list of SelectableItem rows in a RecyclerView, with one data-binding layout per item
 * type. getItemViewType passes each item's getItemType to onCreateViewHolder. That method picks
 * the layout by testing the type against the getters on SelectableItem.Companion, inflates it,
 * gives most bindings the shared ItemActionListener as handler, and wraps the binding in the
 * matching holder. onBindViewHolder then passes the item to that holder's bind. submitItems owns
 * the list: the first call installs it and reports a plain insert, and later calls diff against
 * the held list and dispatch the changes.
 */
package adapter2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.list.items.AmountSummaryItem;
import app.list.items.DetailItem;
import app.list.items.HeaderItem;
import app.list.items.IconSubtitleItem;
import app.list.items.LabelItem;
import app.list.items.OptionItem;
import app.list.items.SwitchItem;
import app.list.items.TitleItem;
import bindings.AmountSummaryBinding;
import app.ui.binding.ButtonBarBinding;
import app.ui.binding.ButtonRowBinding;
import bindings.HeaderBinding;
import bindings.IconSubtitleBinding;
import bindings.LabelBinding;
import bindings.SwitchBinding;
import bindings.TitleBinding;
import items.SelectableItem;
import resources.LayoutRes;

import java.util.List;
import java.util.Objects;

public class RecordingListAdapter extends RecyclerView.Adapter<RecordingListAdapter.BindingViewHolder> {
    /**
     * One listener serves every row; each binding gets it once at creation, not in bind, so a
     * recycled row keeps the same handler.
     */
    private final ItemActionListener listener;
    /**
     * The list last given to submitItems, held by reference and not copied; it is null until the
     * first call, which getItemCount reports as zero rows. Because it isn't copied, changing a
     * submitted list in place and submitting it again diffs the list against itself and reports no
     * change.
     */
    List<? extends SelectableItem> items;

    public RecordingListAdapter(ItemActionListener listener) {
        this.listener = listener;
    }
    @Override
    public RecordingListAdapter.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Branches are tested in order. A type that matches none falls into the last branch and
        // gets the switch layout with a HeaderViewHolder, so such an item must be a SwitchItem or
        // its bind throws ClassCastException.
        if (viewType == SelectableItem.Companion.getSwitchType()) {
            SwitchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.layoutSwitch,
                    parent, false);
            binding.setHandler(listener);
            return new HeaderViewHolder(binding);

        } else if (viewType == SelectableItem.Companion.getOptionType()) {
            ButtonRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.layoutButtonRow,
                    parent, false);
            binding.setHandler(listener);
            return new RecordingListAdapter.ButtonViewHolder(binding);
        } else if (viewType == SelectableItem.Companion.getAmountSummaryType()) {
            AmountSummaryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.layoutAmountSummary,
                    parent, false);
            binding.setHandler(listener);
            return new RecordingListAdapter.SectionViewHolder(binding);
        } else if (viewType == SelectableItem.Companion.getHeaderType()) {
            HeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.layoutHeader,
                    parent, false);
            binding.setHandler(listener);
            return new RecordingListAdapter.FooterViewHolder(binding);
        } else if (viewType == SelectableItem.Companion.getDetailType()) {
            ButtonBarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.layoutButtonBar,
                    parent, false);
            binding.setHandler(listener);
            return new RecordingListAdapter.ItemViewHolder(binding);
        } else if (viewType == SelectableItem.Companion.getTitleType()) {
            // The title and label layouts are the only ones given no handler here, so nothing from
            // this adapter wires the listener into those rows.
            TitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.layoutTitle,
                    parent, false);
            return new RecordingListAdapter.EmptyViewHolder(binding);
        } else if (viewType == SelectableItem.Companion.getLabelType()) {
            LabelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.layoutLabel,
                    parent, false);
            return new RecordingListAdapter.ProgressViewHolder(binding);
        } else if (viewType == SelectableItem.Companion.getIconSubtitleType()) {
            IconSubtitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.layoutIconSubtitle,
                    parent, false);
            binding.setHandler(listener);
            return new RecordingListAdapter.ColoredViewHolder(binding);
        } else {
            SwitchBinding binding =  DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.layoutSwitch,
                    parent, false);
            binding.setHandler(listener);
            return new RecordingListAdapter.HeaderViewHolder(binding);
        }
    }
    /**
     * On the first call items is null, so the new list is installed and reported as an insert of
     * all its rows from position 0. On later calls DiffUtil.calculateDiff runs synchronously on
     * the caller's thread, reading the old rows from items and the new ones from newItems; rows
     * pair up by getId, and paired rows are rebound only when equals differs. Example: old ids
     * [1,2,3] and new ids [1,3,4] give a removal at position 1 and an insertion at position 2,
     * with rows 1 and 3 checked for content. A null newItems fails at its size call.
     */
    public void submitItems(List<? extends SelectableItem> newItems) {
        if (items == null) {
            // First time initialization
            items = newItems;
            notifyItemRangeInserted(0, newItems.size());
        } else {
            // Subsequent updates - use DiffUtil
            var result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return items.size();
                }

                @Override
                public int getNewListSize() {
                    return newItems.size();
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    SelectableItem newItem = newItems.get(newItemPosition);
                    SelectableItem oldItem = items.get(oldItemPosition);

                    // Content is compared through the items' equals, so changes to any compared
                    // field produce a change notification.
                    return Objects.equals(newItem, oldItem);
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    return items.get(oldItemPosition).getId() == newItems.get(newItemPosition).getId();
                }
            });

            // Important: Update items BEFORE dispatching updates
            items = newItems;
            // dispatchUpdatesTo calls this adapter's notify methods, after which RecyclerView
            // reads getItemCount and binds positions against the current items; the swap must come
            // first so those reads see the new list and not the old one.
            result.dispatchUpdatesTo(this);
        }
    }
    @Override
    public void onBindViewHolder(RecordingListAdapter.BindingViewHolder holder, int position) {
        var item = items.get(position);
        // holder is a raw BindingViewHolder, so bind's parameter type is checked only at run time.
        // The holder chosen by the item's view type must receive an item of its own class, or the
        // call throws ClassCastException.
        holder.bind(item);

    }
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
    @Override
    public int getItemViewType(int position) {
        // the view type is the item type of the item at the given position
        final var item = items.get(position);
        // For an item to get its own layout, getItemType must return one of the Companion type
        // values; any other value takes the fallback branch of onCreateViewHolder.
        return item.getItemType();
    }
    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter. The binding's
     * root view becomes the row's itemView, and each subclass fills its binding for one item in
     * bind.
     */
    public abstract class BindingViewHolder<T extends ViewDataBinding, Item extends SelectableItem>
            extends RecyclerView.ViewHolder {
        final T binding;
        BindingViewHolder(T binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public abstract void bind(Item item);
    }
    class HeaderViewHolder extends RecordingListAdapter.BindingViewHolder<SwitchBinding, SwitchItem> {
        HeaderViewHolder(SwitchBinding binding) {
            super(binding);
        }
        @Override
        public void bind(SwitchItem item) {
            binding.setItem(item);
            // executePendingBindings applies the new item at once instead of on the next frame, so
            // the row is measured with the data it shows; every holder ends bind this way.
            binding.executePendingBindings();
        }
    }
    class ItemViewHolder extends RecordingListAdapter.BindingViewHolder<ButtonBarBinding, DetailItem> {
        ItemViewHolder(ButtonBarBinding binding) {
            super(binding);
        }
        @Override
        public void bind(DetailItem group) {
            // This layout's binding variable is group, not item as in the other holders.
            binding.setGroup(group);
            binding.executePendingBindings();
        }
    }

    class FooterViewHolder extends RecordingListAdapter.BindingViewHolder<HeaderBinding, HeaderItem> {
        FooterViewHolder(HeaderBinding binding) {
            super(binding);
        }
        @Override
        public void bind(HeaderItem item) {
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }

    class SectionViewHolder extends RecordingListAdapter.BindingViewHolder<AmountSummaryBinding, AmountSummaryItem> {
        SectionViewHolder(AmountSummaryBinding binding) {
            super(binding);
        }
        @Override
        public void bind(AmountSummaryItem item) {
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }

    class ButtonViewHolder extends RecordingListAdapter.BindingViewHolder<ButtonRowBinding, OptionItem> {
        ButtonViewHolder(ButtonRowBinding binding) {
            super(binding);
        }
        @Override
        public void bind(OptionItem item) {
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }

    class ColoredViewHolder extends RecordingListAdapter.BindingViewHolder<IconSubtitleBinding, IconSubtitleItem> {
        ColoredViewHolder(IconSubtitleBinding binding) {
            super(binding);
        }

        @Override
        public void bind(IconSubtitleItem item) {
            binding.setItem(item);

            // Set the background color safely
            if (item.getIconRes() != null) {
                // Runs only for a non-null icon resource. With null the background is left
                // untouched, so a recycled row keeps the color set for its previous item. The
                // one-argument Resources.getColor resolves the color without a theme.
                binding.iconBackground.setBackgroundColor(
                        binding.getRoot().getContext().getResources().getColor(item.getIconRes())
                );
            }

            binding.executePendingBindings();
        }
    }

    class ProgressViewHolder extends RecordingListAdapter.BindingViewHolder<LabelBinding, LabelItem> {
        ProgressViewHolder(LabelBinding binding) {
            super(binding);
        }
        @Override
        public void bind(LabelItem item) {
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }

    class EmptyViewHolder extends RecordingListAdapter.BindingViewHolder<TitleBinding, TitleItem> {
        EmptyViewHolder(TitleBinding binding) {
            super(binding);
        }
        @Override
        public void bind(TitleItem item) {
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }
}
