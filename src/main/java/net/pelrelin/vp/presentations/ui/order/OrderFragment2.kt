/*
 * Shows the order list in a RecyclerView fed by an OrderListViewModel, whose LiveData drives the
 * loading and empty flags, the adapter contents, the stored count and the action bar title. The
 * view model is built in onCreate with a factory wrapping the injected SalesRepository, and
 * onCreateView later reads the same instance back from the fragment's store. Item taps open
 * OrderActivity, and long taps forward the order id to the host's OrderListener. The footer either
 * creates a new order or, once the limit is reached, shows the tariff limit dialog.
 */
package net.pelrelin.vp.presentations.ui.order

import android.content.Context
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import bindings.OrdersBinding
import app.ui.sheet.MeasurementHelper
import app.ui.sheet.SalesRepository
import util.showToast
import app.limit.LimitTariffDialog as LimitDialogFragment
import net.pelrelin.vp.model.view.OrderView
import org.koin.android.ext.android.get
import orderlist.OrderAdapter
import orderlist.OrderItemListener
import app.res.ids.AppLayout
import app.res.ids.MenuRes
import app.res.ids.StringRes
import app.res.ids.ViewIds
import app.settings.PreferenceStore as Repository
import links.PlayStoreLinks
import app.viewmodel3.OrderListViewModel
import orders.OrderSource

/**
 * A fragment representing a list of Items.
 */
class OrderFragment2 : Fragment(), ActionMode.Callback {

    private var adapter: OrderAdapter? = null

    private var accountViewModel: Repository = get()
    private var orderViewModel: SalesRepository = get()
    /**
     * Size of the last list delivered. It stays -1 until the first non-null list arrives, so until
     * then the count check in hasMoreOrders passes for any limit of zero or more.
     */
    private var orderCount: Int = -1

    private var binding: OrdersBinding? = null

    private var listener: OrderListener? = null

    /**
     * With the creation limit flag set, only canCreateObject decides. Otherwise the stored count
     * is compared with limitOrders: 4 orders against a limit of 5 gives true, and 5 against 5
     * gives false.
     */
    private fun hasMoreOrders(): Boolean {
        return if (accountViewModel.isLimitNumberOfCreating) {
            accountViewModel.canCreateObject()
        } else orderCount < accountViewModel.limitOrders
    }

    /**
     * The footer view itself is unused; only the limit check chooses between the dialog and
     * creating a new order.
     */
    private fun onFooterClicked(footer: View) {
        if (!hasMoreOrders()) {
            showTrialDialog()
        } else {
            openOrderDetails()
        }
    }

    /**
     * A positive count fills the count format, so 3 gives the formatted title with 3. Zero, as set
     * from onCreateView before data arrives, falls back to the plain title. The host must be an
     * AppCompatActivity with a support action bar.
     */
    private fun updateTitle(counts: Int) {
        (activity as AppCompatActivity).supportActionBar!!.title =
                if (counts > 0)
                    getString(StringRes.ordersCountFormat, counts)
                else
                    getString(StringRes.ordersTitle)
    }

    private fun showTrialDialog() {
        val trialDialog = LimitDialogFragment.newInstance(LimitDialogFragment.DialogType.LIMIT_TARIFF, false)
        // Shown on the activity's fragment manager rather than the child manager, under a fixed
        // tag.
        trialDialog.show(activity?.supportFragmentManager!!, "TrialPeriodDialogFragment")
    }

    /**
     * Click callbacks act only while the fragment is at least STARTED, so taps delivered during
     * teardown are ignored.
     */
    private val itemListener: OrderItemListener = object : OrderItemListener {
        override fun onOrderClick(orderView: OrderView) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                OrderActivity.start(activity!!, orderView.gId)
            }
        }

        override fun onOrderLongClick(orderView: OrderView): Boolean {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                // Only the order id is known here, so the customer and measurement ids are passed
                // as empty strings. Returning true marks the long press as handled.
                listener?.onOrderChosen(orderView.gId, "", "")
            }
            return true
        }

        override fun onPhoneClick(phone: String) {
            PlayStoreLinks.dial(activity!!, phone)
        }
    }

    /**
     * Implemented by the parent fragment, or by the host activity when there is no parent.
     * Otherwise the casts in onAttach and onCreateView throw.
     */
    interface OrderListener {
        fun onOrderChosen(orderId: String, customerId: String, measurementId: String)
    }


    /**
     * A null list means data is still loading: the loading flag is set and the empty flag cleared,
     * while the adapter, count and title stay as they were. A non-null list, even an empty one,
     * ends loading, sets empty when it has no items, and updates the adapter, count and title.
     * executePendingBindings applies the flags at once instead of on the next frame.
     */
    private fun onOrdersChanged(orders: List<OrderView>?) {
        if (orders != null) {
            binding!!.loading = false
            binding!!.empty = orders.size < 1
            adapter!!.submitItems(orders)
            this.orderCount = orders.size
            updateTitle(orders.size)
        } else {
            binding!!.loading = true
            binding!!.empty = false
        }
        binding!!.executePendingBindings()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val factory = OrderListViewModel.Factory(
            requireActivity().application,
            orderViewModel
        )

        // Created through the factory here, so the factory-less lookup in onCreateView finds this
        // same instance in the fragment's store.
        val vm = ViewModelProvider(this, factory).get(OrderListViewModel::class.java)
        // With the fragment as owner, LiveData delivers only while it is at least STARTED, which
        // comes after onCreateView has set the binding and adapter.
        observeOrders(vm)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = (parentFragment ?: context) as OrderListener?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil
            .inflate(inflater, AppLayout.layoutOrders, container, false)
        // Set the adapter
        adapter = OrderAdapter(requireContext(), itemListener, accountViewModel.currencyFormatter)
        // Read again here as well as in onAttach, because onDestroyView clears it and a recreated
        // view would otherwise have no listener.
        listener = (parentFragment ?: requireContext()) as OrderListener?
        binding!!.recyclerView.adapter = adapter
        updateTitle(0)
        (activity as AppCompatActivity).supportActionBar
            ?.setDisplayHomeAsUpEnabled(true)

        setHasOptionsMenu(true)
        binding!!.footer.setOnClickListener { onFooterClicked(it) }
        // Pushes the current value at once, so the view shows either the list or the loading state
        // before the first observer callback. This lookup relies on onCreate having already
        // created the view model.
        onOrdersChanged(ViewModelProvider(this).get(OrderListViewModel::class.java).liveData.value)

        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared together with the view; the next onCreateView sets it again.
        this.listener = null
        super.onDestroyView()
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        // Every item is reported as handled; the delete item only shows a toast.
        return when (item!!.itemId) {
            ViewIds.actionDelete -> {
                showToast(context!!, "Удалить")
                true
            }
            else -> true
        }
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Inflates the action mode menu; returning true lets the mode start.
        mode!!.menuInflater.inflate(MenuRes.menuActionMode, menu)
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        TODO("not implemented")
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Returning false tells the framework the menu was not changed.
        return false
    }


    private fun openOrderDetails() {
        // Creates a new order through the helper with an empty first argument and the NewLead
        // source. The callback then opens OrderActivity for the returned order id and does not use
        // the customer id.
        MeasurementHelper.INSTANCE.createOrder(orderViewModel, "", OrderSource.NewLead) { customerId, orderId ->
            OrderActivity.start(activity!!, orderId)
        }
    }

    private fun observeOrders(vm: OrderListViewModel) {
        vm.liveData.observe(this) { onOrdersChanged(it) }
    }

    companion object {
        private const val TAG = "OrderListViewModel"

        val viewModelTag: String
            get() = TAG
    }
}
