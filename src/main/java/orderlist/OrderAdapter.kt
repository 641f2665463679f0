package orderlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ElmeRen.R
import net.pelrelin.vp.model.view.OrderView
import java.text.NumberFormat

/**
 * The order list's rows (layout order_row): the order's number and status, the customer's name and
 * phone number, and the amount in the currency format. A new list is diffed against the shown one
 * by id and content; a tap and a long press on the row, and a tap on the number, go to the listener.
 */
class OrderAdapter(
    private val context: Context,
    private val listener: OrderItemListener,
    private val formatter: NumberFormat
) : RecyclerView.Adapter<OrderAdapter.Holder>() {

    private var items: List<OrderView> = emptyList()
    private val statuses: Array<String> = context.resources.getStringArray(R.array.order_statuses)

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.order_row_title)!!
        val status: TextView = view.findViewById<TextView>(R.id.order_row_status)!!
        val customer: TextView = view.findViewById<TextView>(R.id.order_row_customer)!!
        val phone: TextView = view.findViewById<TextView>(R.id.order_row_phone)!!
        val amount: TextView = view.findViewById<TextView>(R.id.order_row_amount)!!
    }

    fun submitItems(newItems: List<OrderView>) {
        val old = items
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = newItems.size
            override fun areItemsTheSame(o: Int, n: Int) = old[o].gId == newItems[n].gId
            override fun areContentsTheSame(o: Int, n: Int) = old[o] == newItems[n]
        })
        items = newItems
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.order_row, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = context.getString(R.string._number_, item.id.toString())
        holder.status.text = statuses.getOrElse(item.status) { "" }
        holder.customer.text = item.customerName
        holder.phone.text = item.customerNumber
        holder.amount.text = formatter.format(item.amount)
        holder.phone.setOnClickListener { item.customerNumber?.let { listener.onPhoneClick(it) } }
        holder.itemView.setOnClickListener { listener.onOrderClick(item) }
        holder.itemView.setOnLongClickListener { listener.onOrderLongClick(item) }
    }
}
