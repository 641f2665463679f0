/*
 * Shows accounts in a vertical list and currency items in a horizontal strip, both fed from the
 * summary LiveData of an AccountsViewModel that a factory builds from the injected database and
 * settings. onCreateView inflates the binding and attaches both adapters, and onViewCreated starts
 * observing, so adapters and binding exist before the first summary arrives. Tapping an account
 * opens a bottom sheet of numbered actions, which AccountActionHandler routes to a transaction
 * dialog, a filtered navigation through the shared TotalsViewModel, or the account editor. The
 * options menu adds accounts and changes the sort order.
 */
package net.pelrelin.money.presentation.ui.account

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import app.ui.binding.GroupListBinding
import app.budget.entity.Account
import model.TransactionType
import app.filters.RecordFilter
import listing.CurrencyAdapter
import listing.CurrencyCallback
import listing.MixedItemAdapter
import model.AccountItem
import model.AccountAction as ActionItem
import app.budget.entity.CurrencyItem
import rows.TrendsData
import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase
import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.money.presentation.ui.dialogs.TransactionEditDialogFragment
import org.koin.android.ext.android.get
import app.preferences.AccountRepository
import resources.ArrayRes
import resources.ColorRes
import resources.DrawableRes
import resources.IdRes
import resources.LayoutIds
import resources.MenuRes
import resources.ResourceIds
import totals.TotalsViewModel
import app.ui.ToastUtils
import app.ui.UiHelper

class AccountsFragment : Fragment() {

