package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ElmeRen.R;

import net.pelrelin.pelrelin_features.notes.data.local.entities.LabelEntity;

import notes.callbacks.LabelCallback;

/**
 * Data binding of label_item, one label of the label sheet: its title; a tap hands the label to
 * deleteLabel, a long press to canDeleteLabel.
 */
public class LabelItemBinding extends NotesDataBinding {
    public final TextView titleText;
    private LabelEntity item;
    private LabelCallback callback;

    public LabelItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleText = root.findViewById(R.id.titleText);
        root.setOnClickListener(v -> {
            if (callback != null) callback.deleteLabel(item);
        });
        root.setOnLongClickListener(v -> callback != null && callback.canDeleteLabel(item));
    }

    public LabelEntity getItem() {
        return item;
    }

    public void setItem(LabelEntity item) {
        this.item = item;
        changed();
    }

    public void setCallback(LabelCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void bindViews() {
        titleText.setText(item != null ? item.getTitle() : null);
    }
}
