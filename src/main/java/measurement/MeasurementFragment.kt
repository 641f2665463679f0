/*
 * Hosts the editor for one measurement, with its id, order id and dark-theme flag passed in
 * through fragment arguments that onCreate reads back. onCreateView builds one of two UIs. The
 * Compose UI is a navigation host holding the measurement edit screen and a rectangular ceiling
 * screen, inside a bottom sheet layout. The data-binding UI shows the measurement header and its
 * estimate list, fed by LiveData from EstimateListViewModel. Edits from list rows, the area dialog
 * and the name field go back through updateEstimate and updateMeasurement. The host must implement
 * ItemSaveListener, and adding estimates is limited by comparing the loaded item count with the
 * preference store's limit.
 */
package measurement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.binding.MeasurementBinding
import app.main.MainViewModel
import app.navigation.ScreenNavigator
import app.navigation.defaultEnterTransition
import app.navigation.defaultExitTransition
import app.settings.PreferenceStore
import app.ui.dialogs.showLimitReachedDialog
import app.ui.permissions.showAccessibilityServiceDialog
import app.ui.sheet.DataRepository
import app.ui.theme.appDefaultTheme
import app.util.findActivity
import app.viewmodel3.EstimateListViewModel
import ceilings.buildGraphBuildRectangularCeilingScreen
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import net.pelrelin.vp.R
import net.pelrelin.vp.db.entity.EstimateEntity
import net.pelrelin.vp.model.Estimate
import net.pelrelin.vp.model.MeasurementItem
import net.pelrelin.vp.presentations.ui.price.PricePickerActivity
import org.koin.android.ext.android.get
import ui.estimates.edit.buildMeasurementEditScreen
import kotlin.math.roundToInt

class MeasurementFragment : Fragment() {

