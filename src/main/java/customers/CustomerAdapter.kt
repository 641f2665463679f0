package customers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.pelrelin.vp.model.Customer

/**
 * The customers list: each row shows the customer's name (the full name when no short name is
 * set) and phone number; a tap goes to [listener].
 */
class CustomerAdapter(private val listener: CustomerClickListener) :
    ListAdapter<Customer, CustomerAdapter.CustomerViewHolder>(DIFF) {

    class CustomerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(android.R.id.text1)!!
        val number: TextView = view.findViewById<TextView>(android.R.id.text2)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerViewHolder =
        CustomerViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false),
        )

    override fun onBindViewHolder(holder: CustomerViewHolder, position: Int) {
        val customer = getItem(position)
        holder.name.text = customer.name?.takeIf { it.isNotBlank() } ?: customer.fullName
        holder.number.text = customer.number
        holder.itemView.setOnClickListener { listener.onCustomerClick(customer) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Customer>() {
            override fun areItemsTheSame(oldItem: Customer, newItem: Customer): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Customer, newItem: Customer): Boolean =
                oldItem.name == newItem.name && oldItem.fullName == newItem.fullName && oldItem.number == newItem.number
        }
    }
}
