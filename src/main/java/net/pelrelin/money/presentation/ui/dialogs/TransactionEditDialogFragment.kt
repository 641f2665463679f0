/*
 * Shows a bottom sheet for creating or editing one money transaction, held as a CallEntry bound to
 * the layout. A Config passed in the arguments chooses the transaction, account, category and
 * type, and these are handed to the TransactionViewModel factory. Three view models feed the
 * sheet: the transaction view model supplies the entry, while the account and category view models
 * fill the lists used by the pickers and labels. Pickers and inputs write straight into the bound
 * entry, and each change that affects validity calls updateSaveButton. Saving copies the typed
 * amount into the entry and then inserts or updates it through the view model.
 */
package net.pelrelin.money.presentation.ui.dialogs

import app.preferences.AccountRepository
import android.app.DatePickerDialog
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.annotation.Keep
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import budget.BudgetUseCases2
import budget.NoParamsUseCase2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.ChipGroup
import app.ui.binding.TransactionEditBinding
import app.util.datetime.formatDateAndTime
import app.di4.getScope
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.list.listItems
import app.budget.entity.Account
import app.model3.Item
import model.TransactionType
import entries.CallEntry
import java.text.NumberFormat
import java.util.Calendar
import listing.CurrencyListViewModel
import com.afollestad.materialdialogs.MaterialDialog as MaterialDialogBuilder
import items.CategoryItem2 as CategoryView
import items.ItemType
import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase
import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.money.presentation.ui.categories.CategoriesViewModel
import resources.IdRes
import resources.LayoutRes
import resources.ResourceIds
import app.zenlanix.TransactionViewModel
import app.ui.UiHelper

class TransactionEditDialogFragment : BottomSheetDialogFragment() {
    /**
     * Stays null until the categories view model emits; pickers and bindCategory treat null as an
     * empty list.
     */
    private var categories: List<CategoryView>? = null
    /**
     * Filled by the accounts observer; pickers index into this list in the same order as the
     * labels they show.
     */
    private var accounts: List<Account>? = null
    /**
     * Starts as an all-default Config and is replaced by the argument copy in onActivityCreated.
     */
    private var config: Config = Config()

    /**
     * Runs after onCreateView, so mBinding is already inflated here. The view models must be
     * created before observeViewModels, because they are lateinit and reading them earlier would
     * throw.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            // Without arguments, or without a Config in them, the default Config with -1 ids and
            // type index 0 is kept.
            it.getParcelable<Config>(ARG_CONFIG)?.let { parcelable ->
                config = parcelable
            }
        }
        // categoriesType is used as an index into TransactionType.values(), so it must lie within
        // the enum's range or the lookup throws.
        val transactionViewModelFactory = TransactionViewModel.Factory(
            config.transactionId,
            config.categoryId,
            config.accountId,
            TransactionType.values()[config.categoriesType],
            database,
            repository3,
            preferences
        )
        viewModel = ViewModelProvider(this, transactionViewModelFactory)
            .get(TransactionViewModel::class.java)

        accountsViewModel =
            ViewModelProvider(this, CurrencyListViewModel.ViewModelFactory(requireActivity().application, repository3, preferences))
                .get(CurrencyListViewModel::class.java)

        categoriesViewModel = ViewModelProvider(
            this,
            CategoriesViewModel.CategoriesViewModelFactory(requireActivity().application, repository3, null, preferences)
        ).get(CategoriesViewModel::class.java)

        observeViewModels()

        // Tapping tbrSave saves the entry; the method name is kept as it stands.
        mBinding.tbrSave.setOnClickListener(this::onTransferSwitchClick)
        mBinding.accountButton.setOnClickListener(this::onAccountClick)
        mBinding.transactionInputCategoryButton.setOnClickListener(this::onPickerClick)
        // Registered after the plain click listeners so the chip group and the extra save triggers
        // share the same binding.
        bindListeners()

        mBinding.descriptionInput.setOnClickListener(this::onNoteClick)
        mBinding.dateButton.setOnClickListener(this::onDateClick)
        mBinding.currencyCode.setOnClickListener(this::onNoOpClick)
        mBinding.optionsButton.setOnClickListener(this::onOverflowClick)

    }

    /**
     * Persists the entry, then reads the filterTransfer switch. When it is checked the sheet stays
     * open and focus returns to the amount field for the next entry; otherwise the sheet closes.
     */
    private fun onTransferSwitchClick(view: View) {
        val isChecked = mBinding.filterTransfer.isChecked
        persistTransaction(isChecked)
        if (isChecked) focusValueField() else dismiss()
    }

