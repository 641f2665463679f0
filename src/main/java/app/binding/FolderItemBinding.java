package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ElmeRen.R;

import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails;

import notes.callbacks.FolderCallback;

/**
 * Data binding of folder_item, one folder of the folder sheet: a tap chooses the folder, a long
 * press asks to edit it.
 */
public class FolderItemBinding extends NotesDataBinding {
    public final TextView titleText;
    private FolderDetails item;
    private FolderCallback callback;

    public FolderItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleText = root.findViewById(R.id.titleText);
        root.setOnClickListener(v -> {
            if (callback != null) callback.saveFolder(item);
        });
        root.setOnLongClickListener(v -> callback != null && callback.canDeleteFolder(item));
    }

    public FolderDetails getItem() {
        return item;
    }

    public void setItem(FolderDetails item) {
        this.item = item;
        changed();
    }

    public void setCallback(FolderCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void bindViews() {
    }
}
