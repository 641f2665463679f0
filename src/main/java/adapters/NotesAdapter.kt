package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.Listener
import app.model3.Item

/**
 * The rows of the space notes list: each note's first line (its unit) over its next line (its
 * note), as TypeMapper splits the text; a tap hands the note to [listener].
 */
class NotesAdapter(
    private val context: Context?,
    private val listener: Listener
) : RecyclerView.Adapter<NotesAdapter.NoteViewHolder>() {
    private var items: List<Item> = emptyList()

    class NoteViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById<TextView>(android.R.id.text1)!!
        val valueView: TextView = view.findViewById<TextView>(android.R.id.text2)!!
    }

    fun setItems(list: List<Item>) {
        items = list
        notifyDataSetChanged()
    }

    fun itemAt(position: Int): Item = items[position]

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder =
        NoteViewHolder(
            LayoutInflater.from(context ?: parent.context)
                .inflate(android.R.layout.simple_list_item_2, parent, false)
        )

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        val item = items[position]
        holder.titleView.text = item.unit
        holder.valueView.text = item.note
        holder.itemView.setOnClickListener { listener.onEvent(item) }
    }
}