    /**
     * Offers deletion behind a confirmation; the button is only visible for saved entries, those
     * with id greater than 0.
     */
    private fun onOverflowClick(view: View) {
        mBinding.getData()?.let { entry ->
            MaterialDialogBuilder(requireContext())
                .title(text = getString(ResourceIds.delete_transaction))
                .message(ResourceIds.delete_transaction_message)
                .negativeButton {}
                .positiveButton(ResourceIds.delete) {
                    // Removal happens before dismiss, so the view model receives the id while the
                    // sheet still exists.
                    viewModel.remove(entry.id)
                    dismiss()
                }
                .show()
        }
    }

    private fun onAccountClick(view: View) {
        showAccountPicker()
    }

    private fun onNoOpClick(view: View) {

    }

    /**
     * The same button picks a category for income and expense, but the target account for a
     * transfer.
     */
    private fun onPickerClick(view: View) {
        mBinding.getData()!!.apply {
            if (type == TransactionType.Transfer) {
                showTransferAccountPicker()
            } else {
                showCategoryPicker()
            }
        }
    }

    /**
     * allowEmpty lets the user clear the description. The input is trimmed before it is written to
     * both the field and the entry.
     */
    private fun onNoteClick(view: View?) {
        MaterialDialogBuilder(requireContext())
            .input(
                hint = getString(ResourceIds.description),
                prefill = mBinding.getData()!!.description,
                allowEmpty = true
            ) { _: MaterialDialogBuilder, charSequence: CharSequence ->
                mBinding.descriptionInput.setText(charSequence.toString().trim())
                mBinding.getData()!!.description = charSequence.toString()
                    .trim()
            }.show()
    }

    private fun onDateClick(view: View) {
        showDatePicker()
    }

    /**
     * When the entry's account is missing from the list, the default account is used instead. For
     * example, if accountId is 7 and the default account has id 2, the entry becomes 2. If no
     * account is marked default, the id stays as it was and the button shows the select-account
     * text.
     */
    private fun bindAccount(entry: CallEntry) {
        // Falls back to the default account when the entry's account is not in the list
        var currentAccount = accounts?.firstOrNull { it.id == entry.accountId }
        if (currentAccount == null) {
            currentAccount = accounts?.firstOrNull { it.isDefault }
            entry.accountId = currentAccount?.id ?: entry.accountId
        }

        mBinding.accountButton.text = currentAccount?.name ?: getString(ResourceIds.select_account)
        mBinding.currencyCode.text = currentAccount?.currencyCode
    }

    /**
     * An id that matches no category shows the select-category text. With update set, the type
     * chip switches to the found category's type.
     */
    private fun bindCategory(id: Long, update: Boolean = false) {
        val category = categories?.firstOrNull { it.id == id }

        mBinding.transactionInputCategoryButton.text =
            category?.name ?: getString(ResourceIds.select_category)

        category?.let {
            if (update) {
                updateTypeChip(it.categoryType)
            }
        }
    }

    /**
     * Expense and income need both an account and a category above zero, with a null category
     * counting as 0. A transfer needs an account and a transfer account instead. For example,
     * accountId 3 with categoryId null leaves the button disabled.
     */
    private fun updateSaveButton() {
        mBinding.tbrSave.isEnabled = when (mBinding.getData()!!.type) {
            TransactionType.Expense, TransactionType.Income ->
                mBinding.getData()!!.accountId > 0 && (mBinding.getData()!!.categoryId ?: 0L) > 0

            TransactionType.Transfer ->
                mBinding.getData()!!.accountId > 0 && (mBinding.getData()!!.accountTransferId ?: 0L) > 0
        }
    }


    companion object {
        private const val ARG_CONFIG = "ARG_CONFIG"

        /**
         * Passing the Config through arguments lets it survive fragment recreation, where fields
         * would be lost.
         */
        fun newInstance(config: Config): TransactionEditDialogFragment {
            val args = Bundle()
            args.putParcelable(ARG_CONFIG, config)
            val fragment = TransactionEditDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * These dependencies are resolved from getScope() when the fragment instance is constructed,
     * before any lifecycle callback runs.
     */
    private var database: MoneyDatabase = getScope().get(MoneyDatabase::class, null, null)
    private var repository3: BudgetUseCases2 = getScope().get(BudgetUseCases2::class, null, null)
    private var emptyItems: List<Item> = emptyList()
    private val settings: NoParamsUseCase2 = getScope().get(NoParamsUseCase2::class, null, null)
    private var preferences: AccountRepository = getScope().get(AccountRepository::class, null, null)

    private lateinit var mBinding: TransactionEditBinding

    private lateinit var viewModel: TransactionViewModel
    private lateinit var accountsViewModel: CurrencyListViewModel
    private lateinit var categoriesViewModel: CategoriesViewModel
    private val numberFormat = NumberFormat.getNumberInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_transaction_edit, container, false
        )
        return mBinding.root
    }

