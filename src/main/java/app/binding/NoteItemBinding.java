package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ElmeRen.R;

import net.pelrelin.pelrelin_features.notes.models.NoteView;

import notes.callbacks.NoteCallback;

/**
 * Data binding of note_item, one row of the notes list: the note's title and text; a tap opens
 * the note through the callback, a long press asks it for the note's menu.
 */
public class NoteItemBinding extends NotesDataBinding {
    public final TextView titleText;
    public final TextView contentText;
    public final TextView deadlineText;
    private NoteView note;
    private NoteCallback callback;

    public NoteItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleText = root.findViewById(R.id.titleText);
        contentText = root.findViewById(R.id.contentText);
        deadlineText = root.findViewById(R.id.deadlineText);
        root.setOnClickListener(v -> {
            if (callback != null) callback.onNoteClick(note);
        });
        root.setOnLongClickListener(v -> callback != null && callback.isNoteSelectable(note));
    }

    public NoteView getNote() {
        return note;
    }

    public void setNote(NoteView note) {
        this.note = note;
        changed();
    }

    public NoteCallback getCallback() {
        return callback;
    }

    public void setCallback(NoteCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void bindViews() {
        titleText.setText(note != null ? note.getTitle() : null);
        contentText.setText(note != null ? note.getText() : null);
    }
}
