package manufacturer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.sheet.DataRepository
import app.viewmodel3.OrderManufacturerViewModel
import com.ElmeRen.R
import net.pelrelin.vp.db.entity.OrderManufacturerModel
import org.koin.android.ext.android.get

/**
 * The orders placed with manufacturers (OrderManufacturerViewModel over the sales repository):
 * one row per order with its name and description; the empty text shows while there are none.
 */
class OrdersManufacturerFragment : Fragment() {

    private val repository: DataRepository = get()
    private val adapter = OrdersAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.orders_manufacturer_list_fragment, container, false)
        val list = root.findViewById<RecyclerView>(R.id.orders_manufacturer_list)!!
        val empty = root.findViewById<TextView>(R.id.empty_text)!!
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        val viewModel = ViewModelProvider(
            this,
            OrderManufacturerViewModel.OrderFactory(requireActivity().application, repository),
        ).get(OrderManufacturerViewModel::class.java)
        viewModel.liveData.observe(viewLifecycleOwner) { orders ->
            adapter.submitList(orders)
            empty.visibility = if (orders.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        return root
    }

    private class OrdersAdapter : ListAdapter<OrderManufacturerModel, OrdersAdapter.OrderViewHolder>(DIFF) {

        class OrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById<TextView>(android.R.id.text1)!!
            val description: TextView = view.findViewById<TextView>(android.R.id.text2)!!
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder =
            OrderViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false),
            )

        override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
            val order = getItem(position)
            holder.name.text = order.name
            holder.description.text = order.description
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<OrderManufacturerModel>() {
            override fun areItemsTheSame(oldItem: OrderManufacturerModel, newItem: OrderManufacturerModel): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: OrderManufacturerModel, newItem: OrderManufacturerModel): Boolean =
                oldItem.name == newItem.name && oldItem.description == newItem.description && oldItem.status == newItem.status
        }
    }
}
