package app.notes.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.pelrelin.pelrelin_features.notes.models.NoteView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notes lists' adapter base: the first list comes in whole, later lists as the differences by id and content. */
@RunWith(RobolectricTestRunner::class)
class BaseModelAdapterTest {

    private class Titles : BaseModelAdapter<NoteView, RecyclerView.ViewHolder, Unit>(Unit) {
        override fun isSameItem(first: NoteView, second: NoteView) = first.title == second.title
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    @Test
    fun theFirstListIsInsertedAndLaterOnesAreDiffed() {
        val adapter = Titles()
        val events = ArrayList<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { events.add("insert $positionStart+$itemCount") }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { events.add("remove $positionStart+$itemCount") }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { events.add("change $positionStart+$itemCount") }
        })
        assertEquals(0, adapter.itemCount)

        adapter.setItems(listOf(NoteView(id = 1, title = "a"), NoteView(id = 2, title = "b"), NoteView(id = 3, title = "c")))
        assertEquals(listOf("insert 0+3"), events)

        events.clear()
        adapter.setItems(listOf(NoteView(id = 1, title = "a"), NoteView(id = 3, title = "c!")))
        assertEquals(2, adapter.itemCount)
        assertEquals(listOf("change 2+1", "remove 1+1"), events)
    }
}
