/*
 * Shows the main money overview: a summary list of categories with a balance, and a second list of
 * transactions, both fed by an OverviewViewModel built from the filter in the navigation
 * arguments. onCreate builds the view model and registers its observers. onCreateView then sets up
 * both recyclers and the click listeners. The observers touch binding and transactionsAdapter,
 * which exist only after onCreateView, and they rely on LiveData delivering only once the fragment
 * is started. Filters emitted by the activity-wide TotalsViewModel are forwarded to the overview
 * view model. Every add or edit action goes through openEditor, which opens MainActivity's licence
 * screen instead of the editor while isTotalVisible is true.
 */
package net.pelrelin.money.presentation.ui.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseBindingFragment
import layout.LayoutType
import app.ui.binding.MainScreenBinding
import entries.CallEntry
import app.filters.CallFilter
import items.ItemType
import media.MediaItem
import records.SelectionItem
import model.TransactionType
import net.pelrelin.money.R
import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase
import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.money.presentation.ui.categories.TransactionEditSheet
import net.pelrelin.money.presentation.ui.dialogs.TransactionEditDialogFragment
import net.pelrelin.money.presentation.ui.filter.FilterData
import net.pelrelin.money.presentation.ui.history.HistoryFragment
import org.koin.android.ext.android.get
import overview.OverviewView
import app.overview.OverviewAdapter
import app.overview.OverviewArgs
import app.overview.OverviewCallback
import app.preferences.AccountRepository
import totals.TotalsViewModel
import app.transactions.TransactionsAdapter

class OverviewFragment : BaseBindingFragment<OverviewView, OverviewAdapter, OverviewViewModel, MainScreenBinding>() {
    private lateinit var overviewViewModel: OverviewViewModel
    private lateinit var transactionsAdapter: TransactionsAdapter
    private lateinit var transactionsViewManager: RecyclerView.LayoutManager
    /**
     * Read from the navigation arguments twice, in onCreate and again in onCreateView; only the
     * onCreate value reaches the view model factory.
     */
    private var filterData: FilterData? = null

    private val filterArgs: OverviewArgs by navArgs()
    private val transactionViewModel: TotalsViewModel by activityViewModels()
    /**
     * Fixed at LINEAR, so createLayoutManager takes its linear branch for this fragment.
     */
    private val layoutType = LayoutType.LINEAR
    /**
     * Resolved from Koin when the fragment is constructed and passed to the view model factory in
     * onCreate; preferences also drives the add hint.
     */
    private var database: MoneyDatabase = get()
    private var preferences: AccountRepository = get()

    override fun getLayoutId(): Int = R.layout.fragment_main

    override fun createAdapter(): OverviewAdapter {
        val context = requireContext()
        val layoutType = layoutType
        val listener = object : OverviewCallback {
            override fun onItemClick(item: MediaItem?) {
                // A null item throws here. Date headers, and any item while the total is visible,
                // open the licence screen; other items open the editor with the item's id as
                // accountId.
                if (item!!.isDateHeader || overviewViewModel.isTotalVisible) {
                    (requireActivity() as MainActivity).openLicense()
                } else {
                    openEditor(TransactionEditDialogFragment.Config(accountId = item.id))
                }
            }

            override fun onItemLongClick(item: MediaItem?): Boolean {
                // Returning true consumes the long click, so no ordinary click follows it.
                showCategoryEditor(item!!.id)
                return true
            }

            override fun onItemDetailClick(item: MediaItem?) {
                // Sends a one-element id list to the view model shared with the activity, so other
                // screens observing it see the selection.
                transactionViewModel.setCategoryIds(listOf(item!!.id), true)
            }

            override fun onSummaryClick(item: SelectionItem?) {
            }

            override fun onSummaryLongClick(item: SelectionItem?): Boolean {
                return true
            }
        }
        return OverviewAdapter(context, layoutType, listener)
    }

