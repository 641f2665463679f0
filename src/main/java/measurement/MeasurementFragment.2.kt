/*
 * Hosts a two-tab pager for one measurement of an order, with a details tab and an estimates tab
 * that are both built from the measurement and order ids. newInstance packs those ids and an
 * optional flag into the arguments Bundle. onActivityCreated reads them back, creates the
 * MeasurementViewModel through its factory and binds it to the layout inflated in onCreateView.
 * Calls to onOrderEstimateChosenFromItem are forwarded to the parent fragment or, without one, to
 * the host activity.
 */
package measurement

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import databinding.MeasurementBinding
import estimates.EstimatesFragment
import measurementdetails.MeasurementDetailsFragment
import org.koin.android.ext.android.get
import app.ui.sheet.SalesRepository
import res.R
import app.viewmodel3.MeasurementViewModel

class MeasurementFragment : Fragment(), EstimatesFragment.ItemSaveListener {

    companion object {
        private val ORDER_ID_KEY = "order_id"
        private val MEASUREMENT_ID_KEY = "measurement_id"

        private val TAG = "MeasurementFragment"

        fun newInstance(
            measurementId: String,
            orderId: String,
            shown: Boolean? = false
        ): MeasurementFragment {
            val frag = MeasurementFragment()
            val args = Bundle()
            args.putString(ORDER_ID_KEY, orderId)
            args.putString(MEASUREMENT_ID_KEY, measurementId)
            // A null shown stores no flag, but the default is false, so the flag is stored unless
            // null is passed explicitly.
            shown?.let {
                args.putBoolean(MeasurementDetailsFragment.manualMovementKey,
                    shown)
            }
            frag.arguments = args
            return frag
        }

    }

    /**
     * Fetched from Koin when the fragment is constructed and later handed to the view model
     * factory.
     */
    private var measurementService: SalesRepository = get()

    private var listener: Listener? = null

    private var measurementId = ""
    private var orderId = ""
    private var initialFlag: Boolean? = null

    private var binding: MeasurementBinding? = null

    interface Listener {
        fun onOrderEstimateChosen(
            oid: String,
            mid: String,
            eid: String
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes precedence over the activity; if the chosen host does not
        // implement Listener, the cast throws at attach time.
        listener = (parentFragment ?: context) as Listener
    }

    // Runs after onCreateView, so the binding is already inflated here
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Falling back to the current value keeps the empty default when an argument is missing.
        measurementId = arguments?.getString(MEASUREMENT_ID_KEY) ?: measurementId
        orderId = arguments?.getString(ORDER_ID_KEY) ?: orderId
        // getBoolean returns false for an absent key, so a null shown from newInstance becomes
        // false here; initialFlag stays null only when there are no arguments at all.
        arguments?.let {
            initialFlag = it.getBoolean(MeasurementDetailsFragment.manualMovementKey)
        }

        val factory = MeasurementViewModel.Factory(
            requireActivity().application,
            measurementId,
            measurementService
        )
        // Scoped to this fragment, so the same view model survives configuration changes and the
        // factory is used only when none exists yet.
        val model = ViewModelProvider(this, factory).get(MeasurementViewModel::class.java)
        binding!!.viewModel = model
        observeModel(model)
    }

    private fun observeModel(model: MeasurementViewModel) {
        // Each emission is fed back into the model's setMeasurement, tied to the view lifecycle so
        // observation stops when the view is destroyed.
        model.measurement.observe(viewLifecycleOwner) {
            model.setMeasurement(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_measurement, container, false)

        val types = resources.getStringArray(R.array.measurement_types)
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, types)
        binding!!.header.typeSelector.setAdapter(adapter)
        (activity as AppCompatActivity).apply {
            supportActionBar!!.setTitle(R.string.measurement_title)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.elevation = 0f
        }
        setHasOptionsMenu(true)

        pagerAdapter = TabsAdapter(childFragmentManager)
        binding!!.viewPager.adapter = pagerAdapter
        // The two listeners sync both ways: a page swipe moves the selected tab and a tab tap
        // moves the page.
        binding!!.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding!!.tabLayout))
        binding!!.tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding!!.viewPager))
        return binding!!.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_measurement, menu)
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_measurement -> {
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onOrderEstimateChosenFromItem(
        orderId: String,
        measurementId: String,
        estimateId: String) {
        listener?.onOrderEstimateChosen(orderId, measurementId, estimateId)
    }

    private var pagerAdapter: TabsAdapter? = null

    /**
     * Only the visible page is moved to resumed; the other page is held at started.
     */
    inner class TabsAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return 2
        }

        /**
         * Index 0 and any out-of-range index give the details tab, index 1 gives the estimates
         * tab, and getCount limits requests to 0 and 1.
         */
        override fun getItem(i: Int): Fragment {
            return when (i) {
                0 -> {
                    MeasurementDetailsFragment.newInstance(
                        measurementId,
                        orderId,
                        initialFlag)
                }
                1 -> {
                    EstimatesFragment.newInstance(
                        measurementId,
                        orderId)
                }
                else -> {
                    MeasurementDetailsFragment.newInstance(
                        measurementId,
                        orderId,
                        initialFlag)
                }
            }

        }
    }
}
