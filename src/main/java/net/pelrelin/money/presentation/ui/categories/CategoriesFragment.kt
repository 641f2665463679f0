/*
 * Shows the category list and a balance summary for the current filter, and opens transaction
 * entry from buttons and list taps. onCreate builds CategoriesViewModel through its factory with
 * Koin-provided repositories, observes its state and feeds it filters from the activity-scoped
 * TotalsViewModel. onCreateView reads the navigation-argument filter, attaches the adapter from
 * createAdapter to the RecyclerView and wires the buttons. Each state update fills the adapter and
 * the colored balance. A null state switches to the empty view. Adapter callbacks open the
 * transaction editor, the license screen or the budget dialog, or push a category id back to
 * TotalsViewModel.
 */
package net.pelrelin.money.presentation.ui.categories

import app.preferences.AccountRepository
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseBindingFragment
import categories.CategoriesFragmentArgs
import categories.CategoryCallback
import categories.CategoryListAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.google.android.material.snackbar.Snackbar
import app.ui.binding.FragmentCategoriesBinding as CategoriesBinding
import items.CategoryItem2 as CategoryItem
import items.CategoryState
import items.SummaryItem
import app.ui.ToastUtils
import app.ui.UiHelper
import net.pelrelin.money.R
import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase
import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.money.presentation.ui.dialogs.TransactionEditDialogFragment
import net.pelrelin.money.presentation.ui.filter.FilterData
import org.koin.android.ext.android.get
import budget.BudgetUseCases2
import totals.TotalsViewModel
import model.TransactionType

class CategoriesFragment : BaseBindingFragment<CategoryState, CategoryListAdapter, CategoriesViewModel, CategoriesBinding>() {
    /**
     * Holds navigation arguments rather than a view model; its filter is read in onCreateView.
     */
    private val filterViewModel by navArgs<CategoriesFragmentArgs>()

    private lateinit var categoriesViewModel: CategoriesViewModel
    /**
     * Stays null until onCreateView copies the filter from the navigation arguments.
     */
    private var filter: FilterData? = null

    /**
     * Scoped to the activity, so every fragment of the same activity shares this instance. It
     * supplies filters here and receives category ids from long clicks.
     */
    private val eventViewModel by activityViewModels<TotalsViewModel>()

    private var moneyDatabase: MoneyDatabase = get()
    /**
     * Resolved through Koin when the fragment object is constructed, before any lifecycle callback
     * runs.
     */
    private var repository: BudgetUseCases2 = get()
    private var accountRepository: AccountRepository = get()

    override fun getLayoutId(): Int = R.layout.fragment_categories

    private fun setupClickListeners() {
        binding?.incomeButton?.setOnClickListener { onIncomeClick() }
        binding?.expenseButton?.setOnClickListener { onExpenseClick() }
        binding?.addOperationButton?.setOnClickListener { onOtherExpenseClick() }
    }

    private fun onIncomeClick() {
        openTransactionEdit(TransactionEditDialogFragment.Config(categoriesType = TransactionType.Income.ordinal))
    }
    private fun onExpenseClick() {
        openTransactionEdit(TransactionEditDialogFragment.Config(categoriesType = TransactionType.Expense.ordinal))
    }
    private fun onOtherExpenseClick() {
        openTransactionEdit(TransactionEditDialogFragment.Config(categoriesType = TransactionType.Expense.ordinal))
    }

    /**
     * Either opens the license screen or shows the editor dialog under the tag "new_operations".
     * Both paths end by refreshing the hint view.
     */
    private fun openTransactionEdit(config: TransactionEditDialogFragment.Config) {
        if (categoriesViewModel.hasExtendedAccess()) {
            UiHelper.openLicenseFrom(requireActivity() as MainActivity)
        } else {
            TransactionEditDialogFragment.newInstance(config)
                .show(requireActivity().supportFragmentManager, "new_operations")
            // Clearing the flag before updateFabVisibility hides the hint view in this same call,
            // and it stays hidden from then on.
            accountRepository.setShowAddHint(false)
        }
        updateFabVisibility()
    }

