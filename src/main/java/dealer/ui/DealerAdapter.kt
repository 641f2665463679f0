package dealer.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.pelrelin.vp.db.entity.DealerModel

/**
 * The dealers list: each row shows the dealer's name and address. A tap on the row calls the
 * dealer's number ([DealerListener.onCall]) when there is one; the dealer is also reported through
 * [DealerListener.onDealerClick].
 */
class DealerAdapter(private val listener: DealerListener) :
    ListAdapter<DealerModel, DealerAdapter.DealerViewHolder>(DIFF) {

    class DealerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(android.R.id.text1)!!
        val address: TextView = view.findViewById<TextView>(android.R.id.text2)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealerViewHolder =
        DealerViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false),
        )

    override fun onBindViewHolder(holder: DealerViewHolder, position: Int) {
        val dealer = getItem(position)
        holder.name.text = dealer.name
        holder.address.text = dealer.fullAddress
        holder.itemView.setOnClickListener {
            listener.onDealerClick(dealer)
            dealer.number?.takeIf { it.isNotBlank() }?.let { listener.onCall(it) }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<DealerModel>() {
            override fun areItemsTheSame(oldItem: DealerModel, newItem: DealerModel): Boolean = oldItem.gId == newItem.gId

            override fun areContentsTheSame(oldItem: DealerModel, newItem: DealerModel): Boolean =
                oldItem.name == newItem.name && oldItem.number == newItem.number && oldItem.fullAddress == newItem.fullAddress
        }
    }
}
