/*
 * Shows one order with its measurement list and lets the user edit the description and the
 * measurement and installation dates, open the customer, address and manufacturer screens, add
 * measurements within a limit, and save or share the order. onCreateView inflates the binding and
 * the measurement adapter. onActivityCreated then reads the order id, builds the measurement view
 * model keyed by it, attaches that model and the click listener to the binding, and starts the
 * observers. The observers write formatted order fields into the included views and feed the
 * adapter, while item clicks are passed to the host through OrderCallbacks. Most handlers
 * dereference binding and its model with !!, so they rely on onCreateView and onActivityCreated
 * having run first.
 */
package net.pelrelin.vp.presentations.ui.order

import app.measurement.MeasurementAdapter
import app.measurement.MeasurementListener as MeasurementItemListener
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.format.DateUtils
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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import app.ui.sheet.MeasurementHelper
import app.ui.sheet.SalesRepository
import app.binding.RecyclerFrameBinding
import app.export.ExportDispatcher
import app.export4.ExportFormat
import app.listeners.ClickListener
import app.main.MainViewModel
import net.pelrelin.vp.model.MeasurementItem
import net.pelrelin.vp.model.Profile
import net.pelrelin.vp.model.view.OrderView
import net.pelrelin.vp.presentations.ui.address.AddressActivity
import net.pelrelin.vp.presentations.ui.customer.CustomerActivity
import net.pelrelin.vp.presentations.ui.manufacturer.ManufacturerPickerActivity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import resources.R
import app.settings.PreferenceStore
import app.util.AddressFormatter
import links.PlayStoreLinks
import app.viewmodel3.MeasurementViewModel3 as MeasurementViewModel
import app.limit.LimitTariffDialog
import java.util.Calendar

class OrderFragment: Fragment() {
    private val preferences: PreferenceStore = get()
    private val repository: SalesRepository = get()
    /**
     * Assigned only in onActivityCreated, so shareOrder and observeModel must not run before that.
     */
    private lateinit var model: MeasurementViewModel
    private var listener: OrderCallbacks? = null
    private var adapter: MeasurementAdapter? = null
    /**
     * Stays empty until onActivityCreated copies ARG_ORDER_ID from the arguments, and stays empty
     * if the arguments lack that key.
     */
    private var orderId: String = ""
    /**
     * The two calendars let each date picker remember its last choice. Each is seeded from the
     * order's date when one is set, and otherwise holds the time at which the fragment was
     * created.
     */
    private val installationCalendar = Calendar.getInstance()
    private val measurementCalendar = Calendar.getInstance()
    private var binding: RecyclerFrameBinding? = null
    private var profile: Profile? = null
    /**
     * Set to -1 until the first non-null measurement list arrives. In count mode canAddMeasurement
     * compares against it, so -1 passes any limit of zero or more.
     */
    private var itemCount = -1
    private val viewModel: MainViewModel by viewModel()

    /**
     * Both handlers ignore input unless the fragment is at least STARTED. A short click opens the
     * measurement with isNew false, and a long click picks an estimate with an empty title. The
     * long click is always reported as consumed.
     */
    private val measurementItemListener = object : MeasurementItemListener {
        override fun onMeasurementClick(item: MeasurementItem?) {
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
            listener?.onMeasurementChanged(item!!.gId, orderId, false)
        }

        override fun onMeasurementLongClick(item: MeasurementItem?): Boolean {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
                listener?.onOrderEstimateChosen(orderId, item!!.gId, "")
            return true
        }
    }

