/*
 * Lists folders in a RecyclerView, each row a data-bound folder item whose click callback is the
 * one given to the adapter. setFolders supplies the list. The first call announces every row as
 * inserted, and each later call replaces the list and redraws all rows without a diff. Each row
 * shows the folder's title, followed by its note count when that count is above zero.
 */
package app.notes.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FolderItemBinding;

import notes.callbacks.FolderCallback;

import kotlin.jvm.internal.Intrinsics;

import app.res.ids.AppLayout;

import java.util.List;

import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails;

public final class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {
    private final Context context;
    private final FolderCallback clickCallBack;
    /**
     * Null until setFolders is first called. Until then getItemCount reports zero rows, and
     * onBindViewHolder requires the list to be set.
     */
    private List<FolderDetails> folders;

    public FolderAdapter(Context context, FolderCallback clickCallBack) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.clickCallBack = clickCallBack;
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<FolderDetails> list = this.folders;
        // Fails fast if this runs before setFolders. RecyclerView binds no position while
        // getItemCount is zero.
        Intrinsics.checkNotNull(list);
        holder.bind(list.get(position));
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself. The
        // callback is set once here and stays with the binding when the holder is recycled.
        FolderItemBinding binding = (FolderItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), AppLayout.folderItem, parent, false);
        binding.setCallback(this.clickCallBack);
        Intrinsics.checkNotNull(binding);
        return new FolderViewHolder(this.context, binding, clickCallBack);
    }

    public final void setFolders(List<FolderDetails> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        if (this.folders == null) {
            this.folders = items;
            notifyItemRangeInserted(0, items.size());
            return;
        } else {
            this.folders = items;
            // Every row is treated as changed, so RecyclerView rebinds all visible rows without
            // per-item animations.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        List<FolderDetails> list = this.folders;
        return list != null ? list.size() : 0;
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        private final Context context;
        private final FolderItemBinding binding;

        public FolderViewHolder(Context context, FolderItemBinding binding, FolderCallback clickCallBack) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.context = context;
            this.binding = binding;
        }

        public final void bind(FolderDetails item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.setItem(item);
            TextView textView = this.binding.titleText;
            // Example: title "Work" with 3 notes shows "Work 3", and with 0 notes it shows only
            // "Work".
            textView.setText(item.getNotesCount() > 0 ? item.getTitle() + " " + item.getNotesCount() : item.getTitle());
            // Applies the item and the text now rather than on the next frame, so the row has its
            // final content before it is measured.
            this.binding.executePendingBindings();
        }
    }
}
