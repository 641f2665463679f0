/*
 * Shows a vertical list of budget rows and a horizontal strip of currency widgets for the period
 * chosen in the activity-wide filter. onCreate builds a BudgetsViewModel with no filter, and its
 * budgetItems fill the widget strip. Each non-null filter from the activity-scoped TotalsViewModel
 * is passed to applyFilter, which reloads the data. Tapping or editing a row opens an amount
 * dialog for premium users only, and its result goes to the shared BudgetEditViewModel with the
 * month and year of the filter's start period.
 */
package net.pelrelin.money.presentation.ui.budget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.preferences.AccountRepository
import app.budget.AmountFormatter
import app.budget.edit.BudgetEditViewModel
import resources.IdRes
import resources.LayoutRes
import resources.MenuRes
import app.ui.UiHelper
import app.ui.base.BaseBindingFragment
import app.ui.binding.RecyclerListBinding
import app.util.DateUtils2
import budget.BudgetUseCases2
import currency.CurrencyFormatter
import ledger.ui.LedgerAdapter
import ledger.ui.LedgerItemListener
import listing.CurrencyAdapter
import listing.CurrencyItemCallback
import app.budget.entity.CurrencyItem
import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase
import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.money.presentation.ui.dialogs.TransactionEditDialogFragment
import org.koin.android.ext.android.get
import totals.TotalsViewModel
import java.text.NumberFormat

class BudgetsFragment : BaseBindingFragment<List<AmountFormatter>>() {
    /* injected */
    private var database: MoneyDatabase = get()
    /**
     * These are resolved through Koin when the fragment object is built. They are handed to the
     * BudgetsViewModel factory, and preferences also decides whether amounts may be edited.
     */
    private var useCases: BudgetUseCases2 = get()
    private var preferences: AccountRepository = get()

    /* deps */
    private val formatter = NumberFormat.getCurrencyInstance()
    /**
     * Scoped to the activity, so this instance outlives the fragment and is the same one any
     * fragment of that activity gets.
     */
    private val filterViewModel: TotalsViewModel by activityViewModels()
    private val budgetViewModel: BudgetEditViewModel by activityViewModels()

    /* view model */
    private lateinit var viewModel: BudgetsViewModel

    /* ui */
    override fun getLayoutId(): Int = LayoutRes.fragment_budgets
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory always builds the view model with a null filter; the real filter arrives
        // later through observeFilter.
        viewModel = ViewModelProvider(
            this, BudgetsViewModel.ViewModelFactory(
                requireActivity().application,
                database, useCases, null, preferences
            )
        ).get(BudgetsViewModel::class.java)