    private fun createLayoutManager(layoutType: LayoutType): RecyclerView.LayoutManager {
        val layoutManager: RecyclerView.LayoutManager
        when (layoutType) {
            LayoutType.LINEAR -> {
                layoutManager = LinearLayoutManager(context)
            }
            LayoutType.GRID -> {
                layoutManager = GridLayoutManager(context, 3).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // Runs during layout and needs the adapter to be set; a header row
                            // spans all 3 columns, so it gets a full-width row of its own.
                            val itemViewType = adapter!!.getItemViewType(position)
                            // Header rows take the whole row, other items one cell
                            return if (itemViewType != ItemType.typeItem() && itemViewType == ItemType.typeHeader()) {
                                3
                            } else 1
                        }
                    }
                }
            }
            else -> {
                layoutManager = LinearLayoutManager(context)
            }
        }
        return layoutManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = requireActivity().application
        // The factory captures filterData as it is at creation, so it is read from the nav args
        // here before the factory is built.
        filterData = filterArgs.filter
        val viewModelFactory = OverviewViewModel.Factory(application, database, filterData, preferences)
        val viewModelProvider = ViewModelProvider(this, viewModelFactory)
        overviewViewModel = viewModelProvider.get(OverviewViewModel::class.java)
        bindViewModel(overviewViewModel)
        observeTransactions(overviewViewModel)
        // Each filter the shared view model emits replaces the overview's filter, overriding the
        // one the factory received from the nav args.
        transactionViewModel.filterLiveData.observe(this) {
            overviewViewModel.setFilter(it)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_main, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The base handling runs first; its result is returned only for items other than
        // action_add.
        val parent = super.onOptionsItemSelected(item)
        return if (item.itemId == R.id.action_add) {
            // Opens the category sheet with -1L rather than an existing item's id.
            showCategoryEditor(-1L)
            true
        } else {
            parent
        }
    }

    fun bindViewModel(viewModel: OverviewViewModel) {
        viewModel.observeState()
            .observe(this) {
                // A null state expands the binding as the empty state; a non-null one submits its
                // categories and collapses it.
                if (it != null)
                    showSummary(it)
                else
                    showEmptyState()
                // Only a non-null state updates the balance.
                if (it != null)
                    updateBalance(it)
                refreshBinding()
            }
    }

    override fun showSummary(summary: OverviewView?) {
        // Throws if the adapter was not created yet; a null summary submits a null list.
        adapter!!.submitList(summary?.categories)
        binding!!.setExpanded(false)
    }

    override fun showEmptyState() {
        binding!!.setExpanded(true)
    }

    override fun refreshBinding() {
        binding!!.executePendingBindings()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        filterData = filterArgs.filter
        // Set before the base inflates the view; the recycler below takes the base class's
        // layoutManager and adapter.
        initLayoutManager(createLayoutManager(layoutType))
        val result = super.onCreateView(inflater, container, savedInstanceState)
        // binding must have been set by the base onCreateView, otherwise this throws.
        binding!!.recycler.let { view ->
            view.layoutManager = layoutManager
            view.adapter = adapter
        }
        // Created here, after the observers were registered in onCreate; the first transactions
        // delivery comes only once the fragment is started.
        transactionsAdapter = createTransactionsAdapter()
        transactionsViewManager = LinearLayoutManager(context)
        binding!!.listRecycler.let { view ->
            view.layoutManager = transactionsViewManager
            view.adapter = transactionsAdapter
        }
        bindClickListeners()
        o2(false)
        // Shows or hides the add hint from the saved preference on every view creation.
        updateFabVisibility()
        return result
    }

    private fun bindClickListeners() {
        // The action container opens the editor for Income; the chip container and the fab both
        // open it for Expense, passing the type's ordinal.
        binding?.actionContainer?.setOnClickListener {
            openEditor(TransactionEditDialogFragment.Config(categoriesType = TransactionType.Income.ordinal))
        }
        binding?.chipContainer?.setOnClickListener {
            openEditor(TransactionEditDialogFragment.Config(categoriesType = TransactionType.Expense.ordinal))
        }
        binding?.fab?.setOnClickListener {
            openEditor(TransactionEditDialogFragment.Config(categoriesType = TransactionType.Expense.ordinal))
        }
    }

    private fun createTransactionsAdapter(): TransactionsAdapter {
        return TransactionsAdapter(requireContext(), object : CallFilter {
            override fun accepts(callEntry: CallEntry?): Boolean {
                // The lifecycle state is queried, but every entry is accepted
                lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                return true
            }

            // The host activity must implement OnHistoryFragmentListener or this cast throws; a
            // null entry or id is sent as 0L.
            override fun process(callEntry: CallEntry?) {
                (activity as HistoryFragment.OnHistoryFragmentListener).onItemOpened(callEntry?.id ?: 0L)
            }
        },)
    }

    private fun openEditor(config: TransactionEditDialogFragment.Config) {
        if (overviewViewModel.isTotalVisible) {
            (requireActivity() as MainActivity).openLicense()
        } else {
            // The add hint is turned off only after the dialog is shown, not when the licence
            // screen opens instead.
            TransactionEditDialogFragment.newInstance(config).show(requireActivity().supportFragmentManager, "new_operations")
            preferences.setShowAddHint(false)
        }
        // Runs in both branches, so after a real open the hint stays hidden.
        updateFabVisibility()
    }

    private fun observeTransactions(viewModel: OverviewViewModel) {
        viewModel.overviewItems
            .observe(this) {
                // A null list expands the binding but leaves the adapter's previous rows in place.
                if (it != null) {
                    binding!!.setExpanded(false)
                    transactionsAdapter.submitList(it)
                } else {
                    binding!!.setExpanded(true)
                }
                binding!!.executePendingBindings()
            }
    }

    private fun showCategoryEditor(categoryId: Long) {
        // Opened on the activity's fragment manager under the tag category_edit, so it is not tied
        // to this fragment's child manager.
        TransactionEditSheet.newInstance(categoryId)
            .show(requireActivity().supportFragmentManager, "category_edit")
    }

    private fun updateFabVisibility() {
        binding!!.emptyText.visibility = if (preferences.isShowAddHint()) View.VISIBLE else View.GONE
    }

    private fun updateBalance(overview: OverviewView) {
        // Zero counts as positive: a balance of 0.0 gets textPositive, while -0.01 gets
        // textNegative.
        val textColor = if (overview.balance >= 0.0) {
            requireContext().resources.getColor(R.color.textPositive)
        } else {
            requireContext().resources.getColor(R.color.textNegative)
        }
        // The subtitle is coloured with the balance so both always match.
        binding!!.balance.setTextColor(textColor)
        binding!!.subtitle.setTextColor(textColor)
        // The text is the preformatted balanceStr; only the colour is derived from the numeric
        // balance.
        binding!!.balance.text = overview.balanceStr
    }

    companion object
}
