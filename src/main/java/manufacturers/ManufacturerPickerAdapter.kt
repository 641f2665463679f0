package manufacturers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ElmeRen.R
import net.pelrelin.vp.db.entity.ManufacturerModel

/**
 * The manufacturer picker's rows: a manufacturer's name and address; a tap goes to the listener.
 */
class ManufacturerPickerAdapter(
    private val listener: ManufacturerItemListener
) : RecyclerView.Adapter<ManufacturerPickerAdapter.Holder>() {

    private var items: List<ManufacturerModel> = emptyList()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(R.id.picker_manufacturer_name)!!
        val address: TextView = view.findViewById<TextView>(R.id.picker_manufacturer_address)!!
    }

    fun submitItems(newItems: List<ManufacturerModel>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.manufacturer_picker_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        holder.address.text = item.fullAddress
        holder.itemView.setOnClickListener { listener.onManufacturerSelected(item) }
    }
}