    /**
     * The color depends only on the sign of the balance, and zero counts as positive: 0.0 gets
     * positive_amount and -0.01 gets negative_amount. Both texts get the color, but only
     * balanceText gets new text.
     */
    private fun bindSummary(state: CategoryState) {
        val color: Int
        if (state.balance >= 0.0) {
            color = requireContext().resources.getColor(R.color.positive_amount)
        } else {
            color = requireContext().resources.getColor(R.color.negative_amount)
        }
        binding!!.balanceText.setTextColor(color)
        binding!!.currencyText.setTextColor(color)
        binding!!.balanceText.text = state.balanceText
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = requireActivity().application
        val factory = CategoriesViewModel.CategoriesViewModelFactory(application, repository, filter, accountRepository)
        categoriesViewModel = ViewModelProvider(this, factory).get(CategoriesViewModel::class.java)
        // Observed with the fragment as owner: there is no view lifecycle yet in onCreate.
        observeViewModel(categoriesViewModel)
        // Every new filter from the activity-scoped TotalsViewModel is pushed into the categories view model.
        eventViewModel.filterLiveData.observe(this, Observer<FilterData> { filterData ->
            categoriesViewModel.setFilter(filterData)
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_categories, menu)
    }

    /**
     * Every callback dereferences or acts on the fragment, so the adapter must be created while
     * the fragment is attached.
     */
    override fun createAdapter(): CategoryListAdapter {
        val callback = object : CategoryCallback {
            override fun onCategoryClick(item: CategoryItem?) {
                // The adapter must pass a non-null item, or the !! throws. Premium categories go
                // to the license screen; other categories open the editor preset to this
                // category's id.
                if (item!!.isPremium || categoriesViewModel.hasExtendedAccess()) {
                    UiHelper.openLicenseFrom(requireActivity() as MainActivity)
                } else {
                    openTransactionEdit(TransactionEditDialogFragment.Config(categoryId = item.id))
                }
            }

            override fun onSummaryLongClick(item: SummaryItem?): Boolean {
                showBudgetDialog()
                return true
            }

            override fun onSummaryClick(item: SummaryItem?) {
                ToastUtils.showToast(requireContext(), "Сменить вид (информацию) группы")
            }

            override fun onCategoryLongClick(item: CategoryItem?): Boolean {
                // Wraps the single category id in a one-element list for TotalsViewModel.
                eventViewModel.setCategoryIds(listOf(item!!.id), true)
                return true
            }
        }
        return CategoryListAdapter(requireContext(), callback)
    }

    /**
     * The filter and the layout manager are set before the super call. The binding!! that follows
     * requires the base class to have created the binding inside super.onCreateView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        filter = filterViewModel.filter
        layoutManager = LinearLayoutManager(context)
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val recyclerView = binding!!.categoriesList
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        setupClickListeners()

        setHasOptionsMenu(false)
        // The hint view's initial visibility comes from the stored flag each time the view is
        // created.
        updateFabVisibility()
        return view
    }

    override fun onStateUpdated(state: CategoryState?) {
        adapter!!.submitList(state?.categories)
        // The empty flag is cleared whenever a non-null state arrives, even if its categories list
        // is null.
        binding!!.setIsEmpty(false)
    }

    override fun refreshBinding() {
        binding!!.q()
    }

    override fun showEmpty() {
        binding!!.setIsEmpty(true)
    }

    /**
     * Handles each state in order: list, then summary, then binding refresh.
     */
    fun observeViewModel(viewModel: CategoriesViewModel) {
        viewModel.observeState().observe(this) { state ->
            if (state != null) {
                onStateUpdated(state)
                bindSummary(state)
            } else {
                showEmpty()
            }
            // A null state shows the empty view and leaves the summary as it was.
            refreshBinding()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The superclass is called first, and its result is returned for any id not handled here.
        val res = super.onOptionsItemSelected(item)
        when (item.itemId) {
            R.id.action_add_category -> {
                // Passes -1 as the category id to TransactionEditSheet.
                openCategoryEdit(-1)
                return true
            }
        }
        return res
    }

    private fun updateFabVisibility() {
        // GONE rather than INVISIBLE, so a hidden hint takes up no layout space.
        binding!!.hintView.visibility = if (accountRepository.isShowAddHint()) View.VISIBLE else View.GONE
    }

    private fun openCategoryEdit(categoryId: Long) {
        TransactionEditSheet.newInstance(categoryId).show(requireActivity().supportFragmentManager, "category_edit")
    }

    private fun showBudgetDialog() {
        val dialog = MaterialDialog(requireContext())
        dialog.title(R.string.set_budget)
        // The input flags allow a minus sign and a decimal point, for example "-12.5"; the hint
        // shows "0".
        dialog.input(
            hint = "0",
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
        ) { materialDialog, text ->
            val snackbar = Snackbar.make(binding!!.addOperationButton, "Установлен бюджет: ${text.trim()}", Snackbar.LENGTH_SHORT)
            snackbar.setAction("Отменить") { view ->
                Snackbar.make(binding!!.addOperationButton, "Бюджет отменен", Snackbar.LENGTH_SHORT).show()
            }.show()
        }
        dialog.show()
    }

    companion object
}
