/*
 * Holds one label row's binding and fills it with a label; the click callback is set on the
 * binding by LabelAdapter, not here.
 */
package app.notes.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LabelItemBinding;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.pelrelin_features.notes.data.local.entities.LabelEntity;

public final class LabelViewHolder extends RecyclerView.ViewHolder {
    private final LabelItemBinding binding;

    public LabelViewHolder(LabelItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(LabelEntity item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.binding.setItem(item);
        // Applies the new item at once, so a recycled row does not show the previous label while
        // it is laid out.
        this.binding.executePendingBindings();
    }
}