    /**
     * Focuses the amount field and opens the keyboard as soon as the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        focusValueField()
    }

    private fun focusValueField() {
        mBinding.transactionValue.requestFocus()
        UiHelper.showKeyboard(requireActivity(), mBinding.transactionValue)
    }

    @Suppress("UNCHECKED_CAST")
    private fun observeViewModels() {
        // Every emission rebinds the whole form, overwriting any labels set earlier.
        viewModel.getItems().observe(viewLifecycleOwner) { entry ->
            bindTransaction(entry)
        }
        accountsViewModel.state.observe(viewLifecycleOwner) { account ->
            account?.let {
                accounts = account
                // If the entry has not arrived yet, only the list is stored; bindTransaction later
                // sets the labels from the entry's own names.
                mBinding.getData()?.let { entry ->
                    bindAccount(entry)
                    updateSaveButton()
                }
            }
        }

        categoriesViewModel.state.observe(viewLifecycleOwner) { state ->
            state?.let {
                // Only items whose itemType matches the category value are kept. The cast assumes
                // every kept item is a CategoryView; a state without categories yet gives none.
                categories = it.categories?.filter { item -> item.itemType == ItemType.CATEGORY.value } as List<CategoryView>?
                bindCategory(config.categoryId, true)
            }
        }
    }

    /**
     * A null entry still clears the binding's data, but leaves the views untouched.
     */
    private fun bindTransaction(entry: CallEntry?) {
        mBinding.setData(entry)
        entry?.let {
            // Drives the chip from the type's ordinal, which updateTypeChip compares against the
            // enum ordinals.
            updateTypeChip(it.type.ordinal)
            mBinding.descriptionInput.setText(it.description)
            // A value of zero is shown as an empty field.
            mBinding.transactionValue.setText(if (it.value == 0.0) "" else it.value.toString())
            mBinding.dateButton.text = mBinding.getData()?.date?.let { fecha ->
                formatDateAndTime(requireContext(), fecha)
            }

            mBinding.accountButton.text = it.accountName
            mBinding.transactionInputCategoryButton.text = it.categoryName
            updateSaveButton()
            // Saved entries show the delete options and hide the keep-open switch; new entries do
            // the opposite.
            mBinding.optionsButton.visibility = if (it.id > 0) View.VISIBLE else View.GONE
            mBinding.filterTransfer.visibility = if (it.id > 0) View.GONE else View.VISIBLE
        }
    }

    private fun persistTransaction(switchToTransfer: Boolean) {
        mBinding.getData()?.let { entry ->
            val value = mBinding.transactionValue.text.toString()
            entry.value = if (value.isEmpty()) 0.0 else value
                .replace(',', '.').toDouble()
        }
        mBinding.getData()?.let { entry ->
            if (entry.id > 0) {
                viewModel.update(entry)
            } else {
                viewModel.insert(entry)
                viewModel.duplicate(entry)
            }
        }
    }

    private fun bindListeners() {
        mBinding.transactionInputTypeChipGroup.setOnCheckedChangeListener { group, checkedId ->
            onTypeChecked(group, checkedId)
        }
        // Both extra triggers honour the same enabled state as tbrSave, so an invalid entry cannot
        // be saved through them.
        mBinding.transactionInputSaveButton.setOnClickListener {
            if (mBinding.tbrSave.isEnabled) onTransferSwitchClick(it)
        }
        mBinding.transactionInputToolbar.setOnClickListener {
            if (mBinding.tbrSave.isEnabled) onTransferSwitchClick(it)
        }
    }

    private fun onTypeChecked(chipGroup: ChipGroup, checkedId: Int) {
        // Any unrecognised id, including the no-selection value a ChipGroup reports when it is
        // cleared, falls back to Income.
        val type = when (checkedId) {
            IdRes.chip_income -> TransactionType.Income
            IdRes.chip_expense -> TransactionType.Expense
            IdRes.chip_transfer -> TransactionType.Transfer
            else -> TransactionType.Income
        }
        mBinding.getData()?.type = type
    }

    /**
     * Positions that match no TransactionType ordinal leave the chip group unchanged.
     */
    private fun updateTypeChip(position: Int) {
        when (position) {
            TransactionType.Income.ordinal -> {
                mBinding.transactionInputTypeChipGroup.check(IdRes.chip_income)
            }

            TransactionType.Expense.ordinal -> mBinding.transactionInputTypeChipGroup.check(IdRes.chip_expense)
            TransactionType.Transfer.ordinal -> mBinding.transactionInputTypeChipGroup.check(IdRes.chip_transfer)
        }
    }

