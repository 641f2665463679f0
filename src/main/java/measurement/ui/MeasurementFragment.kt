/*
 * Hosts the measuring screen: a canvas on which the user draws a shape's perimeter and diagonals,
 * types side lengths, and sees area, perimeter and a status line. onCreateView builds a private
 * DrawingStore, MeasurementUseCase and CanvasDrawer, then gives the canvas two inner objects: one
 * receives touch and draw events, and one reports the selected line. onActivityCreated then
 * attaches the MeasurementItemViewModel and observes its measurement. Each emitted measurement
 * goes through onMeasurementChanged, which loads its lines and settings into the use case and
 * drawer. Toolbar, keypad, menu and diagonal callbacks edit the drawing and write lines, scale,
 * area and perimeter back through updateCalculation and the view model. These callbacks share
 * state such as inputText, shouldReplaceInput and the drawer's mode flags, and most of them
 * force-unwrap binding, so they must run after onCreateView.
 */
package measurement.ui

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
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
import androidx.lifecycle.ViewModelProvider
import app.billing2.AccessViewModel
import app.binding.MeasurementBinding
import drawing.CanvasDrawer
import channels.CanvasEventListener
import channels.LineChannel
import app.drawing.collections.LineList
import app.drawing.collections.LineListCopy
import app.drawing.collections.PointList
import drawing.store.DrawingStore
import app.drawing.DrawingLauncher
import app.drawing.LineGeometry
import app.drawing.geometry.RecalculationTask
import domain.DomainRepository
import app.drawing.usecase.MeasurementUseCase
import format.AngleFormatter
import app.keypad.KeypadListener
import links.PlayStoreLinks
import net.pelrelin.vp.presentations.ui.offer.OfferActivity
import app.res.ids.AppLayout
import app.res.ids.ArrayRes
import app.res.ids.ColorRes
import app.res.ids.DimenRes
import app.res.ids.DrawableRes
import app.res.ids.MenuRes
import app.res.ids.StringRes
import app.res.ids.ViewIds
import app.settings.PreferenceStore
import app.ui.ToastUtils
import app.ui.sheet.DataRepository
import app.viewmodel3.MeasurementItemViewModel
import com.afollestad.materialdialogs.MaterialDialog
import net.pelrelin.vp.drawing_engine.canvas.Canvas
import net.pelrelin.vp.drawing_engine.domain.models.MyLine
import net.pelrelin.vp.model.MeasurementItem
import net.pelrelin.vp.model.areaToCentimeter
import net.pelrelin.vp.model.perimeterToCentimeter
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The fragment owns the drawing state for one measurement. Its menu toggles change three things
 * together: the drawer or use case flag, the global preference, and the field stored on the
 * measurement.
 */
class MeasurementFragment : Fragment() {

    /**
     * Set in onCreateView. Almost every method uses binding!!, so calling them before the view is
     * inflated throws.
     */
    private var binding: MeasurementBinding? = null

    /**
     * These three are created together in initDependencies. Reading them before onCreateView
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var domainRepository: DomainRepository
    private lateinit var useCase: MeasurementUseCase
    private lateinit var drawer: CanvasDrawer

    /**
     * inChannel receives canvas draw and touch callbacks. outChannel answers which line is
     * currently selected. Both are given to the canvas in onCreateView.
     */
    private lateinit var inChannel: CanvasEventListener
    private lateinit var outChannel: LineChannel

    /**
     * Resolved through Koin when the fragment is constructed, not when the view is created.
     */
    private val appSettings: DataRepository = get()
    private val featureFlags: PreferenceStore = get()

    /**
     * Kept from onCreateOptionsMenu so that draw callbacks and the observer can refresh check
     * states later. updateMenuState does nothing while this is null.
     */
    private var optionsMenu: Menu? = null
    /**
     * Keypad text in comma-decimal form, for example "12,5". It is changed only through
     * parseAndApplyValue or onDecimalSeparator, and cleared after a value is applied.
     */
    private var inputText: String = ""
    /**
     * Integer part of the last accepted keypad value. For "12,75" it holds 12.
     */
    private var inputValue = 0
    /**
     * Both ids default to empty strings and are replaced in onActivityCreated when the arguments
     * contain them.
     */
    private var measurementId: String = ""
    private var orderId: String = ""

    /**
     * Provides isPremium(), which gates the triangle-building and size-adjust options.
     */
    private val accessViewModel: AccessViewModel by viewModel()

    /**
     * Copies drawer and use case flags into the menu's check marks. Items that are missing from
     * the menu are skipped. Most options are enabled only while isAllowDrawing is on. showText is
     * also enabled when drag mode is on, and showLabels and autoBuildByTriangles are never
     * disabled here.
     */
    fun updateMenuState(menu: Menu?, hideCheckable: Boolean = false) {
        if (menu == null) {
            return
        }

        menu.findItem(ViewIds.autoBuildByTriangles)?.let {
            it.isChecked = drawer.isDragEnabled
        }

        menu.findItem(ViewIds.autoAdjustBySize)?.let {
            it.isChecked = drawer.isAllowDrawing
        }

        menu.findItem(ViewIds.calcAreaByPolygon)?.let {
            it.isChecked = useCase.isCalcAreaByPolygon
            it.isEnabled = drawer.isAllowDrawing
        }

        menu.findItem(ViewIds.findDiagonals)?.let {
            it.isChecked = drawer.isFindDiagonals
            it.isEnabled = drawer.isAllowDrawing
        }

        menu.findItem(ViewIds.autoCalcLineLength)?.let {
            it.isChecked = drawer.isAutoAdjust()
            it.isEnabled = drawer.isAllowDrawing
        }

        menu.findItem(ViewIds.showLengths)?.let {
            it.isChecked = drawer.lengthVisible
            it.isEnabled = drawer.isAllowDrawing
        }

        menu.findItem(ViewIds.showAngles)?.let {
            it.isChecked = drawer.isAnglesVisible
            it.isEnabled = drawer.isAllowDrawing
        }

        menu.findItem(ViewIds.showText)?.let {
            it.isChecked = drawer.isTextEnabled
            val enabled = drawer.isAllowDrawing || drawer.isDragEnabled
            it.isEnabled = enabled
        }

        menu.findItem(ViewIds.showLabels)?.let {
            it.isChecked = drawer.isLabelsVisible
        }
    }

