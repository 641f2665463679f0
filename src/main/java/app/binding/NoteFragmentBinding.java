package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ElmeRen.R;
import com.google.android.material.chip.ChipGroup;

import app.notes.FolderActionListener;

import net.pelrelin.pelrelin_features.notes.models.NoteView;

/**
 * Data binding of note_fragment, the note editor: the note's text, its deadline, folder and
 * labels. The text is written into the field only when it differs, so typing keeps the cursor.
 * The folder title opens the folder choice (listener.onDelete), the labels the label choice
 * (onEdit) and the deadline the date picker (onMove).
 */
public class NoteFragmentBinding extends NotesDataBinding {
    public final EditText description;
    public final TextView textDateDeadline;
    public final TextView folderTitle;
    public final ChipGroup labelsGroup;
    public final View shareButton;
    private NoteView note;
    private FolderActionListener listener;

    public NoteFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        description = root.findViewById(R.id.description);
        textDateDeadline = root.findViewById(R.id.textDateDeadline);
        folderTitle = root.findViewById(R.id.folderTitle);
        labelsGroup = root.findViewById(R.id.labelsGroup);
        shareButton = root.findViewById(R.id.shareButton);
        folderTitle.setOnClickListener(v -> {
            if (listener != null) listener.onDelete();
        });
        labelsGroup.setOnClickListener(v -> {
            if (listener != null) listener.onEdit();
        });
        textDateDeadline.setOnClickListener(v -> {
            if (listener != null) listener.onMove();
        });
    }

    public NoteView getNote() {
        return note;
    }

    public void setNote(NoteView note) {
        this.note = note;
        changed();
    }

    public FolderActionListener getListener() {
        return listener;
    }

    public void setListener(FolderActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindViews() {
        if (note != null && !note.getText().equals(description.getText().toString())) {
            description.setText(note.getText());
        }
    }
}
