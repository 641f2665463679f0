/*
 * Lists labels in a RecyclerView using data-bound label rows that share the adapter's click
 * callback. setLabels feeds it. The first list is announced as one inserted range, and each later
 * list is compared with the current one by DiffUtil. DiffUtil matches rows by label id and
 * compares them field by field through hasSameContent. The diff callbacks read the old list
 * through getLabels while the incoming list is still only a parameter.
 */
package app.notes.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LabelItemBinding;

import notes.callbacks.LabelCallback;

import kotlin.jvm.internal.Intrinsics;

import app.res.ids.AppLayout;

import java.util.List;

import net.pelrelin.pelrelin_features.notes.data.local.entities.LabelEntity;

public final class LabelAdapter extends RecyclerView.Adapter<LabelViewHolder> {
    private final Context context;
    private final LabelCallback clickCallBack;
    /**
     * Null until the first setLabels. getItemCount reports zero rows until then.
     */
    private List<LabelEntity> labels;

    public LabelAdapter(Context context, LabelCallback clickCallBack) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clickCallBack, "clickCallBack");
        this.context = context;
        this.clickCallBack = clickCallBack;
    }

    /**
     * Two labels count as equal only when id, GId, archived flag, title, created date and updated
     * date all match. areEqual compares the object fields with equals and treats two nulls as
     * equal, while the id and archived flag are compared with ==.
     */
    private boolean hasSameContent(LabelEntity labelEntity, LabelEntity other) {
        return labelEntity.getLabelId() == other.getLabelId() &&
                Intrinsics.areEqual(labelEntity.getGId(), other.getGId()) &&
                labelEntity.getArchived() == other.getArchived() &&
                Intrinsics.areEqual(labelEntity.getTitle(), other.getTitle()) &&
                Intrinsics.areEqual(labelEntity.getCreatedDate(), other.getCreatedDate()) &&
                Intrinsics.areEqual(labelEntity.getUpdatedDate(), other.getUpdatedDate());
    }

    @Override
    public void onBindViewHolder(LabelViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<LabelEntity> list = this.labels;
        Intrinsics.checkNotNull(list);
        holder.bind(list.get(position));
    }

    @Override
    public LabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LabelItemBinding binding = (LabelItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), AppLayout.labelItem, parent, false);
        binding.setCallback(this.clickCallBack);
        Intrinsics.checkNotNull(binding);
        // The holder keeps only the binding; the click callback lives on the binding, set once
        // just above.
        return new LabelViewHolder(binding);
    }

    public final void setLabels(List<LabelEntity> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // First list is added whole; later lists are diffed against the current one
        if (this.labels == null) {
            this.labels = items;
            notifyItemRangeInserted(0, items.size());
            return;
        } else {
            // calculateDiff runs synchronously. Each callback below therefore still sees the old
            // list through getLabels, while items is the new list.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    List<LabelEntity> list = getLabels();
                    Intrinsics.checkNotNull(list);
                    LabelEntity oldItem = list.get(oldItemPosition);
                    LabelEntity newItem = items.get(newItemPosition);
                    return hasSameContent(oldItem, newItem);
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    List<LabelEntity> list = getLabels();
                    Intrinsics.checkNotNull(list);
                    LabelEntity oldItem = list.get(oldItemPosition);
                    LabelEntity newItem = items.get(newItemPosition);
                    // Rows with the same label id are treated as one item that may have moved or
                    // changed. A new id counts as an insertion and a missing one as a removal.
                    return oldItem.getLabelId() == newItem.getLabelId();
                }

                @Override
                public int getNewListSize() {
                    return items.size();
                }

                @Override
                public int getOldListSize() {
                    List<LabelEntity> list = getLabels();
                    Intrinsics.checkNotNull(list);
                    return list.size();
                }
            });
            Intrinsics.checkNotNullExpressionValue(result, "calculateDiff(...)");
            // Replaced only after the diff is computed and before it is dispatched. This way the
            // update notifications meet the new list in getItemCount and onBindViewHolder.
            this.labels = items;
            result.dispatchUpdatesTo(this);
        }
    }

    /**
     * Returns the current list itself, not a copy. It is null before the first setLabels.
     */
    public final List<LabelEntity> getLabels() {
        return this.labels;
    }

    @Override
    public int getItemCount() {
        List<LabelEntity> list = this.labels;
        return list != null ? list.size() : 0;
    }
}
