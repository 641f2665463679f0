/*
 * Swipe handler for the notes list. It builds its base with a solid ColorDrawable background and a
 * delete icon, then passes the swiped row's note to the supplied callback.
 */
package app.notes;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import androidx.recyclerview.widget.RecyclerView;

import app.notes.adapters.NoteAdapter;

import app.res.ids.DrawableRes;

import app.swipe.SwipeCallback;

import notes.callbacks.NoteChangeCallback;

public class SwipeDeleteCallback extends SwipeCallback {
    private NoteChangeCallback deleteAction;

    public SwipeDeleteCallback(Context context, NoteChangeCallback deleteAction) {
        super(context, new ColorDrawable(-65536), DrawableRes.ic_delete);
        this.deleteAction = deleteAction;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Casts to NoteAdapter.NoteViewHolder, so every row this callback is attached to must use
        // that holder. The direction is ignored, so each enabled swipe direction acts the same.
        this.deleteAction.onNoteChanged(((NoteAdapter.NoteViewHolder) viewHolder).binding.getNote());
    }
}