    private val orderListener = object : ClickListener {
        override fun onCallNumber(number: String) {
            PlayStoreLinks.dial(activity!!, number)
        }

        override fun onSaveRequested() {
            notifyOrderChanged()
        }

        override fun onDescriptionClicked() {
            // The dialog is prefilled with the current description. On apply, the edited text is
            // written into the order object held by orderLiveData, and that same object is saved.
            MaterialDialog(activity!!).show {
                input(
                    hint = getString(R.string.description),
                    prefill = binding!!.model!!.orderLiveData.value!!.description,
                    inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE
                ) { _, editable ->
                    val order = binding!!.model!!.orderLiveData.value
                    order?.description = editable.toString()
                    binding!!.model!!.saveOrder(binding!!.model!!.orderLiveData.value!!)
                }
                positiveButton(R.string.common_apply)
                negativeButton(R.string.common_cancel)
            }
        }

        override fun onCustomerClicked(customerId: String) {
            CustomerActivity.start(activity!!, customerId, false)
        }

        override fun onManufacturerClicked(order: OrderView) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
                startActivityForResult(
                    Intent(context, ManufacturerPickerActivity::class.java),
                    REQUEST_CODE_MANUFACTURER
                )
        }

        override fun onAddMeasurementClicked() {
            checkAndAddMeasurement()
        }

        // The date callback stores year, month and day and opens the time picker, then saves at
        // once while the calendar still holds the old hour and minute. The time picker saves a
        // second time. Example: an order at 5 Mar 10:30 and a picked date of 7 Apr is saved as 7
        // Apr 10:30, and choosing 14:00 then saves 7 Apr 14:00.
        override fun onMeasurementDateClicked() {
            val orderModel = binding!!.model!!.orderLiveData.value
            val measurement = orderModel?.measurementDate
            if (measurement != null) {
                measurementCalendar.time = measurement
            }
            DatePickerDialog(requireContext(),
                { _, year, monthOfYear, dayOfMonth ->
                    measurementCalendar[Calendar.YEAR] = year
                    measurementCalendar[Calendar.MONTH] = monthOfYear
                    measurementCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                    showTimePicker(measurementCalendar, false)
                    val order = binding!!.model!!.orderLiveData.value
                    order?.measurementDate = measurementCalendar.time
                    binding!!.model!!.saveOrder(binding!!.model!!.orderLiveData.value!!)
                },
                measurementCalendar[Calendar.YEAR],
                measurementCalendar[Calendar.MONTH],
                measurementCalendar[Calendar.DAY_OF_MONTH]
            ).show()
        }

        // Same two-step save as the measurement date, using installationCalendar and
        // installationDate.
        override fun onInstallationDateClicked() {
            val orderModel = binding!!.model!!.orderLiveData.value
            val installation = orderModel?.installationDate
            if (installation != null) {
                installationCalendar.time = installation
            }
            DatePickerDialog(requireContext(),
                { _, year, monthOfYear, dayOfMonth ->
                    installationCalendar[Calendar.YEAR] = year
                    installationCalendar[Calendar.MONTH] = monthOfYear
                    installationCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                    showTimePicker(installationCalendar, true)
                    val order = binding!!.model!!.orderLiveData.value
                    order?.installationDate = installationCalendar.time
                    binding!!.model!!.saveOrder(binding!!.model!!.orderLiveData.value!!)
                },
                installationCalendar[Calendar.YEAR],
                installationCalendar[Calendar.MONTH],
                installationCalendar[Calendar.DAY_OF_MONTH]
            ).show()
        }

