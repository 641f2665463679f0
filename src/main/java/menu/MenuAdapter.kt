package menu

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import net.pelrelin.vp.model.MenuItemFooter
import net.pelrelin.vp.model.MenuItemGroup
import net.pelrelin.vp.model.MenuItemSimple
import net.pelrelin.vp.model.base.MenuItemBase

/**
 * The side menu's list: plain entries (icon, title, subtitle; a tap hands the entry's id to
 * [listener].onItemClick), group separators (a line, with the group's name when it has one)
 * and the footer's text.
 */
class MenuAdapter(private val listener: MenuItemHandler) : RecyclerView.Adapter<MenuAdapter.Holder>() {

    private val items = ArrayList<MenuItemBase>()

    class Holder(val root: LinearLayout, val title: TextView, val subtitle: TextView) : RecyclerView.ViewHolder(root)

    fun setItems(data: List<MenuItemBase?>?) {
        items.clear()
        data?.filterNotNullTo(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is MenuItemGroup -> TYPE_GROUP
        else -> TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        val dp = context.resources.displayMetrics.density
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding((16 * dp).toInt(), (12 * dp).toInt(), (16 * dp).toInt(), (12 * dp).toInt())
        }
        val title = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, if (viewType == TYPE_GROUP) 13f else 16f)
            gravity = Gravity.CENTER_VERTICAL
            compoundDrawablePadding = (24 * dp).toInt()
        }
        val subtitle = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f) }
        if (viewType == TYPE_GROUP) {
            root.addView(View(context).apply {
                setBackgroundColor(0x1F000000)
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp.toInt().coerceAtLeast(1))
            })
        }
        root.addView(title)
        root.addView(subtitle)
        return Holder(root, title, subtitle)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.root.setOnClickListener(null)
        holder.root.isClickable = false
        when (item) {
            is MenuItemSimple -> {
                holder.title.text = item.title
                holder.title.setTypeface(null, if (item.highlighted) Typeface.BOLD else Typeface.NORMAL)
                val icon = item.icon?.let { ContextCompat.getDrawable(holder.root.context, it) }?.mutate()
                icon?.let { DrawableCompat.setTint(it, item.color) }
                holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
                show(holder.subtitle, item.subtitle)
                holder.root.setOnClickListener { listener.onItemClick(item.id) }
            }
            is MenuItemGroup -> {
                show(holder.title, item.name)
                holder.subtitle.visibility = View.GONE
            }
            is MenuItemFooter -> {
                show(holder.title, item.text)
                holder.subtitle.visibility = View.GONE
            }
            else -> {
                holder.title.text = null
                holder.subtitle.visibility = View.GONE
            }
        }
    }

    private fun show(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private companion object {
        const val TYPE_ITEM = 0
        const val TYPE_GROUP = 1
    }
}
