package manufacturers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.pelrelin.vp.db.entity.ManufacturerModel

/**
 * The manufacturers list: each row shows the manufacturer's name and phone number. A tap on the
 * number goes to [ManufacturerListener.onNumberSelected], a tap elsewhere on the row to
 * [ManufacturerListener.onManufacturerSelected].
 */
class ManufacturerAdapter(private val listener: ManufacturerListener) :
    ListAdapter<ManufacturerModel, ManufacturerAdapter.ManufacturerViewHolder>(DIFF) {

    class ManufacturerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(android.R.id.text1)!!
        val number: TextView = view.findViewById<TextView>(android.R.id.text2)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManufacturerViewHolder =
        ManufacturerViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false),
        )

    override fun onBindViewHolder(holder: ManufacturerViewHolder, position: Int) {
        val manufacturer = getItem(position)
        holder.name.text = manufacturer.name
        holder.number.text = manufacturer.number
        holder.number.setOnClickListener {
            manufacturer.number?.takeIf { it.isNotBlank() }?.let { listener.onNumberSelected(it) }
        }
        holder.itemView.setOnClickListener { listener.onManufacturerSelected(manufacturer) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ManufacturerModel>() {
            override fun areItemsTheSame(oldItem: ManufacturerModel, newItem: ManufacturerModel): Boolean =
                oldItem.name == newItem.name && oldItem.number == newItem.number

            override fun areContentsTheSame(oldItem: ManufacturerModel, newItem: ManufacturerModel): Boolean =
                oldItem.name == newItem.name && oldItem.number == newItem.number && oldItem.mail == newItem.mail
        }
    }
}
