package app.catalogs

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.model.CatalogItem
import app.ui.adapter.DiffListAdapter

/**
 * Swipe (left or right) on a catalogs row hands that row's catalog to onSwiped; rows don't move.
 */
class SyncHelper(
    context: Context?,
    private val onSwiped: (CatalogItem) -> Unit
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val adapter = viewHolder.bindingAdapter as? DiffListAdapter ?: return
        val position = viewHolder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) onSwiped(adapter.itemAt(position))
    }
}