    private lateinit var accountsViewModel: AccountsViewModel
    private lateinit var binding: GroupListBinding
    private lateinit var adapter: MixedItemAdapter
    private lateinit var widgetAdapter: CurrencyAdapter
    /**
     * Scoped to the hosting activity, so any fragment of that activity that asks for
     * TotalsViewModel gets this same instance.
     */
    private val sharedViewModel: TotalsViewModel by activityViewModels()
    /**
     * Resolved through Koin when the fragment object is constructed, before any lifecycle
     * callback, so both values are ready when onCreateView passes them to the view model factory.
     */
    private var database: MoneyDatabase = get()
    private var appSettings: AccountRepository = get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The provider is keyed on this fragment, so a recreated view reuses the existing view
        // model while the fragment lives, and the factory runs only when no instance exists yet.
        accountsViewModel = ViewModelProvider(
            this,
            AccountsViewModel.ViewModelFactory(
                requireActivity().application,
                database,
                appSettings
            )
        )[AccountsViewModel::class.java]

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.layoutListItem,
            container,
            false
        )

        adapter = createAccountsAdapter()
        widgetAdapter = createWidgetAdapter()

        binding.list.apply {
            layoutManager = LinearLayoutManager(
                binding.list.context,
                RecyclerView.VERTICAL,
                false
            )
            // The qualifier is required: inside apply, a bare adapter would resolve to the
            // RecyclerView's own adapter property.
            adapter = this@AccountsFragment.adapter
        }

        binding.secondaryList.apply {
            layoutManager = LinearLayoutManager(
                binding.secondaryList.context,
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = this@AccountsFragment.widgetAdapter
        }

        // Sets the hint title from the stored flag before any data arrives.
        updateEmptyState()

        // Without this call the fragment never receives onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel(accountsViewModel)
    }

    private fun createWidgetAdapter(): CurrencyAdapter {
        // The callback accepts every currency item and does nothing in process.
        return CurrencyAdapter(
            requireContext(),
            object : CurrencyCallback {
                override fun accepts(currencyItem: CurrencyItem): Boolean = true
                override fun process(currencyItem: CurrencyItem) {}
            }
        )
    }

    /**
     * Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and added
     * again for a new view. A null summary counts as loading and shows progress.
     * executePendingBindings then applies the isExpanded change at once instead of on the next
     * frame.
     */
    fun observeViewModel(viewModel: AccountsViewModel) {
        viewModel.summary.observe(viewLifecycleOwner) { entity: TrendsData? ->
            if (entity != null) {
                applyAccountsState(entity)
            } else {
                showProgress()
            }
            executePendingBindings()
        }
    }

    /**
     * Both lists are submitted before isExpanded is set to false, which ends the loading state
     * that showProgress turned on.
     */
    private fun applyAccountsState(state: TrendsData) {
        adapter.submitList(state.accounts)
        widgetAdapter.submitList(state.currencies)
        binding.isExpanded = false
    }

    /**
     * The title is visible only while the settings flag is true, and the first account tap clears
     * that flag.
     */
    private fun updateEmptyState() {
        binding.title.isVisible = appSettings.isAccountWelcomeHintShown
    }

    /**
     * Opens the new-transaction dialog only when the account is not locked and isTotalVisible is
     * false, then returns true. Otherwise it opens the license screen and returns false. The host
     * activity must be a MainActivity, or the cast throws. transactionType is a TransactionType
     * ordinal, for example Expense.ordinal for action code 5.
     */
    private fun handleAccountAction(account: Account, transactionType: Int): Boolean {
        if (!account.isLocked && !accountsViewModel.isTotalVisible) {
            val editFragment = TransactionEditDialogFragment.newInstance(
                TransactionEditDialogFragment.Config(
                    accountId = account.id,
                    categoriesType = transactionType
                )
            )
            editFragment.show(
                requireActivity().supportFragmentManager,
                "new_operations"
            )
            return true
        } else {
            UiHelper.openLicenseFrom(requireActivity() as MainActivity)
        }
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(MenuRes.menu_accounts, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Only the add and sort items are handled here. Every other id goes to the superclass.
        if (id == IdRes.action_add_account) {
            val intent = Intent(requireContext(), AccountEditActivity::class.java)
            startActivity(intent)
            return true
        } else if (id == IdRes.action_sort) {
            showSortDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The preselected row is the ordinal of the current sort type, and the chosen index maps back
     * through SortType.values()[index]. The entries of sort_types must therefore follow the
     * declaration order of SortType.
     */
    private fun showSortDialog() {
        val dialog = MaterialDialog(requireContext())
        dialog.title(ResourceIds.sort_by)
        dialog.listItemsSingleChoice(
            res = ArrayRes.sort_types,
            initialSelection = accountsViewModel.getSortType().ordinal
        ) { _, index, _ ->
            accountsViewModel.setSortOrder(AccountsViewModel.SortType.values()[index])
        }
        dialog.show()
    }

    /**
     * process opens the action sheet for a tapped account. accepts opens the editor for that
     * account.
     */
    fun createAccountsAdapter(): MixedItemAdapter {
        return MixedItemAdapter(
            requireContext(),
            object : RecordFilter {
                override fun process(account: Account?) {
                    // A null account skips the sheet, but the hint flag is still cleared and the
                    // log line still runs.
                    account?.let { acc ->
                        val fragment = AccountBottomSheet.newInstance(
                            AccountItem(
                                acc.id,
                                acc.name,
                                acc.currency,
                                false,
                                0,
                                acc.isLocked
                            ).apply {
                                // balance is set after construction because the AccountItem
                                // constructor shown here does not take it.
                                balance = acc.balance
                            },
                            arrayListOf(
                                ActionItem(
                                    4,
                                    getString(ResourceIds.income),
                                    DrawableRes.ic_income,
                                    requireContext().resources.getColor(
                                        ColorRes.base_icon_background_positive
                                    )
                                ),
                                ActionItem(
                                    5,
                                    getString(ResourceIds.expense),
                                    DrawableRes.ic_expense,
                                    requireContext().resources.getColor(
                                        ColorRes.base_icon_background_negative
                                    )
                                ),
                                ActionItem(
                                    3,
                                    getString(ResourceIds.transactions),
                                    DrawableRes.ic_transactions
                                )
                            ),
                            AccountActionHandler(this@AccountsFragment, acc)
                        )
                        fragment.show(
                            requireActivity().supportFragmentManager,
                            "account_actions"
                        )
                    }
                    // Any account tap clears the welcome hint, and updateEmptyState hides the
                    // title immediately rather than on the next view creation.
                    appSettings.setAccountWelcomeHintShown(false)
                    updateEmptyState()
                    Log.d(
                        "Colors",
                        "base_icon_background_positive: ${
                            requireContext().resources.getColor(
                                ColorRes.base_icon_background_positive
                            )
                        }"
                    )
                }

                override fun accepts(account: Account?): Boolean {
                    // account!! throws a NullPointerException for a null account before any
                    // activity starts.
                    startActivity(
                        AccountEditActivity.companion.createIntent(
                            requireContext(),
                            account!!.id
                        )
                    )
                    return true
                }
            }
        )
    }

    fun executePendingBindings() {
        binding.executePendingBindings()
    }

    /**
     * isExpanded = true is the loading state, and applyAccountsState resets it to false.
     */
    fun showProgress() {
        binding.isExpanded = true
    }

    /**
     * Implements the function type (ActionItem) -> Boolean, so it can be passed wherever such a
     * lambda is expected. It holds the fragment and the tapped account so that each action can
     * call back into the fragment.
     */
    private class AccountActionHandler(
        private val fragment: AccountsFragment,
        private val account: Account
    ) : (ActionItem) -> Boolean {
        override fun invoke(action: ActionItem): Boolean {
            // Codes match the ones given to the ActionItems in createAccountsAdapter()
            return when (action.code) {
                5 -> fragment.handleAccountAction(
                    account,
                    TransactionType.Expense.ordinal
                )
                4 -> fragment.handleAccountAction(
                    account,
                    TransactionType.Income.ordinal
                )
                6 -> fragment.handleAccountAction(
                    account,
                    TransactionType.Transfer.ordinal
                )
                3 -> {
                    // Filters to a single-element list holding just this account id. It is set
                    // before navigate, so the value is already in the activity-scoped model when
                    // the destination is created.
                    fragment.sharedViewModel.setAccountIds(
                        mutableListOf(account.id),
                        true
                    )
                    fragment.findNavController().navigate(IdRes.transactions_fragment)
                    true
                }
                1 -> {
                    fragment.startActivity(
                        AccountEditActivity.companion.createIntent(fragment.requireContext(), account.id)
                    )
                    true
                }
                else -> {
                    ToastUtils.showToast(fragment.requireContext(), action.title)
                    false
                }
            }
        }
    }
}
