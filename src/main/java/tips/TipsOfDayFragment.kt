package tips

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerTextBinding
import app.res.ids.AppLayout
import app.tips.TipsHandler
import com.ElmeRen.R
import com.google.firebase.firestore.FirebaseFirestore
import links.PlayStoreLinks
import net.pelrelin.vp.model.ContactsItem
import net.pelrelin.vp.model.TipsOfDay

/**
 * The tips of the day (the side menu's item): the tips stored in Firestore's "tips_of_day"
 * collection, each shown by its name ("name" field); a tap shares the tip. While there are none
 * the list is collapsed and the title says so.
 */
class TipsOfDayFragment : Fragment(), TipsHandler {
    private var binding: RecyclerTextBinding? = null
    private val adapter = TipsAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: RecyclerTextBinding =
            DataBindingUtil.inflate(inflater, AppLayout.TIPS_OF_DAY_LIST_FRAGMENT, container, false)
        this.binding = binding
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        showTips(emptyList())
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.tips_of_day)
        loadTips()
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun loadTips() {
        FirebaseFirestore.getInstance().collection(COLLECTION).get().addOnSuccessListener { snapshot ->
            showTips(snapshot.documents.mapIndexed { index, doc -> ContactsItem(index, doc.getString("name").orEmpty(), doc.id) })
        }
    }

    private fun showTips(tips: List<TipsOfDay>) {
        adapter.setItems(tips)
        val binding = binding ?: return
        binding.setExpanded(tips.isEmpty())
        binding.titleView.visibility = if (tips.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onTipClick(tip: TipsOfDay) {
        PlayStoreLinks.share(requireContext(), tip.name)
    }

    /** One text row a tip, its name; a tap goes to [handler]. */
    private class TipsAdapter(private val handler: TipsHandler) : RecyclerView.Adapter<TipsAdapter.Holder>() {
        private val items = ArrayList<TipsOfDay>()

        class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        fun setItems(tips: List<TipsOfDay>) {
            items.clear()
            items.addAll(tips)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val padding = (16 * parent.resources.displayMetrics.density).toInt()
            val text = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(padding, padding, padding, padding)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
            return Holder(text)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val tip = items[position]
            holder.text.text = tip.name
            holder.text.setOnClickListener { handler.onTipClick(tip) }
        }
    }

    companion object {
        private const val COLLECTION = "tips_of_day"
    }
}
