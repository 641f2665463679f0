package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ElmeRen.R;

import notes.ui.FolderBottomSheet;

/**
 * Data binding of fragment_folder, the folder sheet: the folders list and the inline editor
 * (hidden until asked for). The add button opens the editor, the done button submits it and the
 * delete button asks to delete the folder being edited, all through the listener.
 */
public class FragmentFolderBinding extends NotesDataBinding {
    public final RecyclerView foldersList;
    public final View newFolderLayout;
    public final EditText newFolderValue;
    private FolderBottomSheet.InputListener listener;

    public FragmentFolderBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        foldersList = root.findViewById(R.id.foldersList);
        newFolderLayout = root.findViewById(R.id.newFolderLayout);
        newFolderValue = root.findViewById(R.id.newFolderValue);
        root.findViewById(R.id.addButton).setOnClickListener(v -> {
            if (listener != null) listener.showInput();
        });
        root.findViewById(R.id.submitButton).setOnClickListener(v -> {
            if (listener != null) listener.submit();
        });
        root.findViewById(R.id.menuButton).setOnClickListener(v -> {
            if (listener != null) listener.showMenu();
        });
    }

    public void setListener(FolderBottomSheet.InputListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindViews() {
    }
}
