/*
 * Shows the transaction history in a swipeable ViewPager, filtered by the filter held in the
 * activity-scoped TotalsViewModel. onCreate builds the pager adapter once, and onCreateView
 * attaches it to the pager and observes the filter LiveData. Each emitted filter is pushed into
 * the adapter and rendered as account ids and a date period in the header texts. Tapping the date
 * text opens a range picker, and the confirmed range is written back to the view model as start
 * and end periods. The add button and the add menu item both go through openNewOperation, which
 * consults the license view model before opening the transaction editor.
 */
package net.pelrelin.money.presentation.ui.history

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import app.ui.UiHelper
import app.ui.binding.FragmentTransactionsSwipeBinding
import app.util.datetime.formatDateAndTime
import com.google.android.material.datepicker.MaterialDatePicker
import dateutils.endOfDay
import dateutils.startOfDay
import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.money.presentation.ui.dialogs.TransactionEditDialogFragment
import net.pelrelin.money.presentation.ui.filter.FilterData
import net.pelrelin.money.presentation.ui.license.LicenseViewModel
import resources.R
import model.TransactionType
import totals.TotalsViewModel
import java.util.Date

class TransactionsSwipeFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding: FragmentTransactionsSwipeBinding
    private lateinit var viewPager: ViewPager
    private lateinit var pagerAdapter: HistoryPagerAdapter

    private val transactionsViewModel: TotalsViewModel by activityViewModels()
    private val emptyFilter = FilterData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

        // Built in onCreate so the same adapter survives view recreation and is reattached in
        // onCreateView; childFragmentManager nests the page fragments under this fragment.
        pagerAdapter= HistoryPagerAdapter(requireContext(), childFragmentManager)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_transactions_swipe, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_transactions_swipe, container, false)

        // The pager can only take the adapter here, because the binding and its views exist only
        // after inflation.
        viewPager=binding.viewPager
        viewPager.adapter=pagerAdapter
        viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
                Log.d("OnPageChangeListener", "onPageScrollStateChanged: state - $state")
            }

            override fun onPageSelected(position: Int) {
                Log.d("OnPageChangeListener", "onPageSelected: position - $position")
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                Log.d("OnPageChangeListener", "onPageScrolled: position - $position, positionOffset - $positionOffset, positionOffsetPixels - $positionOffsetPixels")
            }
        })
        binding.dateText.setOnClickListener{
            showDatePicker()
        }
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed and resume
        // against the new binding when it is recreated.
        transactionsViewModel.filterLiveData
            .observe(viewLifecycleOwner, Observer { filter->
                pagerAdapter.setFilter(transactionsViewModel.filterLiveData.value)
                // Account ids are joined with commas, e.g. [3, 7] becomes "3,7"; a null filter or
                // id list yields null text.
                binding.accountsText.text=transactionsViewModel.filterLiveData.value?.accountIds?.joinToString (separator = ",")
                // The period text is left unchanged when the emitted filter is null.
                filter?.let {
                    val date1=it.startPeriod?.let {
                        formatDateAndTime(requireContext(), it)

                    }
                    val date2=it.endPeriod?.let {
                        formatDateAndTime(requireContext(), it)

                    }
                    binding.dateText.text="$date1 - $date2"
                }

            })
        binding.addButton.setOnClickListener{
            openNewOperation()
        }

        // Without this call the framework never invokes onCreateOptionsMenu, so the add item would
        // not appear.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The superclass result is kept for items other than menu_add; menu_add always reports
        // handled, even when the license screen opens instead of the dialog.
        val modified=super.onOptionsItemSelected(item)
        if(item.itemId== R.id.menu_add){
            openNewOperation()
            return true

        }
        return modified
    }

    private val licenseViewModel: LicenseViewModel by activityViewModels()

    /**
     * Returns true only when the editor dialog is shown; when a purchase is required it opens the
     * license screen and returns false.
     */
    private fun openNewOperation(): Boolean {
        if(licenseViewModel.shouldShowPurchase()){
            UiHelper.openLicenseFrom(requireActivity() as MainActivity)
        }else{
            // New operations start in the expense category set, passed as the enum ordinal.
            val transactionDialog= TransactionEditDialogFragment.newInstance(
                TransactionEditDialogFragment.Config(
                    categoriesType = TransactionType.Expense.ordinal
                )
            )
            transactionDialog.show(requireActivity().supportFragmentManager, "new_operations")
            return true
        }
        return false
    }

    private fun showDatePicker() {
        // Preselects the range from the start of the current month to today, both given in UTC
        // milliseconds as the picker requires.
        val picker=MaterialDatePicker.Builder.dateRangePicker()
            .setTheme(R.style.ThemeOverlay_App_DatePicker)
            .setSelection(
                Pair(
                    MaterialDatePicker.thisMonthInUtcMilliseconds(),
                    MaterialDatePicker.todayInUtcMilliseconds()
                )
            )
            .build();

        picker.show(requireActivity().supportFragmentManager, "date_picker");
        // The selection pair holds UTC milliseconds; startOfDay and endOfDay widen it so a single
        // picked day covers that whole day rather than one instant.
        picker.addOnPositiveButtonClickListener {

            // Start is set before end, so the view model receives both bounds in that order.
            transactionsViewModel.setStartPeriod(Date(it.first).startOfDay())
            transactionsViewModel.setEndPeriod (Date(it.second).endOfDay(), true)
        }
        picker.addOnNegativeButtonClickListener {
        }
        picker.addOnDismissListener {
        }
        picker.addOnCancelListener {
        }
    }

    companion object {
        /**
         * Argument keys read in onCreate to fill param1 and param2.
         */
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }
}