        override fun onAddressClicked(customerId: String) {
            // Opens the address screen for this fragment's orderId.
            AddressActivity.start(activity!!, orderId, false)
        }
    }

    /**
     * There are two modes. When the preference limits the number of creations, the answer comes
     * from canCreateMeasurement. Otherwise the current list size is compared with the limit: with
     * a limit of 5, four items allow another and five refuse it.
     */
    private fun canAddMeasurement() =
        if (preferences.isLimitNumberOfCreating())
            preferences.canCreateMeasurement()
        else
            itemCount < preferences.getLimitMeasurements()

    /**
     * The helper saves a new measurement for orderId and reports its id to the host with isNew
     * true. The created-count preference is raised by one right after the call returns, not inside
     * the callback.
     */
    private fun addMeasurement() {
        MeasurementHelper.INSTANCE.saveMeasurement(
            repository,
            orderId,
            requireActivity(),
            {
                listener?.onMeasurementChanged(it, orderId, true)
            },
            null, null, null, null, null, null, null, null
        )
        preferences.setMeasurementsCreated(preferences.getMeasurementsCreated() + 1)
    }

    /**
     * Shows date and time with abbreviated names, using the flags' locale-aware formatting.
     */
    private fun formatDate(date: Long): String {
        val flags = DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_ALL
        return DateUtils.formatDateTime(context, date, flags)
    }

    private fun setupStatusSpinner() {
        ArrayAdapter.createFromResource( requireContext(), R.array.order_statuses, android.R.layout.simple_spinner_item).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
    }

    /**
     * Shared by the layout's add action and the action_add menu item. When the limit is reached,
     * the limit tariff dialog is shown instead of adding.
     */
    private fun checkAndAddMeasurement() {
        if (!canAddMeasurement()) {
            LimitTariffDialog.newInstance(LimitTariffDialog.DialogType.LIMIT_TARIFF_MEASUREMENTS, false).show(parentFragmentManager, "LimitTariffDialog")
        }
        else {
            addMeasurement()
        }
    }

    /**
     * Expects the host to be an AppCompatActivity with a support action bar. The title is built
     * from the order id.
     */
    private fun updateTitle(order: OrderView) {
        (activity as AppCompatActivity).supportActionBar!!.title = getString(R.string._number_, order.id.toString())
    }

    /**
     * Exports the selected order as mail together with the profile, which is null until the
     * profile observer fires. Missing measurement or estimate values are passed as empty lists.
     */
    private fun shareOrder() {
        val order = model.selectedOrder.get()
        if (order != null) {
            ExportDispatcher.export(requireContext(), ExportFormat.Mail, order, profile, model.measurements.value ?: emptyList(), model.estimatesLiveData.value ?: emptyList(), preferences.currencyFormatter, true)
        }
    }

    private fun notifyOrderChanged() {
        listener?.onOrderSaved(orderId)
    }

    /**
     * Opens a 24-hour picker seeded with the calendar's current hour and minute. The callback
     * writes the time into the given calendar, copies it into the installation or measurement date
     * chosen by the flag, and saves the order.
     */
    private fun showTimePicker(calendar: Calendar, installation: Boolean) {
        TimePickerDialog(context,
            { _, hourOfDay, minute ->
                if (Build.VERSION.SDK_INT >= 23) {
                    calendar[Calendar.HOUR_OF_DAY] = hourOfDay
                    calendar[Calendar.MINUTE] = minute
                } else {
                    calendar[Calendar.HOUR_OF_DAY] = hourOfDay
                    calendar[Calendar.MINUTE] = minute
                }
                if (installation) {
                    val orderModel = binding!!.let { it.model!!.orderLiveData.value }
                    orderModel?.installationDate = calendar.time
                } else {
                    val orderModel = binding!!.let { binding!!.model!!.orderLiveData.value }
                    orderModel?.measurementDate = calendar.time
                }
                val order = binding!!.let { binding!!.model!!.orderLiveData.value }
                binding!!.model!!.saveOrder(order!!)
            },
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE], true).show()
    }

    /**
     * All observers are tied to the fragment's lifecycle through this.
     */
    private fun observeModel(model: MeasurementViewModel) {
        model.orderLiveData.observe(this, { order ->
            val installation = order!!.installationDate
            installation?.let {
                val installationDate = installation.time
                binding!!.included.installationDateText.text = getString(R.string.installation_, formatDate(installationDate))
            }
            val measurement = order.measurementDate
            measurement?.let {
                val measurementDate = measurement.time
                binding!!.included.measurementDateText.text = getString(R.string.measurement_, formatDate(measurementDate))
            }
            val statuses = requireContext().resources.getStringArray(R.array.order_statuses)
            // status is used as an index into order_statuses, so it must lie within that array's
            // bounds.
            binding!!.included.statusText.text = statuses[order.status]
            updateTitle(order)
            binding!!.included.addressText.text = AddressFormatter.formatAddress(requireContext(), order.city, order.street, order.entrance, order.house, order.apartment, order.storey, false)
            binding!!.included.perimeterText.text = getString(R.string._p_cm, order.perimeter / 100)
            // Area is divided by 100 as a double, so a stored 250 is shown as 2.5.
            binding!!.included.areaText.text = getString(R.string._m, order.area / 100.toDouble())
            binding!!.included.amountText.text = preferences.currencyFormatter.format(order.amount)
            binding!!.included.profitText.text = getString(R.string._rub, preferences.currencyFormatter.format(order.profit))
            binding!!.included.descriptionText.text = order.description
        })
        // A non-null list collapses the frame, records the count used by canAddMeasurement, fills
        // the adapter and requests estimates for the listed ids. A null list expands the frame.
        model.measurements.observe(this, { list ->
            if (list != null) {
                binding!!.setExpanded(false)
                itemCount = list.size
                adapter!!.setMeasurements(list)
                val measurements = list.map { item -> item.id }
                model.loadEstimates(measurements)
            }
            else
                binding!!.setExpanded(true)
        })
        // The observer body is empty, and shareOrder reads estimatesLiveData.value directly.
        model.estimatesLiveData.observe(this, {
            // do nothing
        })
    }

    /**
     * The order matters here: orderId must be read before the factory builds the model keyed by
     * it, and the model must exist before it is bound and observed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.refreshAll()
        orderId = arguments?.getString(ARG_ORDER_ID)?: orderId
        model = ViewModelProvider(this, MeasurementViewModel.MeasurementViewModelFactory(requireActivity().application, orderId, repository))[MeasurementViewModel::class.java]
        binding!!.model = model
        binding!!.setListener(orderListener)
        observeModel(model)
        viewModel.getProfileModel().observe(this, {
            profile = it
        })
        setupStatusSpinner()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Callbacks come from the parent fragment when nested, otherwise from the activity. The
        // cast throws if that object does not implement OrderCallbacks.
        listener = (if (parentFragment != null) parentFragment else context) as OrderCallbacks
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_order, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is created here and reused by every later handler through binding!!.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order, container, false)
        adapter = MeasurementAdapter(requireContext(), measurementItemListener, preferences.currencyFormatter)
        binding!!.recyclerView.adapter = adapter
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.elevation = 0F
        setHasOptionsMenu(true)
        return binding!!.root
    }

    override fun onDetach() {
        // After detach, every listener?. call becomes a no-op.
        listener = null
        super.onDetach()
    }

    /**
     * Implemented by the host, either the parent fragment or the activity, and receives saves,
     * measurement opens and estimate choices.
     */
    interface OrderCallbacks {
        fun onOrderSaved(orderId: String)
        fun onMeasurementChanged(measurementId: String, orderId: String, isNew: Boolean?)
        fun onOrderEstimateChosen(orderId: String, measurementId: String, measurementTitle: String)
    }

    companion object {
        private val TAG = "OrderFragment"
        private val ARG_ORDER_ID = "order_id"
        private val REQUEST_CODE_MANUFACTURER = 1

        /**
         * The order id is stored in the arguments so that onActivityCreated can read it back when
         * the fragment is recreated.
         */
        fun newInstance(orderId: String): OrderFragment {
            val fragment = OrderFragment()
            val args = Bundle()
            args.putString(ARG_ORDER_ID, orderId)
            fragment.arguments = args
            return fragment
        }

        val tag get() = TAG
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Add goes through the limit check, save stores the current order, the order actions item
        // shares it, and cancel is consumed with no effect. Any other item is passed to the
        // superclass.
        when (item.itemId) {
            R.id.action_add -> checkAndAddMeasurement()
            R.id.action_save -> {
                val order = binding?.model?.orderLiveData?.value!!
                binding?.model?.saveOrder(order)
            }
            R.id.action_order_actions -> shareOrder()
            R.id.action_cancel-> { /* do nothing */}
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