    /**
     * Labels are built in the same order as accounts, so the list index maps straight back to an
     * account. With a null list there are no items, so the callback and its !! never run.
     */
    private fun showAccountPicker() {
        val accountsStrings = ArrayList<String>()
        accounts?.forEach {
            accountsStrings.add(
                getString(ResourceIds.account_with_currency, it.name, it.currencyCode) +
                    if (it.isPremium) " (Premium)" else ""
            )
        }
        MaterialDialogBuilder(requireContext())
            .title(ResourceIds.select_account)
            .listItems(items = accountsStrings) { _, index, text ->
                if (accounts!![index].isPremium) {
                    UiHelper.openLicenseFrom((requireActivity() as MainActivity))
                } else {
                    mBinding.accountButton.text = text
                    mBinding.getData()!!.accountId = accounts!![index].id
                    mBinding.currencyCode.text = accounts!![index].currencyCode
                }
                updateSaveButton()
            }.show()
    }

    /**
     * Premium accounts are not filtered here. Picking a target clears categoryId, because a
     * transfer uses accountTransferId in place of a category.
     */
    private fun showTransferAccountPicker() {
        val accountsStrings = ArrayList<String>()
        accounts?.forEach {
            accountsStrings.add(getString(ResourceIds.account_with_currency, it.name, it.currencyCode))
        }
        MaterialDialogBuilder(requireContext())
            .title(ResourceIds.select_transfer_account)
            .listItems(items = accountsStrings) { _, index, text ->
                mBinding.transactionInputCategoryButton.text = text
                mBinding.getData()!!.categoryId = null
                mBinding.getData()!!.accountTransferId = accounts!![index].id
                updateSaveButton()
            }.show()
    }

    /**
     * Only categories whose categoryType equals the current type's ordinal are listed, so indexes
     * in this list do not match indexes in categories.
     */
    private fun showCategoryPicker() {
        val categoryStrings = ArrayList<String>()
        categories?.forEach {
            if (mBinding.getData()!!.type.ordinal == it.categoryType) {
                categoryStrings.add(it.displayName)
            }
        }

        MaterialDialogBuilder(requireContext())
            .title(ResourceIds.select_category)
            .listItems(items = categoryStrings) { _, index, text ->
                categories!!.firstOrNull { it.displayName == text }?.let { category ->
                    if (category.isPremium) {
                        UiHelper.openLicenseFrom((requireActivity() as MainActivity))
                    } else {
                        mBinding.transactionInputCategoryButton.text = category.displayName
                        mBinding.getData()!!.categoryId = category.id
                    }
                }
                updateSaveButton()
            }.show()
    }

    private fun showDatePicker() {
        val calendar = Calendar.getInstance()

        // The picker opens on the entry's date, or on today when the entry has no date.
        calendar.time = mBinding.getData()?.date ?: calendar.time

        DatePickerDialog(
            requireContext(),
            { view: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
                onDateSet(calendar, view, year, month, dayOfMonth)
            }, calendar[Calendar.YEAR], calendar[Calendar.MONTH],
            calendar[Calendar.DATE]
        ).show()
    }

    private fun onDateSet(
        calendar: Calendar,
        view: DatePicker?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        // Resetting to the current time first means the saved time of day is the moment of
        // picking, not the entry's previous time. DatePicker's zero-based month matches
        // Calendar.MONTH, so it is used directly.
        calendar.timeInMillis = System.currentTimeMillis()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = monthOfYear
        calendar[Calendar.DATE] = dayOfMonth
        mBinding.getData()?.date = calendar.time
        mBinding.dateButton.text = mBinding.getData()?.date?.let { fecha ->
            formatDateAndTime(requireContext(), fecha)
        }
    }


    /**
     * Each id defaults to -1, which counts as no selection and fails every greater-than-zero check
     * in this fragment.
     */
    @Keep
    data class Config(
        val transactionId: Long = -1L,
        val accountId: Long = -1L,
        val accountTransferId: Long = -1L,
        val categoryId: Long = -1L,
        val categoriesType: Int = 0
    ): Parcelable {
        override fun describeContents() = 0

        /**
         * Fields are written in a fixed order, and createFromParcel must read them back in exactly
         * the same order and types.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(transactionId)
            parcel.writeLong(accountId)
            parcel.writeLong(accountTransferId)
            parcel.writeLong(categoryId)
            parcel.writeInt(categoriesType)
        }

        companion object CREATOR : Parcelable.Creator<Config> {
            override fun createFromParcel(parcel: Parcel) = Config(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt()
            )

            /**
             * Creates an array of empty slots of the requested size, as the Parcelable.Creator
             * contract expects.
             */
            override fun newArray(size: Int) = arrayOfNulls<Config>(size)
        }
    }
}
