/*
 * Shows the price list in a RecyclerView fed by a PriceViewModel, built in onCreate with a factory
 * around the injected DataRepository. Each non-null list from its LiveData updates the loading and
 * empty flags, the adapter, the action bar title and the count reported to the host's
 * PriceListener. Taps open PriceItemActivity, long taps pass the price id to the listener, and the
 * back button asks MainActivity to open price item -1.
 */
package net.pelrelin.vp.presentations.ui.price

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bindings.PricesBinding
import app.ui.sheet.DataRepository
import net.pelrelin.vp.model.view.PriceView
import net.pelrelin.vp.presentations.ui.MainActivity
import org.koin.android.ext.android.get
import pricelist.PriceAdapter
import pricelist.PriceItemListener
import app.res.ids.AppLayout
import app.res.ids.StringRes
import app.settings.PreferenceStore as Repository
import app.viewmodel3.PriceViewModel

/**
 * A fragment representing a list of Items.
 */
class PriceFragment : Fragment() {

    private var adapter: PriceAdapter? = null
    /**
     * Set in onCreateView before it is attached to the RecyclerView; reading it earlier throws
     * because it is lateinit.
     */
    private lateinit var viewManager: RecyclerView.LayoutManager

    private var settingsViewModel: Repository = get()
    private var priceViewModel: DataRepository = get()

    private var binding: PricesBinding? = null

    private var listener: PriceListener? = null

    /**
     * Requires the host to be MainActivity; the clicked view is unused.
     */
    private fun onBackClicked(view: View) {
        (activity as MainActivity).openPriceItem(-1)
    }

    /**
     * Zero, as set before data arrives, shows the plain title, while 7 fills the count format with
     * 7. When there is no action bar, the assignment is skipped.
     */
    private fun updateTitle(counts: Int) {
        (activity as AppCompatActivity).supportActionBar?.title =
                if (counts > 0)
                    getString(StringRes.pricesCountFormat, counts)
                else
                    getString(StringRes.pricesTitle)
    }

    private val itemListener = object : PriceItemListener {
        override fun onPriceClick(priceView: PriceView?) {
            // Taps act only while the fragment is at least STARTED, and priceView must be non-null
            // here.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                PriceItemActivity.start(activity!!, priceView!!.id)
            }
        }

        override fun onPriceChanged(priceView: PriceView?, price: String?) {
        }

        // Unlike a tap, this forwards the id whatever the lifecycle state, and returns true to
        // consume the long press.
        override fun onPriceLongClick(priceView: PriceView?): Boolean {
            listener?.onPriceSelected(priceView?.id.toString())
            return true
        }
    }

    /**
     * Must be implemented by the parent fragment or, without one, by the host activity; otherwise
     * the casts in onAttach and onCreateView throw.
     */
    interface PriceListener {

        fun onPriceSelected(priceGId: String)
        fun onPriceCountChanged(pricesCount: Int)
    }


    /**
     * A null list shows loading with the empty flag cleared and changes nothing else. A non-null
     * list ends loading, marks empty when it has no items, and updates the adapter, title and
     * listener count, so an empty list reports 0. executePendingBindings applies the flags
     * immediately.
     */
    private fun onPricesChanged(prices: List<PriceView>?) {
        if (prices != null) {
            binding!!.loading = false
            binding!!.empty = prices.size < 1
            adapter!!.submitItems(prices)
            updateTitle(prices.size)
            listener?.onPriceCountChanged(prices.size)
        } else {
            binding!!.loading = true
            binding!!.empty = false
        }
        binding!!.executePendingBindings()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val factory = PriceViewModel.PriceFactory(
            requireActivity().application,
            priceViewModel
        )

        // Created with the factory, so the factory-less lookup in onCreateView gets this instance
        // back.
        val vm = ViewModelProvider(this, factory).get(PriceViewModel::class.java)
        // With the fragment as owner, updates arrive only while it is at least STARTED, which
        // comes after the binding exists.
        observePrices(vm)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = (parentFragment ?: context) as PriceListener?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set again here because onDestroyView clears it.
        listener = (parentFragment ?: requireContext()) as PriceListener?
        binding = DataBindingUtil
            .inflate(inflater, AppLayout.layoutPrices, container, false)
        // Set the adapter
        viewManager = LinearLayoutManager(context)
        adapter = PriceAdapter(
                requireContext(),
                itemListener,
                settingsViewModel.currencyFormatter
            )

        (activity as AppCompatActivity).supportActionBar
            ?.setDisplayHomeAsUpEnabled(true)

        binding!!.recyclerView.layoutManager = viewManager
        binding!!.recyclerView.adapter = adapter
        updateTitle(0)
        setHasOptionsMenu(true)
        binding!!.backButton.setOnClickListener { onBackClicked(it) }
        // Pushes any value already loaded. A null value is skipped, so the binding keeps its
        // layout defaults until the observer fires.
        ViewModelProvider(this).get(PriceViewModel::class.java).liveData.value?.let { onPricesChanged(it) }

        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared together with the view; the next onCreateView sets it again.
        this.listener = null
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "PriceListViewModel"

        val viewModelTag: String
            get() = TAG
    }

    private fun observePrices(vm: PriceViewModel) {
        vm.liveData.observe(this) { onPricesChanged(it) }
    }
}