    /**
     * Captures the whole root view and writes it as a JPEG at quality 100 to filesDir/<measurement
     * id>.jpg. For example, id "m1" gives ".../files/m1.jpg". It requires the binding, the view
     * model and its measurement to be set. An IOException is caught and printed, and a null bitmap
     * writes nothing into the file.
     */
    fun saveDrawingToFile() {
        val screenshot = captureBitmap(true)

        val path = "${context?.filesDir?.absolutePath}/${binding!!.viewModel!!.measurementField.get()!!.id}.jpg"

        try {
            FileOutputStream(File(path)).use { out ->
                screenshot?.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Hands the changed measurement to the view model, which owns persisting it.
     */
    fun saveMeasurement(measurement: MeasurementItem) {
        binding!!.viewModel!!.updateMeasurement(measurement)
    }

    /**
     * The ids must be read from the arguments before the factory is built, because the view model
     * is created for measurementId. The view model is scoped to this fragment, so it survives
     * configuration changes. The listener is bound before subscribing, so the first emission
     * already finds the toolbar wired.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        measurementId = arguments?.getString(MEASUREMENT_ID_KEY) ?: measurementId
        orderId = arguments?.getString(ORDER_ID_KEY) ?: orderId

        val factory = MeasurementItemViewModel.MeasurementItemViewModelFactory(requireActivity().application, measurementId, appSettings)

        val model = ViewModelProvider(this, factory)
            .get(MeasurementItemViewModel::class.java)

        binding!!.viewModel = model
        applyInitialOffsetX(0.0F)
        applyInitialOffsetY(0.0F)
        applyInitialZoom(100.0F)
        binding!!.listener = actionListener

        subscribeToModel(model)
    }

    /**
     * The menu reference is stored before the first updateMenuState call, so later calls from
     * onDraw and the observer can reach the same items.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        optionsMenu = menu
        inflater.inflate(MenuRes.measurement, menu)
        val hideCheckable = binding?.itemForm?.item?.let { !it.autoAdjustmentOfDrawingBySizeModeSupported } ?: false
        updateMenuState(optionsMenu, hideCheckable)
    }

    /**
     * initDependencies must run before setChannels, because the channels are lateinit fields
     * created there. updateDrawerIconTint comes after inflation because it uses the binding's
     * button.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initDependencies()

        binding = DataBindingUtil.inflate<MeasurementBinding>(
            inflater, AppLayout.measurementFragment, container, false
        )

        binding?.canvas?.setChannels(inChannel, outChannel)

        val units = resources.getStringArray(ArrayRes.units)
        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, units)
        binding!!.itemForm.unitMode.setAdapter(adapter)

        (activity as AppCompatActivity).supportActionBar!!.setTitle(StringRes.screenTitle)

        // The handle size dimension is read once per view creation.
        handleSize = resources.getDimension(DimenRes.handleSize)

        setHasOptionsMenu(true)

        updateDrawerIconTint()

        return binding!!.root
    }

    /**
     * The screenshot is taken before super.onStop, while the views are still attached.
     */
    override fun onStop() {
        saveDrawingToFile()
        super.onStop()
    }

    /**
     * Every toggle first flips item.isChecked and then reads the new value, so the menu, drawer,
     * preferences and measurement all receive the same state.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Log.d(TAG, "onOptionsItemSelected ${item.itemId}")
        when (item.itemId) {
            // Non-premium users are sent to the offer screen, and false is returned without
            // changing anything. Turning the mode on recalculates the triangles with a length of 0
            // before the flag is saved on the measurement.
            ViewIds.autoBuildByTriangles -> {
                if (!accessViewModel.isPremium()) {
                    OfferActivity.launcher.start(requireActivity())
                    return false
                }
                item.isChecked = !item.isChecked
                drawer.isDragEnabled = item.isChecked
                val hideCheckable = binding?.itemForm?.item?.let { !it.autoAdjustmentOfDrawingBySizeModeSupported } ?: false
                updateMenuState(optionsMenu, hideCheckable)

                if (drawer.isDragEnabled) {
                    recalculateTriangles(0)
                }
                val measurement = currentMeasurement()!!
                measurement.autoBuildingByTriangles = drawer.isDragEnabled
                saveMeasurement(measurement)
                binding!!.canvas.invalidate()
                return true
            }
            // The measurement is read first and must be non-null. A measurement that does not
            // support size adjustment gets an explanatory dialog and no toggle. Outside simple
            // mode, the selected line's length is re-applied through the now-changed drawing mode,
            // and the user is offered a recalculation.
            ViewIds.autoAdjustBySize -> {
                val measurement = currentMeasurement()!!
                if (!accessViewModel.isPremium()) {
                    OfferActivity.launcher.start(requireActivity())
                    return false
                }
                if (!measurement.autoAdjustmentOfDrawingBySizeModeSupported) {
                    val dialog = MaterialDialog(requireActivity())
                    dialog.message(StringRes.autoAdjustNotSupported)
                    dialog.positiveButton(StringRes.ok) { it.dismiss() }
                    dialog.show()
                    return false
                }
                item.isChecked = !item.isChecked
                featureFlags.isAdjustDrawingBySize = item.isChecked
                drawer.isAllowDrawing = item.isChecked
                measurement.autoAdjustmentOfDrawingBySize = item.isChecked
                saveMeasurement(measurement)
                updateMenuState(optionsMenu, false)
                binding!!.canvas.invalidate()
                if (!useCase.isSimpleMode) {
                    val line = outChannel.getLine()
                    if (line != null) {
                        applyLineLength(line.length)
                    }
                    showSummary(binding!!.itemForm?.item)
                    showClearDialog()
                }
                return true
            }
            // The polygon-area flag is stored in the preferences, the use case and the
            // measurement. Outside simple mode, the recalculation dialog follows so that the new
            // area method can be applied.
            ViewIds.calcAreaByPolygon -> {
                item.isChecked = !item.isChecked
                featureFlags.isCalcAreaByPolygon = item.isChecked
                useCase.isCalcAreaByPolygon = item.isChecked
                val measurement = currentMeasurement()!!
                measurement.calcAreaByPolygon = item.isChecked
                saveMeasurement(measurement)
                binding!!.canvas.invalidate()
                if (!useCase.isSimpleMode) {
                    showClearDialog()
                }
                return true
            }
            ViewIds.autoCalcLineLength -> {
                item.isChecked = !item.isChecked
                featureFlags.isAutoCalcLine = item.isChecked
                drawer.setAutoAdjust(item.isChecked)
                val measurement = currentMeasurement()!!
                measurement.autoCalcLineLength = item.isChecked
                saveMeasurement(measurement)
                binding!!.canvas.invalidate()
                return true
            }
            ViewIds.findDiagonals -> {
                item.isChecked = !item.isChecked
                featureFlags.isAutoFindDiagonals = item.isChecked
                drawer.isFindDiagonals = item.isChecked
                val measurement = currentMeasurement()!!
                measurement.findDiagonalsAutomatically = item.isChecked
                saveMeasurement(measurement)
                binding!!.canvas.invalidate()
                return true
            }
            // Line-length visibility is stored in the isShowAngleValue preference, and the drawer
            // reads it back from there.
            ViewIds.showLengths -> {
                item.isChecked = !item.isChecked
                featureFlags.isShowAngleValue = item.isChecked
                drawer.lengthVisible = featureFlags.isShowAngleValue
                binding!!.canvas.invalidate()
                return true
            }
            ViewIds.showAngles -> {
                item.isChecked = !item.isChecked
                featureFlags.isAngles = item.isChecked
                drawer.isAnglesVisible = featureFlags.isAngles
                binding!!.canvas.invalidate()
                return true
            }
            ViewIds.showText -> {
                item.isChecked = !item.isChecked
                drawer.isTextEnabled = item.isChecked
                binding!!.canvas.invalidate()
                showSummary(binding!!.itemForm?.item)
                return true
            }
            ViewIds.showLabels -> {
                item.isChecked = !item.isChecked
                drawer.isLabelsVisible = item.isChecked
                binding!!.canvas.invalidate()
                return true
            }
            // Saves the same screenshot that onStop writes.
            ViewIds.saveImage -> {
                saveDrawingToFile()
                return true
            }
            // Only the mode flag and icon change here. The toolbar's onToggleAreaCalc also updates
            // the button tint.
            ViewIds.areaMode -> {
                useCase.isAreaMode = !useCase.isAreaMode
                if (useCase.isAreaMode) {
                    item.setIcon(DrawableRes.areaModeOn)
                } else {
                    item.setIcon(DrawableRes.areaModeOff)
                }
                return true
            }
            // This branch has no return, so after toggling the panel the result comes from
            // super.onOptionsItemSelected.
            ViewIds.info -> {
                toggleInfoPanel()
            }
            ViewIds.storePage -> {
                PlayStoreLinks.openAppPage(requireActivity(), requireActivity().packageName)
                return true
            }
            ViewIds.clear -> {
                showClearDialog()
                return true
            }
            // Confirming clears all lines, turns area mode and point editing on, and restores a
            // scale ratio of 2.5. Setting adjustingScaleAlongFirstLength to false makes the next
            // typed value recalibrate the scale in applyCalibrationScale. The simple dimensions
            // are zeroed, so the observer will not rebuild a rectangle from them. Showing a new
            // MyLine's length puts its length into the input field.
            ViewIds.reset -> {
                val dialog = MaterialDialog(requireActivity())
                dialog.title(StringRes.resetTitle)
                dialog.message(StringRes.resetMessage)
                dialog.positiveButton(StringRes.reset) {
                    useCase.clearAll()
                    useCase.isAreaMode = true
                    drawer.pointEditingEnabled = true

                    drawer.setScaleRatio(2.5F)
                    binding?.itemForm?.item?.scaleRatio = drawer.lineThicknessValue
                    binding?.itemForm?.item?.adjustingScaleAlongFirstLength = false
                    binding?.itemForm?.item?.autoAdjustmentOfDrawingBySizeModeSupported = true

                    val measurement = binding!!.viewModel!!.measurementField.get()
                    if (measurement != null) {
                        measurement.simpleLength = 0
                        measurement.simpleWidth = 0
                    }
                    updateUnitButtonTint()
                    updateDrawerIconTint()

                    updateCalculation()
                    showLineLengthLabel(MyLine())

                    it.dismiss()
                }
                dialog.negativeButton(StringRes.cancel) {
                    it.dismiss()
                }
                dialog.show()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each view creation gets fresh point and line collections. The same DrawingStore is shared by
     * the use case, DrawingLauncher and RecalculationTask, so they all edit one drawing. With no
     * measurement yet, the drawer starts from the global preferences.
     */
    private fun initDependencies() {
        val measureContext = requireContext()
        drawer = CanvasDrawer(measureContext)
        val lines = LineList()
        val holder = LineListCopy()
        val points = PointList()
        domainRepository = DrawingStore(points, lines, holder)
        useCase = MeasurementUseCase(domainRepository, drawer)
        inChannel = CanvasTouchHandler()
        outChannel = SelectedLineProvider()

        restoreDrawerState(null)
    }

    /**
     * Bundle.getBoolean returns false for a missing key, so point editing starts off unless
     * newInstance received a non-null flag.
     */
    private fun restoreDrawerState(item: MeasurementItem?) {
        applySettings(item)
        arguments?.let {
            drawer.pointEditingEnabled = it.getBoolean(MANUAL_MOVEMENT_KEY)
        }
    }

    // Values of the measurement win over the global preferences.
    private fun applySettings(item: MeasurementItem?) {
        // The triangle and size-adjust fallbacks also require premium. Length and angle visibility
        // always come from the preferences, never from the measurement.
        drawer.isDragEnabled = item?.autoBuildingByTriangles ?: shouldAutoBuildTriangles()
        drawer.isAllowDrawing = item?.autoAdjustmentOfDrawingBySize ?: shouldAutoAdjustDrawing()
        useCase.isCalcAreaByPolygon = item?.calcAreaByPolygon ?: featureFlags.isCalcAreaByPolygon
        drawer.isFindDiagonals = item?.findDiagonalsAutomatically ?: featureFlags.isAutoFindDiagonals
        drawer.setAutoAdjust(item?.autoCalcLineLength ?: featureFlags.isAutoCalcLine)
        drawer.lengthVisible = featureFlags.isShowAngleValue
        drawer.isAnglesVisible = featureFlags.isAngles
    }

    /**
     * True only when the user is premium and the preference is on.
     */
    private fun shouldAutoBuildTriangles() =
        accessViewModel.isPremium() && featureFlags.isAutoBuilding

    private fun shouldAutoAdjustDrawing() =
        accessViewModel.isPremium() && featureFlags.isAdjustDrawingBySize

    /**
     * The perimeter line at perimeterIndex takes priority. The diagonal at diagonalIndex is used
     * only when that index is out of range, for example -1. The result is null when neither index
     * hits a line.
     */
    inner class SelectedLineProvider : LineChannel {
        override fun getLine(): MyLine? {
            val line = useCase.perimeterLines.getOrNull(drawer.perimeterIndex)
                ?: useCase.diagonalLines.getOrNull(drawer.diagonalIndex)
            return line
        }

        /**
         * A pending pinch scale is copied into the drawer before the matrix is rebuilt, so the
         * line is drawn with the current zoom. The delete button is muted only when the view sits
         * at zero pan and a scale of exactly 1, and is accented otherwise.
         */
        override fun draw(canvas: android.graphics.Canvas, myCanvas3: Canvas) {
            if (myCanvas3.useScaleDetector && myCanvas3.scaleFactor != null) {
                myCanvas3.scaleFactor?.let {
                    drawer.scale = it
                }
                drawer.updateMatrix()
            }
            useCase.drawLineWithMatrix(canvas, myCanvas3, getLine())
            if (drawer.deltaMovePositionX == 0F && drawer.deltaMovePositionY == 0F && drawer.scale == 1F) {
                binding!!.deleteButton.setIconTintResource(ColorRes.muted)
            } else {
                binding!!.deleteButton.setIconTintResource(ColorRes.accent)
            }
        }
    }

    inner class CanvasTouchHandler : CanvasEventListener {
        /**
         * Runs on every canvas draw. Exactly one line with size adjustment off marks the
         * measurement as not supporting size adjustment. An empty drawing marks it as supported
         * again. Outside simple mode, the calculation is also refreshed and saved on each draw
         * whenever isEditingAllowed is true.
         */
        override fun onDraw(canvas: Canvas) {
            useCase.onDraw(canvas, diagonalController)
            if (domainRepository.lineCount == 1 && !drawer.isAllowDrawing) {
                binding!!.viewModel!!.measurementField.get()?.autoAdjustmentOfDrawingBySizeModeSupported = false
                updateMenuState(optionsMenu, true)
            } else if (domainRepository.lineCount <= 0) {
                binding!!.viewModel!!.measurementField.get()?.autoAdjustmentOfDrawingBySizeModeSupported = true
                updateMenuState(optionsMenu, false)
            }
            if (!useCase.isSimpleMode && isEditingAllowed()) {
                updateCalculation()
            }
        }

        /**
         * Screen coordinates are converted into drawing coordinates by dividing by the scale and
         * subtracting the pan. For example, x=300 at scale 1.5 with a pan of 20 gives 200-20=180.
         */
        override fun onTouchDown(x: Float, y: Float) {
            drawer.touchPoint.x = x / drawer.scale - drawer.deltaMovePositionX
            drawer.touchPoint.y = y / drawer.scale - drawer.deltaMovePositionY
            useCase.onTouchDown(x, y, diagonalController)
        }

        override fun onTouchMove(x: Float, y: Float) {
            // Distances are measured in screen pixels from the last touch. With labelDistance 30
            // and scale 2 the threshold is 15, so a move of (10, 5) is dropped unless a move is
            // already in progress.
            drawer.moveDistanceX = x - drawer.lastTouchX
            drawer.moveDistanceY = y - drawer.lastTouchY
            // ignore small moves until the gesture has started
            if (!(abs(drawer.moveDistanceX) >= computeTouchThreshold()) &&
                !(abs(drawer.moveDistanceY) >= computeTouchThreshold()) &&
                !drawer.isTouchMoving
            ) {
                return
            }
            // Uses the same conversion as onTouchDown, so the use case receives both the raw and
            // the converted position.
            drawer.touchPoint.x = x / drawer.scale - drawer.deltaMovePositionX
            drawer.touchPoint.y = y / drawer.scale - drawer.deltaMovePositionY
            useCase.onTouchMove(x, y, diagonalController)
        }
    }

    /**
     * The canvas is invalidated as a side effect, so callers that display the selected length also
     * get a redraw.
     */
    private fun fetchSelectedLine(): MyLine? {
        val line = useCase.selectedLine

        binding!!.canvas.invalidate()

        return line
    }

    /**
     * Keypad edits of inputText. Digits and backspace go through parseAndApplyValue, which may
     * reject the new text and leave inputText unchanged.
     */
    private val keypadListener = object : KeypadListener {
        // Drops the last character, and also a comma that would then end the text. A result of
        // exactly "0" becomes empty. For example, "12,5" becomes "12", "0,5" becomes "" (displayed
        // as "0"), and a single digit becomes "".
        override fun onBackspace() {
            if (inputText.isEmpty()) {
                return
            }
            var value = ""
            if (inputText.length > 1) {
                var trimmed = inputText.substring(0, inputText.length - 1)
                if (trimmed[trimmed.length - 1] == ',') {
                    trimmed = trimmed.substring(0, trimmed.length - 1)
                }
                if ("0" != trimmed) {
                    value = trimmed
                }
            }
            parseAndApplyValue(value)
        }

        // A zero typed into empty input is ignored, so values never start with a leading zero.
        override fun onDigit(digit: Int) {
            if (inputText.isEmpty() && digit == 0) {
                return
            }
            parseAndApplyValue(inputText + digit)
        }

        // Only one comma is allowed, and empty input becomes "0,". The text is displayed directly,
        // bypassing validation, so a trailing comma such as "12," stays visible.
        override fun onDecimalSeparator() {
            if (!hasDecimalPoint(inputText)) {
                inputText = if (inputText.isEmpty()) "0," else "$inputText,"
                setInputText(inputText)
            }
        }
    }

    /**
     * Toolbar actions bound to the layout through binding.listener in onActivityCreated.
     */
    private val actionListener = object : ToolbarActions {
        // Setting shouldReplaceInput makes the next typed digit replace the displayed length
        // instead of appending to it.
        override fun onDrawStart() {
            shouldReplaceInput = true

            fetchSelectedLine()?.let {
                showLineLengthLabel(it)
            }
        }

        // Removes the line reported by outChannel. It then shows the newly selected line's length,
        // clears the keypad text and saves a recalculation. Nothing happens when no line is
        // selected.
        override fun onDoneLine() {
            shouldReplaceInput = true

            outChannel.getLine()?.let {
                useCase.removeLine(it)
                fetchSelectedLine()?.let { selected ->
                    showLineLengthLabel(selected)
                }

                inputText = ""
                updateCalculation()
            }
        }

        // drawer.isInputVisible records the user's choice, and handleShapesState reads it before
        // hiding the panel for a closed shape.
        override fun onToggleInputVisibility() {
            if (binding?.includeInput?.root?.visibility == View.GONE) {
                binding?.includeInput?.root?.visibility = View.VISIBLE
                drawer.isInputVisible = true
            } else {
                binding?.includeInput?.root?.visibility = View.GONE
                drawer.isInputVisible = false
            }
        }

        // The mode change is shown both as a toast and as the draw-mode button's tint.
        override fun onToggleDrawerMode() {
            drawer.pointEditingEnabled = !drawer.pointEditingEnabled
            if (drawer.pointEditingEnabled) {
                ToastUtils.showFragmentToast(this@MeasurementFragment, getString(StringRes.drawerOn))
            } else {
                ToastUtils.showFragmentToast(this@MeasurementFragment, getString(StringRes.drawerOff))
            }
            updateDrawerIconTint()
            binding!!.canvas.invalidate()
        }

        // The pivot is the canvas centre in drawing coordinates. For example, a width of 1000 at
        // scale 2 gives 1000/2/2 = 250, minus the horizontal pan.
        override fun onZoomIn() {
            drawer.scale = drawer.scale + 0.1f
            drawer.pivotX = binding!!.canvas.width / drawer.scale / 2 - drawer.deltaMovePositionX
            drawer.pivotY = binding!!.canvas.height / drawer.scale / 2 - drawer.deltaMovePositionY
            drawer.updateMatrix()
            binding!!.canvas.invalidate()
        }

        override fun onZoomOut() {
            // The scale is lowered only while the result stays above zero.
            if (drawer.scale - 0.1f <= 0f) {
                return
            }
            // For example, a scale of 0.15 drops to about 0.05, while a scale of 0.1 is stopped by
            // the check above.
            drawer.scale = drawer.scale - 0.1f
            drawer.pivotX = binding!!.canvas.width / drawer.scale / 2 - drawer.deltaMovePositionX
            drawer.pivotY = binding!!.canvas.height / drawer.scale / 2 - drawer.deltaMovePositionY
            drawer.updateMatrix()
            binding!!.canvas.invalidate()
        }

        // Undo returns the line that should now be shown, and its length is put into the input
        // field.
        override fun onUndo() {
            shouldReplaceInput = true

            val line = useCase.undo()

            binding!!.canvas.invalidate()

            line?.let {
                showLineLengthLabel(it)
            }
        }

        // Works on the displayed text, not on inputText. The cut length is clamped at 0, so "12"
        // becomes "1", and "5" or an empty field becomes empty. The next digit is appended rather
        // than replacing the text.
        override fun onBackspace() {
            shouldReplaceInput = false
            var length = binding!!.includeInput.valueInput.text.toString().length - 1

            if (length <= 0) {
                length = 0
            }

            val shortened = binding!!.includeInput.valueInput.text.toString().substring(0, length)
            binding!!.includeInput.valueInput.setText(shortened)
        }

        // A lone "0", or a field marked for replacement, is cleared first. For example, with "250"
        // shown after selecting a line, typing 3 gives "3" and then typing 4 gives "34".
        override fun onAppendDigit(value: String?) {
            if (binding!!.includeInput.valueInput.text.toString() == "0") {
                binding!!.includeInput.valueInput.text?.clear()
            }
            if (shouldReplaceInput) {
                binding!!.includeInput.valueInput.text?.clear()
            }
            shouldReplaceInput = false
            binding!!.includeInput.valueInput.setText("${binding!!.includeInput.valueInput.text}$value")
        }

        // Only a whole number is parsed. Empty or decimal text such as "12,5" becomes 0. The value
        // first either calibrates the scale or sets the selected line's length, then the rectangle
        // dimensions and area data are refreshed and saved.
        override fun onValueInput(s: String?) {
            shouldReplaceInput = true

            val length = (s?.toIntOrNull() ?: 0)
            applyCalibrationScale(length)

            fetchSelectedLine()?.let {
                showLineLengthLabel(it)
            }

            inputText = ""

            val measurement = binding!!.viewModel!!.measurementField.get()!!
            updateSimpleDimensions(measurement)
            updateMeasurementData(measurement)
        }

        // Restores the drawer's default view transform and redraws with it.
        override fun onResetDrawing() {
            drawer.reset()
            drawer.updateMatrix()
            binding!!.canvas.invalidate()
        }

        // Toggles area mode, reports the new state in a toast, and updates the calc-area button
        // tint to match.
        override fun onToggleAreaCalc() {
            useCase.isAreaMode = !useCase.isAreaMode
            if (useCase.isAreaMode) {
                ToastUtils.showFragmentToast(this@MeasurementFragment, getString(StringRes.calcAreaOn))
            } else {
                ToastUtils.showFragmentToast(this@MeasurementFragment, getString(StringRes.calcAreaOff))
            }
            updateUnitButtonTint()
        }

        override fun onInfo() {
            toggleInfoPanel()
        }

    }

    /**
     * False only when the drawing has lines and both isLengthLocked and isLengthSnapping are off.
     * onDraw recalculates when this is true, while the diagonal callbacks recalculate when it is
     * false.
     */
    private fun isEditingAllowed(): Boolean {
        if (!useCase.isDrawingEmpty() && !drawer.isLengthLocked && !drawer.isLengthSnapping) {
            return false
        }
        return true
    }

    /**
     * Flips the summary text between GONE and VISIBLE. Any state other than GONE counts as
     * visible.
     */
    fun toggleInfoPanel() {
        val visible = binding?.summaryText?.visibility == View.GONE
        if (visible) {
            binding?.summaryText?.visibility = View.VISIBLE
        } else {
            binding?.summaryText?.visibility = View.GONE
        }
    }

    /**
     * A single instance for the fragment's lifetime. It is passed into the use case's draw and
     * touch calls and attached again for each emitted measurement.
     */
    private val diagonalController = DiagonalController()

    /**
     * Callbacks the use case can invoke while the user selects, adds or closes diagonals.
     */
    interface DiagonalActions {
        fun onSelectDiagonal()

        fun onAddDiagonal()

        fun onDiagonalsClosed()
    }

    /**
     * onAddDiagonal and onSelectDiagonal show the selected line's length. onAddDiagonal,
     * onSelectDiagonal and onDiagonalsClosed then save a recalculation when isEditingAllowed is
     * false.
     */
    inner class DiagonalController : DiagonalActions {

        override fun onAddDiagonal() {
            Log.d(TAG, "onAddDiagonal()")
            val line = outChannel.getLine()
            line?.let {
                showLineLengthLabel(it)
            }

            if (!isEditingAllowed()) {
                updateCalculation()
            }
        }

        override fun onSelectDiagonal() {
            val line = outChannel.getLine()
            line?.let {
                showLineLengthLabel(it)
            }
            Log.d(TAG, "onSelectDiagonal()")
            if (!isEditingAllowed()) {
                updateCalculation()
            }
        }

        /**
         * Closing the diagonals also turns point editing off and updates the draw-mode icon to
         * match.
         */
        override fun onDiagonalsClosed() {
            drawer.pointEditingEnabled = false
            updateDrawerIconTint()
            if (!isEditingAllowed()) {
                updateCalculation()
            }
        }

        /**
         * Recalculates the measurement without saving it to the view model.
         */
        fun changePoints() {
            Log.d(TAG, "changePoints()")
            updateCalculation(false)
        }
    }

    /**
     * The calc-area button's icon and text use the accent colour while area mode is on, and the
     * muted colour otherwise.
     */
    private fun updateUnitButtonTint() {
        if (useCase.isAreaMode) {
            binding!!.calcAreaButton.setIconTint(ColorStateList.valueOf(requireContext().resources.getColor(ColorRes.accent)))
            binding!!.calcAreaButton.setTextColor(requireContext().resources.getColor(ColorRes.accent))
        } else {
            binding!!.calcAreaButton.setIconTint(ColorStateList.valueOf(requireContext().resources.getColor(ColorRes.muted)))
            binding!!.calcAreaButton.setTextColor(requireContext().resources.getColor(ColorRes.muted))
        }
    }

    /**
     * Same colour rule as updateUnitButtonTint, applied to the draw-mode button for point editing.
     */
    private fun updateDrawerIconTint() {
        if (drawer.pointEditingEnabled) {
            binding!!.drawModeButton.setIconTint(ColorStateList.valueOf(requireContext().resources.getColor(ColorRes.accent)))
        } else {
            binding!!.drawModeButton.setIconTint(ColorStateList.valueOf(requireContext().resources.getColor(ColorRes.muted)))
        }
    }

    /**
     * Builds the summary text line by line: the measurement name, then the perimeter sides,
     * diagonals and angles. For example, sides A-B of 120 and B-C of 80 give "<points label>
     * AB=120, BC=80". A blank or null name adds nothing, and the newline before the sides is
     * skipped when the name is empty.
     */
    private fun showSummary(item: MeasurementItem?) {
        val perimeterLines = useCase.perimeterLines

        var summary = ""

        item?.let {
            item.name?.let {
                if (it.isNotEmpty()) {
                    summary += it
                }
            }
        }

        if (perimeterLines.isNotEmpty()) {
            summary += if (summary.isNotEmpty()) "\n" else ""
            summary += getString(StringRes.summaryPoints) + " "
            var index = 0
            for (line in perimeterLines) {
                if (index > 0) {
                    summary += ", "
                }
                summary += line.start.label + line.stop.label + "=" + line.length
                index++
            }
        }

        val diagonalLines = useCase.diagonalLines
        if (diagonalLines.isNotEmpty()) {
            summary += "\n" + getString(StringRes.diagonalsLabel) + " "
            var index = 0
            for (line in diagonalLines) {
                if (index > 0) {
                    summary += ", "
                }
                summary += line.start.label + line.stop.label + "=" + line.length
                index++
            }
        }

        val anchorPoints = useCase.anchorPoints
        if (anchorPoints.size > 0) {
            // Angle values are listed only when isAngleValuesShown is on. Otherwise only the count
            // label is added.
            if (drawer.isAngleValuesShown) {
                summary += "\n" + getString(StringRes.diagonalsCountLabel, anchorPoints.size.toString()) + " "
                var ai = 0
                for (anchorPoint in anchorPoints) {
                    if (ai > 0) {
                        summary += ", "
                    }
                    summary += anchorPoint.label + "=" + AngleFormatter.formatDegrees(anchorPoint.angleValue)
                    ai++
                }
            } else summary += "\n" + getString(StringRes.diagonalsCountLabelOff, anchorPoints.size.toString()) + " "
        }

        binding!!.summaryText.text = summary
    }

    /**
     * The area and perimeter are converted by the model's extension functions before being
     * formatted into the two labels.
     */
    private fun showAreaAndPerimeter(measurement: MeasurementItem) {
        binding!!.areaPerimeterText.text = getString(StringRes.areaLabel, measurement.areaToCentimeter()) +
                "   " + getString(StringRes.perimeterLabel, measurement.perimeterToCentimeter())
    }

    /**
     * Displays the line's stored integer length, not a length computed from its coordinates.
     */
    private fun showLineLengthLabel(line: MyLine) {
        binding!!.includeInput.valueInput.setText(line.length.toString())
    }

    /**
     * Sets the status line. For a closed shape outside simple mode, the status is success when the
     * area is positive and a zero-area warning otherwise. In every other case, the status names
     * the selected line's end labels, reports whether the line has a positive length, and shows
     * the input panel.
     */
    private fun handleShapesState(measurement: MeasurementItem) {
        if (!useCase.isSimpleMode && useCase.isShapeClosed) {
            if (!drawer.isInputVisible) {
                binding?.includeInput?.root?.visibility = View.GONE
            }
            binding?.statusText?.text = ""
            if (measurement.area <= 0) {
                if (!useCase.isShapeClosed) {
                    binding?.includeInput?.root?.visibility = View.VISIBLE
                    binding?.statusText?.text = getString(StringRes.statusNotClosed)
                    binding?.statusText?.setBackgroundColor(requireContext().resources.getColor(ColorRes.warning))
                    return
                }
                binding?.statusText?.text = getString(StringRes.statusZeroArea)
                binding?.statusText?.setBackgroundColor(requireContext().resources.getColor(ColorRes.warning))
                return
            }
            binding?.statusText?.text = getString(StringRes.statusDone)
            binding?.statusText?.setBackgroundColor(requireContext().resources.getColor(ColorRes.success))
            return
        }

        val startLabel = outChannel.getLine()?.start?.label
        val stopLabel = outChannel.getLine()?.stop?.label
        if ((outChannel.getLine()?.length ?: 0) > 0) {
            binding?.statusText?.text = getString(StringRes.statusLineMeasured, startLabel, stopLabel)
            binding?.statusText?.setBackgroundColor(requireContext().resources.getColor(ColorRes.success))
        } else {
            binding?.statusText?.text = getString(StringRes.statusLineNotMeasured, startLabel, stopLabel)
            binding?.statusText?.setBackgroundColor(requireContext().resources.getColor(ColorRes.warning))
        }
        binding?.includeInput?.root?.visibility = View.VISIBLE
    }

    /**
     * Runs for each value emitted by the view model. Stored shapes are loaded as the perimeter.
     * With no shapes but a positive simple length and width, a rectangle is rebuilt from those
     * dimensions. Otherwise the empty state is shown with no input or done button. When shapes is
     * null, none of these three cases runs.
     */
    private fun onMeasurementChanged(model: MeasurementItemViewModel, measurement: MeasurementItem) {
        Log.d(TAG, "Start observableMeasurement.observe")
        model.setMeasurement(measurement)

        binding?.doneButton?.visibility = View.VISIBLE

        drawer.setScaleRatio(measurement.scaleRatio)

        val shapes = measurement.shapes
        if (shapes != null) {
            when {
                shapes.isNotEmpty() -> {
                    Log.d(TAG, "Start useCase.setDataPerimeter")
                    // The cast requires the stored list to be an ArrayList at runtime. Any other
                    // list type throws ClassCastException.
                    useCase.setPerimeterLines(shapes as ArrayList<MyLine>)
                    Log.d(TAG, "End useCase.setDataPerimeter")
                    handleShapesState(measurement)
                    val line = outChannel.getLine()
                    if (line != null) {
                        showLineLengthLabel(line)
                    }
                }
                measurement.simpleLength > 0 && measurement.simpleWidth > 0 -> {
                    // The drawing is cleared first so the rectangle built from simple dimensions
                    // does not stack on older lines. It is then measured and saved at once.
                    useCase.clearAll()

                    useCase.applySimpleDimensions(
                        measurement.simpleLength,
                        measurement.simpleWidth,
                        drawer.lineThicknessValue
                    )

                    Log.d(TAG, "subscribeToModel updateCalculation()")

                    updateCalculation()

                    binding?.statusText?.text = getString(StringRes.statusDone)
                    binding?.statusText?.setBackgroundColor(requireContext().resources.getColor(ColorRes.success))
                    binding?.includeInput?.root?.visibility = View.GONE
                }
                else -> {
                    if (showHintWhenEmpty) {
                        binding?.statusText?.text = getString(StringRes.hintText)
                        binding?.statusText?.setBackgroundColor(requireContext().resources.getColor(ColorRes.warning))
                    } else {
                        binding?.statusText?.text = ""
                        binding?.statusText?.setBackgroundColor(requireContext().resources.getColor(ColorRes.background))
                    }
                    binding?.includeInput?.root?.visibility = View.GONE
                    binding?.doneButton?.visibility = View.GONE
                }
            }
        }

        val diagonals = measurement.diagonals
        if (diagonals != null && diagonals.isNotEmpty()) {
            // Diagonals load after the perimeter, and only when there is at least one. The cast
            // has the same ArrayList requirement as the perimeter.
            useCase.setDiagonalLines(diagonals as ArrayList<MyLine>)
        }

        binding!!.canvas.invalidate()

        useCase.attachDiagonalController(diagonalController)

        binding!!.canvas.invalidate()

        showAreaAndPerimeter(measurement)

        showSummary(measurement)

        (activity as AppCompatActivity).supportActionBar!!.setTitle(measurement.name)

        if (useCase.isSimpleMode) {
            binding!!.calcAreaButton.visibility = View.VISIBLE
        } else {
            binding!!.calcAreaButton.visibility = View.VISIBLE
        }

        if (!measurement.autoAdjustmentOfDrawingBySizeModeSupported) {
            drawer.isAllowDrawing = false
        }

        // The measurement's own settings are applied after the lines are loaded, replacing the
        // drawer flags set by earlier steps.
        applySettings(measurement)

        val hideCheckable = !measurement.autoAdjustmentOfDrawingBySizeModeSupported
        updateMenuState(optionsMenu, hideCheckable)

        // The screenshot file is rewritten on every emission.
        saveDrawingToFile()

        Log.d(TAG, "End observableMeasurement.observe")
    }

    /**
     * Copies the drawer's scale ratio, the area and the use case perimeter into the measurement.
     * The area uses integer division: 12345.67 becomes 1234567, then 12345, then 123. When save is
     * false, the fields are changed without notifying the view model.
     */
    private fun updateMeasurementData(measurement: MeasurementItem, save: Boolean = true) {
        measurement.scaleRatio = drawer.currentScaleRatio
        measurement.area = (rawArea * 100f).roundToInt() / 100 / 100
        measurement.perimeter = useCase.perimeter
        if (save) {
            binding!!.viewModel!!.updateMeasurement(measurement)
        }
    }

    /**
     * In size-adjust mode, the length goes to DrawingLauncher, which works on the shared
     * repository. Otherwise, the selected line takes the length and is locked, and drag mode
     * recalculates the triangles. With no selected line, only the drag recalculation can happen.
     */
    fun applyLineLength(length: Int) {
        if (drawer.isAllowDrawing) {
            DrawingLauncher.INSTANCE.launch(outChannel, domainRepository, length, drawer.isLengthLocked, drawer.isLengthSnapping, drawer.lineThicknessValue)
        } else {
            outChannel.getLine()?.length = length
            outChannel.getLine()?.lockLength = true
            if (drawer.isDragEnabled) {
                recalculateTriangles(length)
            }
        }
    }

    /**
     * Recalculates only when building is enabled and the shape is closed. Calling run() directly
     * executes the task on the current thread before returning.
     */
    private fun recalculateTriangles(length: Int) {
        if (drawer.isBuildingEnabled) {
            if (useCase.isShapeClosed) {
                RecalculationTask(
                    outChannel,
                    domainRepository,
                    length,
                    drawer.isLengthLocked,
                    drawer.isLengthSnapping,
                    drawer.lineThicknessValue
                ).run()
            }
        }
    }

    /**
     * Empty text is displayed as "0". Any other text is shown with thousands grouping.
     */
    private fun setInputText(text: String) {
        binding!!.includeInput.valueInput.setText(if (text.isEmpty()) "0" else formatThousands(text))
    }

    // Groups the integer part in threes with dots; the part from the comma on is kept as is.
    private fun formatThousands(input: String): String {
        var value = input
        val commaIndex = value.indexOf(',')
        val fractionPart = if (commaIndex >= 0) value.substring(commaIndex) else ""
        val integerPart = if (commaIndex >= 0) value.substring(0, commaIndex) else value

        if (integerPart.length > 3) {
            val sb = StringBuilder(integerPart)
            // Dots are inserted from the right, so earlier insert positions stay valid. For
            // example, "1234567" gets dots at positions 4 and then 1, giving "1.234.567", and
            // "12345,5" gives "12.345,5".
            for (i in integerPart.length - 3 downTo 1 step 3) {
                sb.insert(i, ".")
            }
            return sb.toString() + fractionPart
        }

        // Integer parts of three digits or fewer are returned unchanged.
        value = integerPart + fractionPart
        return value
    }

    /**
     * Copies the current perimeter and diagonal lists into the measurement and refreshes its
     * derived values. The measurement must already be loaded, or the !! throws. updatingModel is
     * true only while this runs.
     */
    private fun updateCalculation(save: Boolean = true) {
        updatingModel = true
        val measurement = binding!!.viewModel!!.measurementField.get()
        measurement?.shapes = useCase.perimeterLines
        measurement?.diagonals = useCase.diagonalLines
        updateMeasurementData(measurement!!, save)
        updatingModel = false
    }

    /**
     * A rectangle or square stores its first two sides as length and width. Any other shape zeroes
     * both. Null shapes leave the values untouched.
     */
    private fun updateSimpleDimensions(measurement: MeasurementItem) {
        val shapes = measurement.shapes
        if (shapes != null) {
            if (!useCase.isRectangle(shapes) && !useCase.isSquare(shapes)) {
                measurement.simpleLength = 0
                measurement.simpleWidth = 0
                return
            }
            measurement.simpleLength = shapes[0].length
            measurement.simpleWidth = shapes[1].length
        }
    }

    /**
     * true captures the whole screen, false captures only the canvas.
     */
    private fun captureBitmap(fullRoot: Boolean): Bitmap? {
        return if (fullRoot) captureRootViewBitmap() else captureCanvasBitmap()
    }

    /**
     * Uses the view's drawing cache and returns its bitmap, which may be null.
     */
    private fun captureRootViewBitmap(): Bitmap? {
        binding?.root?.isDrawingCacheEnabled = true
        binding?.root?.buildDrawingCache()

        binding?.root?.setBackgroundColor(resources.getColor(ColorRes.background))

        return binding?.root?.getDrawingCache(true)
    }

    private fun captureCanvasBitmap(): Bitmap? {
        binding?.canvas?.isDrawingCacheEnabled = true
        binding?.canvas?.buildDrawingCache()

        binding?.canvas?.setBackgroundColor(resources.getColor(ColorRes.background))

        return binding?.canvas?.getDrawingCache(true)
    }

    /**
     * Parses comma-decimal text and accepts at most 9999.99 with at most two decimals. Rejected
     * text leaves inputText and the display unchanged. For example, "12,34" is accepted with
     * inputValue 12, while "12,345" is rejected. Empty text counts as 0 and is displayed as "0".
     */
    private fun parseAndApplyValue(formatted: String) {
        val value = if (formatted.length == 0) 0.0 else formatted.replace(",", ".").toDouble()
        if (value < 0) {
            return
        }
        if (value > MAX_INPUT_VALUE) {
            return
        }
        val decimalCount = countDecimals(formatted)
        if (decimalCount > MAX_DECIMAL_PLACES) {
            return
        }
        inputText = formatted
        inputValue = value.toInt()
        setInputText(formatted)
    }

    /**
     * Counts the characters after the first comma. "3,14" gives 2, "3," gives 0, and text without
     * a comma gives 0.
     */
    private fun countDecimals(value: String): Int {
        if (!hasDecimalPoint(value)) {
            return 0
        }

        val commaIndex = value.indexOf(',')
        val count = value.substring(commaIndex + 1, value.length).length

        return count
    }

    /**
     * Scans for a comma, which is the only decimal separator this input uses.
     */
    private fun hasDecimalPoint(value: String): Boolean {
        for (i in 0 until value.length) {
            if (value[i] == ',') {
                return true
            }
        }
        return false
    }

    /**
     * Confirming saves a recalculation of the measurement. Cancelling only closes the dialog.
     */
    private fun showClearDialog() {
        val context = requireActivity()
        val dialog = MaterialDialog(context)
        dialog.message(StringRes.clearTitle)
        dialog.positiveButton(StringRes.yes) {
            updateCalculation()
            it.dismiss()
        }
        dialog.negativeButton(StringRes.cancel) {
            it.dismiss()
        }

        dialog.show()
    }

    /**
     * The use case's area in its own units, before the scaling in updateMeasurementData.
     */
    private val rawArea: Float
        get() = useCase.area

    /**
     * The threshold is converted into screen pixels by dividing by the current scale. For example,
     * a labelDistance of 30 at scale 1.5 gives 20.
     */
    private fun computeTouchThreshold(): Float {
        val distance = drawer.labelDistance
        return distance / drawer.scale
    }

    /**
     * The measurement held by the form binding. It is nullable, and the menu handlers force-unwrap
     * it.
     */
    private fun currentMeasurement(): MeasurementItem? {
        return binding?.itemForm?.item
    }

    private fun applyInitialOffsetX(value: Float) {}

    private fun applyInitialOffsetY(value: Float) {}

    private fun applyInitialZoom(value: Float) {}

    private var updatingModel = false
    /**
     * When true, the next onAppendDigit clears the field first. Actions that display a computed
     * length set it.
     */
    private var shouldReplaceInput = true
    /**
     * Selects between the hint and a blank status for an empty measurement in
     * onMeasurementChanged.
     */
    private var showHintWhenEmpty = false
    private var handleSize = 0f

    /**
     * The first positive value typed for a measurement calibrates the scale from the selected
     * line. After that, or when there is no form item, the value goes to applyLineLength instead.
     */
    private fun applyCalibrationScale(length: Int) {
        val adjusting = binding?.itemForm?.item != null && !binding?.itemForm?.item!!.adjustingScaleAlongFirstLength
        if (adjusting) {
            val line = outChannel.getLine()
            if (line != null && length > 0) {
                // The number of steps between the line's endpoints, counted with a step of 1.0.
                val steps = LineGeometry.INSTANCE.getStepCount(line.start, line.stop, 1.0f)
                // The scale is stored as steps per unit length. Example: a line of 500 steps
                // entered as 250 gives 2.0. A length of 0 leaves calibration pending.
                drawer.setLineWidth(steps.toFloat() / length)
                binding?.itemForm?.item?.scaleRatio = drawer.lineThicknessValue
                Log.d(TAG, "new scaleRatio: " + binding?.itemForm?.item?.scaleRatio)

                line.length = length
                line.lockLength = true

                // After recalibration, lengths are recomputed from coordinates with the new ratio:
                // perimeter lines when isLengthLocked is on, and diagonals when isLengthSnapping
                // is on.
                if (drawer.isLengthLocked) {
                    val lines = useCase.perimeterLines
                    for (ls in lines) {
                        ls.calcLengthFromCoordinate(drawer.lineThicknessValue)
                    }
                }
                if (drawer.isLengthSnapping) {
                    val diagonals = useCase.diagonalLines
                    for (ls in diagonals) {
                        ls.calcLengthFromCoordinate(drawer.lineThicknessValue)
                    }
                }
                binding!!.canvas.invalidate()

                // Marks calibration as done, so later typed values are applied as line lengths.
                binding?.itemForm?.item?.adjustingScaleAlongFirstLength = true
            }
        } else {
            applyLineLength(length)
        }
    }

    /**
     * Observing through viewLifecycleOwner stops the updates when the fragment's view is
     * destroyed.
     */
    private fun subscribeToModel(model: MeasurementItemViewModel) {
        model.measurement
            .observe(viewLifecycleOwner) { measurement -> onMeasurementChanged(model, measurement) }
    }

    companion object {
        const val TAG = "MeasurementFragment"

        private const val ORDER_ID_KEY = "order_id"
        private const val MEASUREMENT_ID_KEY = "measurement_id"

        const val MANUAL_MOVEMENT_KEY = "manual_movement_enable"

        /**
         * Upper limits checked by parseAndApplyValue for keypad input.
         */
        private const val MAX_INPUT_VALUE: Double = 9999.99
        private const val MAX_DECIMAL_PLACES = 2

        /**
         * A null showAgainButton leaves MANUAL_MOVEMENT_KEY out of the arguments, so
         * restoreDrawerState reads false.
         */
        fun newInstance(measurementId: String, orderId: String, showAgainButton: Boolean?): MeasurementFragment {
            val fragment = MeasurementFragment()
            val args = Bundle()
            args.putString(ORDER_ID_KEY, orderId)
            args.putString(MEASUREMENT_ID_KEY, measurementId)
            showAgainButton?.let {
                args.putBoolean(MANUAL_MOVEMENT_KEY, showAgainButton)
            }
            fragment.arguments = args
            return fragment
        }
    }

}
