package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.CatalogItem
import app.ui.listener.AdapterListener
import com.ElmeRen.R

/**
 * The catalogs list's adapter: one row (layout catalog) a catalog showing its name; a new list is
 * diffed against the shown one by id and content. A row's click goes to the listener.
 */
class DiffListAdapter(
    context: Context?,
    private val listener: AdapterListener
) : RecyclerView.Adapter<DiffListAdapter.Holder>() {

    private var items: List<CatalogItem> = emptyList()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(R.id.catalog_name)!!
    }

    fun itemAt(position: Int): CatalogItem = items[position]

    fun submitItems(newItems: List<CatalogItem>) {
        val old = items
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = newItems.size
            override fun areItemsTheSame(o: Int, n: Int) = old[o].id == newItems[n].id
            override fun areContentsTheSame(o: Int, n: Int) = old[o] == newItems[n]
        })
        items = newItems
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.catalog, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
    }
}
