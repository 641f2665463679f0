package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ElmeRen.R;

import notes.ui.LabelBottomSheet;

/**
 * Data binding of fragment_label, the label sheet: the labels list and the inline editor for a
 * new label (hidden until asked for); the add button opens it and the done button submits it
 * through the listener.
 */
public class FragmentLabelBinding extends NotesDataBinding {
    public final RecyclerView labelsList;
    public final View newLabelLayout;
    public final EditText newLabelValue;
    private LabelBottomSheet.LabelInputListener listener;

    public FragmentLabelBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        labelsList = root.findViewById(R.id.labelsList);
        newLabelLayout = root.findViewById(R.id.newLabelLayout);
        newLabelValue = root.findViewById(R.id.newLabelValue);
        root.findViewById(R.id.addButton).setOnClickListener(v -> {
            if (listener != null) listener.showInput();
        });
        root.findViewById(R.id.submitButton).setOnClickListener(v -> {
            if (listener != null) listener.submit();
        });
    }

    public void setListener(LabelBottomSheet.LabelInputListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindViews() {
    }
}
