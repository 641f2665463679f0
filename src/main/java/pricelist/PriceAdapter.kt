package pricelist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ElmeRen.R
import net.pelrelin.vp.model.view.PriceView
import java.text.NumberFormat

/**
 * The price list's rows (layout price_row): a price's name and its value per unit in the currency
 * format. A new list is diffed against the shown one by id and content; a tap and a long press go
 * to the listener.
 */
class PriceAdapter(
    private val context: Context,
    private val listener: PriceItemListener,
    private val formatter: NumberFormat
) : RecyclerView.Adapter<PriceAdapter.Holder>() {

    private var items: List<PriceView> = emptyList()
    private val units: Array<String> = context.resources.getStringArray(R.array.units)

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(R.id.price_row_name)!!
        val value: TextView = view.findViewById<TextView>(R.id.price_row_value)!!
    }

    fun submitItems(newItems: List<PriceView>) {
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
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.price_row, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        holder.value.text = context.getString(R.string.price_per_unit, formatter.format(item.value), units.getOrElse(item.unit) { "" })
        holder.itemView.setOnClickListener { listener.onPriceClick(item) }
        holder.itemView.setOnLongClickListener { listener.onPriceLongClick(item) }
    }
}
