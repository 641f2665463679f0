/*
 * Shows one account in a bottom sheet with its title, amount, favorite toggle and a one-column
 * list of action rows. The caller's account item and action list arrive in the arguments bundle.
 * onViewCreated reads them, builds the adapter, binds the views, and then creates a view model
 * keyed by the item id. Live updates from the view model are copied into the item and the views
 * are bound again. Row taps go through the caller's filter, and taps on system accounts call
 * openLicenseFrom on the hosting MainActivity instead of editing.
 */
package net.pelrelin.money.presentation.ui.account

import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.AccountBottomSheetBinding
import extensions.resolveColorStateList
import currency.CurrencyFormatter.formatCurrency
import app.ui.UiHelper.openLicenseFrom
import util.showToast
import app.ui.UiHelper.tintedDrawable
import model.AccountAction
import model.AccountItem
import net.pelrelin.money.R
import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase
import net.pelrelin.money.presentation.ui.MainActivity
import org.koin.android.ext.android.get
import java.text.NumberFormat

class AccountBottomSheet : BottomSheetDialogFragment() {
    private lateinit var viewModel: AccountViewModel

    /**
     * Set only from the "item" argument in onViewCreated, so newInstance must supply it; bindViews
     * and the click handlers read it.
     */
    private lateinit var item: AccountItem

    /**
     * Resolved through Koin when the fragment is constructed and passed only to the view model
     * factory.
     */
    private val database: MoneyDatabase = get()

    /**
     * Uses the default locale's currency format and is used only to format the hint in the amount
     * dialog.
     */
    private val formatter = NumberFormat.getCurrencyInstance()

    /**
     * Inner, so rows can call the fragment's requireContext and dismiss.
     */
    private inner class ActionViewHolder(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(
        inflater.inflate(R.layout.action_item, parent, false)
    ) {
        init {
            // Runs before the view lookups below, which is safe because it only touches itemView.
            // This fallback listener stays in place unless bind receives a filter.
            itemView.setOnClickListener(this::onActionClick)
        }

        private val separator = itemView.findViewById<View>(R.id.separator)
        private val icon = itemView.requireViewById<ImageView>(R.id.icon)
        private val label = itemView.requireViewById<TextView>(R.id.label)

        // Shows the row position as a toast and closes the sheet.
        private fun onActionClick(view: View) {
            showToast(requireContext(), adapterPosition.toString())
            dismiss()
        }

        fun bind(item: AccountAction, actionFilter: ((AccountAction) -> Boolean)?) {
            Log.d("Actions", bindingAdapterPosition.toString())
            // Without a filter the default click handler set in init stays in place
            if (actionFilter != null) {
                itemView.setOnClickListener {
                    actionFilter.invoke(item)
                }
            }
            // Tints the action's icon with its own tint before showing it.
            icon.setImageDrawable(requireContext().tintedDrawable(item.icon, item.tint))
            label.text = item.label
        }
    }

    /**
     * The list is fixed at construction. actionFilter is read on every bind, so it must be set
     * before rows are laid out, which onViewCreated does.
     */
    private inner class ActionsAdapter(private val items: List<AccountAction>) : RecyclerView.Adapter<ActionViewHolder>() {
        var actionFilter: ((accountAction: AccountAction) -> Boolean)? = null

        override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
            holder.bind(items[position], actionFilter)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return ActionViewHolder(inflater, parent)
        }

        override fun getItemCount(): Int {
            Log.d("Actions", items.size.toString())
            return items.size
        }
    }

    /**
     * Supplied through newInstance and returns true when the caller handled the action. It is not
     * saved in the arguments, so a fragment rebuilt by the system has it null.
     */
    var actionFilter: ((accountAction: AccountAction) -> Boolean)? = null

    private lateinit var binding: AccountBottomSheetBinding

    private fun onEditClick(view: View) {
        startActivity(AccountEditActivity.companion.createIntent(requireContext(), item.id))
        dismiss()
    }

    /**
     * Flips the favorite flag through the view model; the observer then binds the views again with
     * the new state.
     */
    private fun onToggleClick(view: View) {
        if (item.system) {
            (requireActivity() as MainActivity).openLicenseFrom()
        } else {
            viewModel.updateFavorite(item.id, !item.favorite)
        }
    }

