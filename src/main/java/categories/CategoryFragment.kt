/*
 * A bottom sheet that shows one category's amount, limit, icon and color. onCreateView reads the
 * category id from the arguments, inflates the binding and calls setupListeners. setupListeners
 * starts the load and routes each LiveData update to bindCategory. The limit button either opens
 * the license screen or opens an input dialog. The dialog's result goes to the activity-shared
 * budget view model, together with the month and year of the current filter.
 */
package categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.budget.AmountFormatter
import app.budget.SharedBudgetViewModel
import app.ui.UiHelper
import databinding.CategoryBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import currency.CurrencyFormatter
import budget.BudgetUseCases2
import app.util.DateUtils2
import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase
import net.pelrelin.money.presentation.ui.MainActivity
import model.AmountHolder
import totals.TotalsViewModel
import app.preferences.AccountRepository
import java.text.NumberFormat
import app.di4.getScope
import budget.UpdateCategoryUseCase

class CategoryFragment : BottomSheetDialogFragment() {

    private lateinit var binding: CategoryBinding

    private val formatter: NumberFormat = NumberFormat.getCurrencyInstance()
    private val filterViewModel: TotalsViewModel by activityViewModels()
    private val sharedViewModel: SharedBudgetViewModel by activityViewModels()
    /**
     * The factory lambda runs lazily on first access in setupListeners. The fields it reads are
     * already initialized by then, and the filter value is captured once, at that moment.
     */
    private val actionsViewModel: CategoryActionsViewModel by viewModels {
        CategoryActionsViewModel.SavedStateFactory(
            database,
            useCases,
            filterViewModel.filterLiveData.value,
            this,
            null,
            preferences
        )
    }
    private val database: MoneyDatabase = getScope().get()
    private val preferences: AccountRepository = getScope().get()
    private val categoryRepository: UpdateCategoryUseCase = getScope().get()
    private val useCases: BudgetUseCases2 = getScope().get()

    /**
     * This stays -1 when the fragment was created without arguments.
     */
    private var categoryId: Long = -1

    private fun setupListeners() {
        // The load is started before observing. This is harmless, because the result is set on the
        // main thread and the observer registered right after still receives the latest value.
        actionsViewModel.loadDataV2(categoryId)
        actionsViewModel.categoryLiveData.observe(viewLifecycleOwner, Observer { bindCategory(it) })
        binding.editButton.setOnClickListener { UiHelper.showCategoryEdit(requireActivity().supportFragmentManager, categoryId) }
        binding.limitButton.setOnClickListener { this.onLimitClick(it) }
    }

    private fun bindCategory(model: AmountHolder) {
        binding.holder = model
        // -1 means the category has no color of its own
        val color = if (model.item.color == -1L)
            // This is the fallback tint used when the category has no color of its own.
            resources.getColor(net.pelrelin.money.core.R.color.window_background_gray)
        else
            model.item.color.toInt()
        // Amount and limit are formatted with the device-locale currency formatter created for
        // this fragment.
        binding.amountText.text = model.item.formatAmount(formatter)
        binding.limitText.text = model.item.formatLimit(formatter)
        model.item.icon?.let {
            with(UiHelper) { binding.categoryImage.setIconByName(requireContext(), it) }
        }
        // The tint is applied even when the category has no icon.
        binding.categoryImage.setColorFilter(color)
    }

    private fun onLimitClick(view: View?) {
        if (!preferences.isLicensePurchased()) {
            return UiHelper.openLicenseFrom(requireActivity() as MainActivity)
        } else {
            // The dialog is prefilled with the current limit, formatted in the limit's own
            // currency code. It reads binding.holder, which is set only by bindCategory.
            UiHelper.showInputDialog(
                requireContext(),
                CurrencyFormatter.formatCurrency(
                    binding.holder!!.item.limitValue,
                    formatter,
                    binding.holder!!.item.limit.currencyCode
                ),
                binding.holder!!.item
            ) { value: AmountFormatter, str: String ->
                val data = filterViewModel.filterLiveData.value!!
                // The period is read from the filter at the moment the dialog confirms, not when
                // the sheet opened.
                val startPeriod = data.startPeriod!!
                val month = DateUtils2.month(startPeriod)
                val year = DateUtils2.year(startPeriod)
                sharedViewModel.updateAmount(value.id, value.categoryId, str.toDouble(), month, year)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        categoryId = arguments?.getLong(ARG_CATEGORY_ID) ?: categoryId
        binding = DataBindingUtil.inflate(
            inflater,
            net.pelrelin.money.core.R.layout.category, container, false
        )
        setupListeners()
        return binding.root
    }

    companion object {
        private const val ARG_CATEGORY_ID: String = "ARG_CATEGORY_ID"
        /**
         * Putting the id in the arguments Bundle lets onCreateView read it again when the fragment
         * is recreated.
         */
        fun newInstance(categoryId: Long): CategoryFragment {
            val fragment = CategoryFragment()
            val args = Bundle()
            args.putLong(ARG_CATEGORY_ID, categoryId)
            fragment.setArguments(args)
            return fragment
        }
    }
}