    companion object {

        private const val LOG_TAG = "MeasurementFragment"
        private const val ORDER_ID_KEY = "order_id"
        private const val MEASUREMENT_ID_KEY = "measurement_id"
        private const val PRICE_PICKER_REQUEST = 1

        /**
         * Puts both ids and the theme flag into the arguments bundle; onCreate must read them back
         * with the same keys, including the literal "enabledDarkTheme" key.
         */
        fun create(measurementId: String, orderId : String, enabledDarkTheme : Boolean = false) : MeasurementFragment {

            val fragment = MeasurementFragment()
            val args = Bundle()
            args.putString(ORDER_ID_KEY,orderId)
            args.putString(MEASUREMENT_ID_KEY, measurementId)
            args.putBoolean("enabledDarkTheme", enabledDarkTheme)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Implemented by the parent fragment or the host context and called when a row is
     * long-pressed, receiving all three ids as strings.
     */
    interface ItemSaveListener {
        fun onEstimateOpened(orderId: String, measurementId: String, estimateId: String)
    }

    private var darkTheme = false
    private var listener: MeasurementFragment.ItemSaveListener? = null
    private var binding: MeasurementBinding? = null
    private var adapter: MeasurementAdapter? = null
    private var currencyProvider: PreferenceStore = get()
    private var settings: DataRepository = get()
    /**
     * Empty defaults stay in place when the arguments lack these keys.
     */
    private var measurementId: String = ""
    private var orderId: String = ""
    /**
     * Stays -1 until the estimates observer delivers a non-null list, so canAddEstimate returns
     * true before loading whenever the limit is zero or more.
     */
    private var itemCount: Int = -1
    /**
     * Resolved through Koin while the fragment is constructed, as are currencyProvider and
     * settings above.
     */
    private val tracker: MainViewModel = get()

    // Parametr pro přepnutí na Compose
    private val useComposeView: Boolean = true


    /**
     * Receives callbacks from MeasurementAdapter rows and writes changes straight through the
     * binding's view model, casting each Estimate to EstimateEntity.
     */
    private val itemListener = object : MeasurementItemListener {
        override fun onItemLongClick(item: Estimate?): Boolean {

            val listener = listener
            if (listener != null) {
                listener.onEstimateOpened(orderId, measurementId, item!!.id.toString())
            }
            return true
        }

        override fun onValuesChanged(item: Estimate?, value: String?, measured: String?) {
            item!!.count = measured.toString().toDouble()
            item.value = value.toString().toDouble()
            binding?.model!!.updateEstimate(item as EstimateEntity)
        }

        override fun onItemClick(item: Estimate) {
        }

        override fun onCountTextChanged(item: Estimate, seq: CharSequence, start: Int, before: Int, count: Int) {
            // Text that is not a number, such as "" or "-", becomes 0.0, and that value is saved
            // as the count.
            val measured = seq.toString().toDoubleOrNull() ?: 0.0
            item.count = measured
            binding?.model!!.updateEstimate(item as EstimateEntity)
        }

        override fun afterTextChanged(editable: Editable?) {}

        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }
    }

    override fun onPause() {
        super.onPause()

        // saveItem reads the header through the binding, so the save on pause happens only with
        // the data-binding UI.
        if (!useComposeView) {
            saveItem()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Logs the picked price id, or -1 when the extra is absent; saveItem then runs whatever
        // the request code or result.
        if (requestCode == PRICE_PICKER_REQUEST && resultCode == android.app.Activity.RESULT_OK) {
            Log.d("PriceId", data?.getIntExtra("price_id", -1).toString())
        }

        saveItem()

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is preferred over the context, and the cast throws
        // ClassCastException if the chosen object does not implement ItemSaveListener.
        listener =
            (parentFragment
                ?: context) as MeasurementFragment.ItemSaveListener
    }

    /**
     * Copies the header's name text into the currently selected measurement and persists it; this
     * requires the binding and currentMeasurement, which the loadedMeasurement observer sets
     * through selectMeasurement.
     */
    private fun saveItem() {
        val item = binding?.model?.currentMeasurement?.value!!
        item.name = binding!!.measurementHeader!!.nameInput!!.text.toString()
        binding!!.model!!.updateMeasurement(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The elvis operators cover null arguments, and getBoolean already returns false when the
        // key is missing.
        darkTheme = arguments?.getBoolean("enabledDarkTheme") ?: false
        measurementId = arguments?.getString(MEASUREMENT_ID_KEY) ?: measurementId
        orderId = arguments?.getString(ORDER_ID_KEY) ?: orderId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return if (useComposeView) {
            buildComposeView(inflater, container)
        } else {
            buildViewBindingView(inflater, container)
        }
    }

    override fun onDestroyView() {
        // Cleared so that long presses after the view is destroyed no longer reach the host;
        // onAttach sets it again.
        listener = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // This menu is enabled by setHasOptionsMenu in the data-binding UI.
            R.id.openPricePicker -> {
                openPricePicker()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


    }

    private fun openPricePicker() {
        // Passes the same order and measurement keys as extras; the result returns to
        // onActivityResult under PRICE_PICKER_REQUEST.
        val intent = Intent(context, PricePickerActivity::class.java)
        intent.putExtra(ORDER_ID_KEY, orderId)
        intent.putExtra(MEASUREMENT_ID_KEY, measurementId)
        startActivityForResult(intent, PRICE_PICKER_REQUEST)
    }

    // Whether another estimate may still be added
    private fun canAddEstimate(): Boolean {
        // For example, with a limit of 10 and 10 loaded estimates, 10 < 10 is false, so onAddClick
        // shows the limit dialog instead of the picker.
        return itemCount < currencyProvider.estimateLimit
    }

    private fun onAddClick(view: View) {
        if (!canAddEstimate()) {
            showLimitReachedDialog(requireActivity() as AppCompatActivity)
        } else {
            openPricePicker()
        }
    }

    private fun onAreaClick(view: View) {
        val dialog = MaterialDialog(requireActivity())
        dialog.title(R.string.area_dialog_title)
        val item = binding!!.model!!.currentMeasurement.value!!
        // Area is stored in hundredths
        val area = item.area.toDouble() / 100
        dialog.input(
            hint = getString(R.string.area_hint),
            prefill = if (area > 0.0) area.toString() else "",
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        ) { _, text ->
            val measurement = binding!!.model!!.currentMeasurement.value!!
            // Converts back to hundredths and rounds, so entering 3.14159 gives 314.159 and stores
            // 314.
            measurement.area = (text.toString().toDouble() * 100).roundToInt()
            binding!!.model!!.updateMeasurement(measurement)
        }
        dialog.positiveButton(R.string.ok)
        dialog.negativeButton(R.string.cancel)
        dialog.show()
    }

    // Metoda pro ComposeView
    @OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
    private fun buildComposeView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {


        // Called before composition so the view model is ready when the edit screen first reads
        // it.
        tracker.prepareMeasurementScreen()


        // The route embeds measurementId, and parseRouteArgument reads the id back out of the same
        // route for the edit screen.
        val startRoute = ScreenNavigator.RouteBuilder.measurementEditRoute(measurementId)


        // Vytvoření ComposeView
        return ComposeView(requireContext()).apply {
            setContent {

                // Disposes the composition when the view tree's lifecycle owner is destroyed,
                // which ties it to the fragment view.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                appDefaultTheme(
                    darkTheme = darkTheme,
                    dynamicColor = false
                ) {
                    val context = LocalContext.current
                    val coroutineScope = rememberCoroutineScope()
                    val scaffoldState = rememberScaffoldState()
                    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
                    // Built from the bottom sheet navigator, so destinations registered as bottom
                    // sheets appear in the ModalBottomSheetLayout below.
                    val bottomSheetNavigator = rememberBottomSheetNavigator()
                    val navController: NavHostController = rememberNavController(bottomSheetNavigator)


                    ModalBottomSheetLayout(
                        bottomSheetNavigator = bottomSheetNavigator,
                        sheetShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                        sheetElevation = 5.dp
                    ) {
                        NavHost(
                            navController = navController,
                            startDestination = startRoute,
                            enterTransition = defaultEnterTransition(),
                            exitTransition = defaultExitTransition()
                        ) {

                            // Sets up the edit screen for embedding: swipe mode and its label are
                            // off, the text field is shown, the done button is disabled and the
                            // footer is hidden.
                            buildMeasurementEditScreen(
                                mainViewModel = tracker,
                                coroutineScope = coroutineScope,
                                scaffoldState = scaffoldState,
                                navController = navController,
                                measurementId = ScreenNavigator.RouteBuilder.parseRouteArgument(startRoute),
                                useSwipeMode = false,
                                showSwipeLabel = false,
                                showInputTextField = true,
                                enabledDoneButton = false,
                                isFooterVisible = false
                            )

                            // Registered in the same graph so the edit screen can navigate to it;
                            // it shares tracker, scaffold state and sheet state.
                            buildGraphBuildRectangularCeilingScreen(
                                tracker = tracker,
                                coroutineScope = coroutineScope,
                                scaffoldState = scaffoldState,
                                navController = navController,
                                sheetState = sheetState,
                                context = context
                            )


                        }
                    }

                    // Shows the accessibility service dialog while the view model's flag is set;
                    // findActivity's result is forced to be non-null.
                    if (tracker.serviceDialogVisible.value) {
                        val activity = findActivity(context)
                        showAccessibilityServiceDialog(
                            activity = activity!!,
                            viewModel = tracker
                        )
                    }
                }
            }
        }
    }

    // Metoda s ViewBinding
    private fun buildViewBindingView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // attachToRoot is false because the root is returned to the fragment manager, which
        // attaches it itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_measurement,
            container,
            false
        )

        val context = requireContext()

        // Rows report edits and long presses through itemListener and format money with the
        // preference store's formatter.
        adapter = MeasurementAdapter(context, itemListener, currencyProvider.currencyFormatter)
        binding!!.estimateList.adapter = adapter

        val spinnerArray = resources.getStringArray(R.array.measurement_names)

        val ad: ArrayAdapter<String> =
            ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, spinnerArray)

        // Suggests the string-array names as the user types in the name field.
        binding!!.measurementHeader.nameInput.setAdapter(ad)

        binding!!.addButton.setOnClickListener { onAddClick(it) }

        (activity as AppCompatActivity).supportActionBar!!.setTitle(R.string.measurement_title)

        setHasOptionsMenu(true)

        // The view model is scoped to this fragment, and the factory gives it the measurement id
        // and the data repository.
        val model = ViewModelProvider(
            this, EstimateListViewModel.Factory(
                requireActivity().application, measurementId, settings
            )
        ).get(EstimateListViewModel::class.java)

        binding!!.model = model

        binding!!.measurementHeader.areaValue.setOnClickListener { onAreaClick(it) }

        // Selecting the loaded item makes it currentMeasurement, which saveItem and onAreaClick
        // then read.
        model.loadedMeasurement.observe(viewLifecycleOwner, Observer { item ->
            model.selectMeasurement(item)

            // Perimeter and area are stored in hundredths
            binding!!.measurementHeader.perimeterValue.text =
                getString(R.string.perimeter_format, item!!.perimeter / 100.0)
            binding!!.measurementHeader.totalValue.text =
                currencyProvider.currencyFormatter.format(item.total)
            binding!!.measurementHeader.wallTypeValue.text = item.wallType.toString()

            // An area of zero or less shows the not-set text instead of a number.
            if (item.area <= 0) {
                binding!!.measurementHeader.areaValue.text = getString(R.string.area_not_set)
            } else {
                binding!!.measurementHeader.areaValue.text =
                    getString(R.string.area_format, item.area / 100.0)
            }
        })

        model.estimates.observe(viewLifecycleOwner, Observer {
            // A null list means the data is still loading; a non-null list ends loading and
            // updates itemCount for the estimate limit.
            if (it != null) {
                binding!!.isLoading = false
                itemCount = it.size
                adapter!!.setItems(it)
            } else {
                binding!!.isLoading = true
            }
        })

        ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1)

        return binding!!.root
    }

}