    private fun onAmountClick(view: View) {
        if (item.system) {
            (requireActivity() as MainActivity).openLicenseFrom()
        } else {
            showAmountDialog()
        }
    }

    /**
     * Zero counts as positive, so amount 0 gets R.color.positive and -5 gets R.color.negative.
     */
    private fun bindViews() {
        binding.title.text = item.title
        with(binding.amount) {
            text = item.amountText
            val color = if (item.amount >= 0) R.color.positive else R.color.negative
            setTextColor(requireContext().resources.getColor(color))
            iconTint = ContextCompat.getColorStateList(requireContext(), color)
        }
        with(binding.toggle) {
            setIconResource(R.drawable.toggle_icon)
            iconTint = requireContext().resolveColorStateList(
                if (item.favorite) R.color.active else R.color.inactive
            )
        }
    }

    /**
     * The hint shows the current amount. Blank input is ignored, and so is text that does not
     * parse as a Double. For example, "-12.5" sends -12.5 to updateStartBalance, while "1,5" sends
     * nothing.
     */
    private fun showAmountDialog() {
        MaterialDialog(requireContext()).apply {
            title(R.string.start_balance)
            input(
                hint = formatCurrency(item.amount, formatter, item.currency),
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
            ) { _, input ->
                if (input.trim().isNotEmpty()) {
                    input.toString().toDoubleOrNull()?.let { viewModel.updateStartBalance(item.id, it) }
                }
            }
            show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A span count of 1 lays the actions out in a single column.
        binding.actions.layoutManager = GridLayoutManager(context, 1)
        arguments?.getParcelable<AccountItem>("item")?.let { item = it }
        // Leaves the adapter null when "actions" is missing, which is why the cast below is
        // nullable.
        binding.actions.adapter = arguments?.getParcelableArrayList<AccountAction>("actions")?.let {
            ActionsAdapter(it)
        }
        (binding.actions.adapter as ActionsAdapter?)?.let {
            // The sheet closes once the filter reports the action as handled, or when no filter is set
            it.actionFilter = {
                val f = actionFilter?.invoke(it)
                f?.let {
                    // Worked cases: a filter returning true dismisses the sheet and yields true,
                    // and one returning false keeps the sheet open and yields false. With no
                    // filter, f is null, so the sheet dismisses and the result is false.
                    if (it) dismiss()
                }
                if (f == null) dismiss()
                f ?: false
            }
        }
        // Binds the argument values first so the sheet shows data before the view model emits.
        bindViews()
        binding.edit.setOnClickListener(this::onEditClick)
        binding.toggle.setOnClickListener(this::onToggleClick)
        binding.amount.setOnClickListener(this::onAmountClick)
        // Scoped to this fragment; the factory receives the item id, so the item must already be
        // set.
        viewModel = ViewModelProvider(
            this,
            AccountViewModel.Factory(requireActivity().application, item.id, database)
        ).get(AccountViewModel::class.java)
        observeViewModel(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = DataBindingUtil
            .inflate<AccountBottomSheetBinding>(inflater, R.layout.account_bottom_sheet, container, false)
        return this.binding.root
    }

    /**
     * Tied to the view lifecycle and ignores null emissions. It copies amount, favorite, name
     * (into title) and system onto the item, then binds the views again.
     */
    private fun observeViewModel(viewModel: AccountViewModel) {
        viewModel.item.observe(viewLifecycleOwner) {
            if (it != null) {
                item.amount = it.amount
                item.favorite = it.favorite
                item.title = it.name
                item.system = it.system
                bindViews()
            }
        }
    }

    companion object {
        /**
         * The item and actions travel in the arguments, but the filter is only assigned to the
         * field.
         */
        fun newInstance(
            item: AccountItem,
            actions: ArrayList<AccountAction>,
            actionFilter: ((accountAction: AccountAction) -> Boolean)?
        ): AccountBottomSheet {
            val args = Bundle()
            args.putParcelable("item", item)
            args.putParcelableArrayList("actions", actions)
            val fragment = AccountBottomSheet()
            fragment.arguments = args
            fragment.actionFilter = actionFilter
            return fragment
        }
    }
}
