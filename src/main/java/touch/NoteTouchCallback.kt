package touch

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import adapters.NotesAdapter
import app.model3.Item

/**
 * Swipe (left or right) on a row of the space notes list hands that row's note to [onSwiped]
 * (the list deletes it); rows don't move.
 */
class NoteTouchCallback(
    context: Context?,
    private val onSwiped: (Item) -> Unit
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val adapter = viewHolder.bindingAdapter as? NotesAdapter ?: return
        val position = viewHolder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) onSwiped(adapter.itemAt(position))
    }
}