        // Observed with the fragment as owner: there is no view lifecycle yet in onCreate.
        bindViewModel(viewModel)
    }

    override fun showLoading() {
        (binding!! as RecyclerListBinding).setSelected(true)
    }

    /**
     * Hands the rows to the LedgerAdapter, then clears the selected flag that showLoading set.
     */
    override fun showBudgets(list: List<AmountFormatter>) {
        (adapter!! as LedgerAdapter).submitList(list)
        (binding!! as RecyclerListBinding).setSelected(false)
    }

    fun bindViewModel(viewModel: BudgetsViewModel) {
        super.setViewModel(viewModel)
        // LiveData only delivers to a started owner, so this callback cannot run before
        // onCreateView has set the lateinit widgetAdapter.
        viewModel.budgetItems.observe(this) { list: List<CurrencyItem> ->
            widgetAdapter.submitList(list)
        }
        // Registered in onCreate rather than onCreateView, so each fragment instance adds the
        // filter observer only once.
        observeFilter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // binding is used only after super.onCreateView returns; the !! casts throw if it is still
        // null or is not a RecyclerListBinding.
        layoutManager = LinearLayoutManager(context)
        val view = super.onCreateView(inflater, container, savedInstanceState)
        widgetAdapter = createWidgetAdapter()
        (binding!! as RecyclerListBinding).list.apply {
            layoutManager = this@BudgetsFragment.layoutManager
            adapter = this@BudgetsFragment.adapter as RecyclerView.Adapter<*>?
        }
        (binding!! as RecyclerListBinding).widgetList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            adapter = widgetAdapter
        }
        // Without this call, onCreateOptionsMenu is never invoked and the add action does not
        // appear.
        setHasOptionsMenu(true)
        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(MenuRes.budgets, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // super runs for every item, but for the add action its result is replaced by true.
        val handled = super.onOptionsItemSelected(item)
        if (item.itemId == IdRes.action_add) {
            val supportFragmentManager = requireActivity().supportFragmentManager
            UiHelper.showCategoryEdit(supportFragmentManager, -1L)
            return true
        }
        return handled
    }

    override fun clearBinding() {
        (binding!! as RecyclerListBinding).q()
    }

    override fun createAdapter(): LedgerAdapter {
        return LedgerAdapter(requireContext(), object : LedgerItemListener {
            // A click and an edit both open the same amount dialog.
            override fun onItemClick(item: AmountFormatter?) {
                editBudgetAmount(item)
            }

            override fun onItemEdit(item: AmountFormatter?) {
                editBudgetAmount(item)
            }

            override fun onItemDelete(item: AmountFormatter?) {
                item?.let { showTransactionEditor(it) }
            }

            override fun isItemSelectable(item: AmountFormatter?): Boolean {
                val supportFragmentManager = requireActivity().supportFragmentManager
                UiHelper.showCategoryActions(supportFragmentManager, item!!.categoryId())
                return true
            }
        })
    }

    private fun showTransactionEditor(item: AmountFormatter) {
        // Uses the first account in the filter when there is one, otherwise -1L. For example,
        // accountIds [7, 3] gives 7, while a missing filter or an empty list gives -1L.
        val accountId =
            if ((filterViewModel.filterLiveData.value?.accountIds?.size ?: 0) >= 1)
                filterViewModel.filterLiveData.value?.accountIds?.first() ?: -1L
            else
                -1L

        val supportFragmentManager = requireActivity().supportFragmentManager
        UiHelper.showTransactionEditor(
            supportFragmentManager,
            TransactionEditDialogFragment.Config(accountId = accountId, categoryId = item.categoryId())
        )
    }

    private fun editBudgetAmount(item: AmountFormatter?) {
        // Non-premium users are sent to the license screen and no dialog opens; the cast throws if
        // the host activity is not a MainActivity.
        if (!preferences.isPremium) {
            UiHelper.openLicenseFrom(requireActivity() as MainActivity)
            return
        }

        // The dialog is prefilled with the current amount, formatted by the default-locale
        // currency formatter in the category's currency code; item!! throws on a null row.
        UiHelper.showInputDialog(
            requireContext(),
            CurrencyFormatter.formatCurrency(
                item!!.amount(),
                formatter, item.category().currencyCode()
            ),
            amountFormatter = item
        ) { item, newValue ->
            val startPeriod = filterViewModel.filterLiveData.value!!.startPeriod!!
            // The start period is read when the dialog is confirmed, not when it was opened, and
            // the !! above throws if no filter or start period is set by then.
            val month = DateUtils2.month(startPeriod)
            val year = DateUtils2.year(startPeriod)
            budgetViewModel.updateAmount(item.id, item.categoryId(),
                newValue.toDouble(), period = month,
                year = year
            )
        }
    }


    /* widgets */
    private lateinit var widgetAdapter: CurrencyAdapter


    private fun createWidgetAdapter(): CurrencyAdapter {
        return CurrencyAdapter(
            requireContext(),
            object : CurrencyItemCallback {
                override fun onItemClick(item: CurrencyItem?) {
                    // widget clicks are ignored
                }

                // Every widget reports itself as selectable.
                override fun isSelectable(item: CurrencyItem?): Boolean {
                    return true
                }

            }
        )
    }

    private fun observeFilter() {
        // Observed with the fragment as owner; null filters are skipped, and each other filter
        // triggers a reload.
        filterViewModel.filterLiveData.observe(this) {
            it?.let { it1 -> viewModel.applyFilter(it1) }
        }
    }

    companion object
}
