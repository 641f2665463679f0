package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Data binding of note_secondary_item: the same row as note_item (title, text, deadline), drawn
 * with the theme's secondary colours.
 */
public class NoteSecondaryItemBinding extends NoteItemBinding {
    public NoteSecondaryItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
