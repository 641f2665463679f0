/*
 * Builds the screen for viewing and editing one ceilings order (an `OrderView`) and registers it
 * as a navigation destination. `buildObjectEditScreen` resolves the route argument to an order,
 * filters the live measurement list down to that order and picks the tab layout, then hands
 * everything to `ObjectEditScreen`. `ObjectEditScreen` draws the app bar and the floating action
 * row, and shows `BuildBody` either on its own or as the first of several tabs. `BuildBody` edits
 * the shared `OrderView` in place and saves it through `ordersRepository.update` after each date,
 * status or description change. The overflow menu's toggles go through `handleMenuItemClick`,
 * which writes both the preference store and the observable compose state, so the layout choice
 * recomposes at once.
 */
package app.ceilings.objects

import android.app.TimePickerDialog
import android.content.Context
import android.os.Build
import android.widget.TimePicker
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FabPosition
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ListItem
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.material.icons.filled.CheckBoxOutlineBlank
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Event
import androidx.compose.material.icons.outlined.EventAvailable
import androidx.compose.material.icons.outlined.FormatListBulleted
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Paid
import androidx.compose.material.icons.outlined.Payments
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Place
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material.icons.outlined.SquareFoot
import androidx.compose.material.icons.outlined.Straighten
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.R
import app.ceilings.components.MeasurementCard
import app.ceilings.components.MeasurementsList
import app.ceilings.components.ObjectActionButtons
import app.ceilings.components.ObjectSummary
import app.ceilings.components.sendObjectReport
import app.data.CeilingsData
import app.dialogs.DatePickerWithClearDialog
import app.main.MainViewModel
import menu.ActionBarMenuItem
import orders.OrderSource as OrderStatus
import app.theme.accentColor
import app.theme.statusColor
import net.pelrelin.vp.presentations.ui.address.AddressActivity
import app.ui.components.DesignAppBar
import app.ui.components.DesignTextField
import app.ui.components.IconTextButton
import app.ui.components.RoundIconButton
import app.ui.components.SectionTabs
import app.ui.components.SectionTitle
import app.ui.components.Space
import app.ui.components.ToolbarStyle
import app.util.AddressFormatter
import util.DateUtils as DateUtils2
import app.storage.findActivity
import app.utils.fromHundredths
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.client.models.sections.Section
import net.pelrelin.vp.model.MeasurementItem
import net.pelrelin.vp.model.view.OrderView
import net.pelrelin.vp.presentations.ui.customer.CustomerActivity
import java.text.NumberFormat
import java.util.Calendar
import java.util.Date

/**
 * Registers the `object_edit_screen/{objectId}` destination. It resolves the id to an order from
 * the view model's live order list and filters the live measurements to that order. When the view
 * model's `measurementsInTab` flag is on, it also builds a measurements tab. Tapping a measurement
 * goes to its edit route, the deselect callback goes to its view route, and adding goes to the add
 * route for the order id.
 */
fun NavGraphBuilder.buildObjectEditScreen(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    navController: NavController,
    onClickNavBack: () -> Unit = {},
    defaultObjectId: String = ""
) {
    composable(
        "object_edit_screen/{objectId}",
        arguments = listOf(navArgument("objectId") {
            type = NavType.StringType
            // The route argument falls back to `defaultObjectId`, so a start destination can open
            // a given order without an explicit id in the path.
            defaultValue = defaultObjectId
        })
    ) {
        val coroutineScope = rememberCoroutineScope()
        // A missing or blank argument gives an empty id, which skips the lookup below and ends in
        // a fresh, empty `OrderView`.
        val objectId = it.arguments?.getString("objectId") ?: ""
        var ceilingsObject: OrderView? = null
        if (objectId.isNotBlank()) {
            // Observing starts from an empty list, so the first composition may find nothing. The
            // screen then recomposes when the live data delivers the orders.
            val objectsData = viewModel.getOrderViewLive().observeAsState(ArrayList<OrderView>()).value
            ceilingsObject = objectsData.find { order -> order.gId == objectId }
        }
        // The fallback keeps `ceilingsObject` non-null for everything below. This covers both a
        // blank id and an id that is not (yet) in the list.
        if (ceilingsObject == null) {
            ceilingsObject = OrderView()
        }
        val measurementsData = viewModel.getMeasurementLive().observeAsState(ArrayList<MeasurementItem>()).value
        // Only measurements whose `orderId` equals the numeric form of `gId` are kept. For
        // example, gId "42" keeps the items with orderId 42. A blank gId yields an empty list and
        // never reaches `toInt`, while a non-blank gId must be numeric text.
        val measurements = measurementsData.filter { item ->
            ceilingsObject.gId.isNotBlank() && item.orderId == ceilingsObject.gId.toInt()
        }
        // These two lists are parallel: entry i of `sectionContents` renders tab i of `sections`.
        // Both stay empty when measurements are not shown in a tab, and that emptiness is what
        // makes `ObjectEditScreen` skip the tab layout.
        val sections: MutableList<Section> = ArrayList()
        val sectionContents: MutableList<@Composable () -> Unit> = ArrayList()
        // The tab title carries the measurement count through the `measurements_count` format
        // string.
        if (viewModel.composeState.measurementsInTab.value) {
            sections.add(
                Section(
                    stringResource(R.string.measurements_count, measurements.size),
                    selectedIcon = Icons.Outlined.FormatListBulleted
                )
            )
            sectionContents.add {
                MeasurementsList(ceilingsObject, measurements, viewModel, coroutineScope, scaffoldState, navController)
            }
        }
        // Arguments are positional. The two trailing flags show the overflow menu and hide the
        // share button.
        ObjectEditScreen(
            viewModel,
            ceilingsObject,
            measurements,
            sections,
            sectionContents,
            onClickNavBack,
            { item -> navController.navigate("measurement_edit_screen/${item.id}") },
            { item -> navController.navigate("measurement_screen/${item.id}") },
            { orderId -> navController.navigate("measurement_add_screen/$orderId") },
            navController,
            true,
            false
        )
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the lifecycle owner, so the effect is disposed and re-created when the owner
        // changes. Its dispose block does nothing.
        DisposableEffect(lifecycleOwner) {
            onDispose { }
        }
    }
}

/**
 * Applies one overflow-menu toggle by its id: 7 flips `measurementsInTab`, 8 flips
 * `openMeasurementsTab` and 9 flips `extendedMode`. Any other id is ignored.
 */
fun handleMenuItemClick(viewModel: MainViewModel, menuItem: ActionBarMenuItem) {
    val state = viewModel.composeState
    when (menuItem.id) {
        7 -> {
            // The preference is flipped first and then read back into the compose state. The
            // stored and displayed values therefore stay equal, and anything reading the state
            // (tab layout, checkbox icons) recomposes.
            viewModel.preferencesStore.measurementsInTab = !viewModel.preferencesStore.measurementsInTab
            state.measurementsInTab.value = viewModel.preferencesStore.measurementsInTab
        }

        8 -> {
            viewModel.preferencesStore.openMeasurementsTab = !viewModel.preferencesStore.openMeasurementsTab
            state.openMeasurementsTab.value = viewModel.preferencesStore.openMeasurementsTab
        }

        9 -> {
            viewModel.preferencesStore.extendedMode = !viewModel.preferencesStore.extendedMode
            state.extendedMode.value = viewModel.preferencesStore.extendedMode
        }
    }
}

/**
 * Opens a 24-hour `TimePickerDialog` preset to the calendar's hour and minute. On confirm it
 * writes the chosen time into that same calendar, so the caller's calendar is mutated. It then
 * passes the resulting `Date` to `onSetTime`; for example, picking 09:30 yields the calendar's day
 * at 09:30.
 */
fun showTimePicker(
    context: Context,
    calendar: Calendar,
    onSetTime: (Date) -> Unit
) {
    TimePickerDialog(
        context, { _: TimePicker, hour: Int, min: Int ->
            if (Build.VERSION.SDK_INT >= 23) {
                calendar[Calendar.HOUR_OF_DAY] = hour
                calendar[Calendar.MINUTE] = min
            } else {
                calendar[Calendar.HOUR_OF_DAY] = hour
                calendar[Calendar.MINUTE] = min
            }
            // The date part is left as it is, so a day chosen before this dialog is kept.
            val time = calendar.time
            onSetTime(time)
        },
        calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], true
    ).show()
}

/**
 * Builds the one-line address shown in the address field and the app bar from the order's city,
 * street, entrance, house, apartment and storey fields.
 */
private fun formatAddress(context: Context, ceilingsObject: OrderView): String {
    return AddressFormatter.format(
        context,
        ceilingsObject.city,
        ceilingsObject.street,
        ceilingsObject.entrance,
        ceilingsObject.house,
        ceilingsObject.apartment,
        ceilingsObject.storey,
        false
    )
}

/**
 * Renders the order's fields as a scrolling column. The address and customer fields open their own
 * activities, and the two date fields open pickers that save immediately. The status field opens a
 * dropdown, and the description saves on every keystroke. The `show*` flags decide which blocks
 * appear: `showAllMeasurements` adds the totals summary on top, `showTitle` shows area,
 * `showDescription` shows perimeter and `showAddress` shows amount. `showMeasurementSection`
 * appends the inline measurement list, or an add button when that list is empty.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BuildBody(
    viewModel: MainViewModel? = null,
    ceilingsObject: OrderView,
    measurements: List<MeasurementItem>,
    showMeasurementSection: Boolean = false,
    format: NumberFormat = NumberFormat.getCurrencyInstance(),
    onSelectMeasurement: (MeasurementItem) -> Unit = {},
    onDeselectMeasurement: (MeasurementItem) -> Unit = {},
    onItemIndex: (Int) -> Unit = {},
    showAllMeasurements: Boolean = false,
    showTitle: Boolean = true,
    showDescription: Boolean = true,
    showAddress: Boolean = true
) {
    val context = LocalContext.current
    val scrollState = rememberScrollState()

    // The key is the freshly formatted address, so the remembered text is rebuilt whenever any
    // address field of the order changes.
    val addressText by
        remember(formatAddress(context, ceilingsObject)) {
            mutableStateOf(
                formatAddress(
                    context, ceilingsObject
                )
            )
        }
    // Keyed on the stored description, so a change coming from outside replaces the local text.
    // Typing updates both the local text and the order.
    var descriptionText by
        remember(ceilingsObject.description) { mutableStateOf(ceilingsObject.description) }
    // Remembered without a key, so this text only changes through the picker callbacks below. A
    // null date shows as an empty string.
    val measurementDateText = remember {
        mutableStateOf(
            ceilingsObject.measurementDate?.let { date ->
                DateUtils2.format(date, context, true, true)
            } ?: ""
        )
    }
    val installationDateText = remember {
        mutableStateOf(
            ceilingsObject.installationDate?.let { date ->
                DateUtils2.format(date, context, true, true)
            } ?: ""
        )
    }

    // Each calendar starts at the current time and takes the order's date when one is set. The
    // picker then opens on the stored day, or on today when the date is null.
    val measurementCalendar = Calendar.getInstance()
    measurementCalendar.time = ceilingsObject.measurementDate ?: measurementCalendar.time
    val installationCalendar = Calendar.getInstance()
    installationCalendar.time = ceilingsObject.installationDate ?: installationCalendar.time

    // On a chosen day the calendar is reset to now and then given the picked year, month and day.
    // The order is stored and saved with that day. The time picker then opens on the same
    // calendar, and when a time is confirmed the order is saved a second time with the full date
    // and time.
    val measurementDatePicker = DatePickerWithClearDialog(
        context,
        { _, year, month, dayOfMonth ->
            measurementCalendar.timeInMillis = System.currentTimeMillis()
            measurementCalendar.set(Calendar.YEAR, year)
            measurementCalendar.set(Calendar.MONTH, month)
            measurementCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            ceilingsObject.measurementDate = measurementCalendar.time
            measurementDateText.value = ceilingsObject.measurementDate?.let { date ->
                DateUtils2.format(date, context, true, true)
            } ?: ""
            showTimePicker(context, measurementCalendar) { date ->
                ceilingsObject.measurementDate = date
                measurementDateText.value = DateUtils2.format(date, context, true, true) ?: ""
                viewModel?.ordersRepository?.update(ceilingsObject)
            }
            // This save runs right after the time dialog is shown, so the chosen day is kept even
            // if the time dialog is cancelled.
            viewModel?.ordersRepository?.update(ceilingsObject)
        },
        measurementCalendar.get(Calendar.YEAR),
        measurementCalendar.get(Calendar.MONTH),
        measurementCalendar.get(Calendar.DAY_OF_MONTH),
        { _, _ ->
            ceilingsObject.measurementDate = null
            // The clear button sets the date to null, so this expression always yields the empty
            // string. The cleared date is then saved.
            measurementDateText.value = ceilingsObject.measurementDate?.let { date ->
                DateUtils2.format(date, context, true, true)
            } ?: ""
            viewModel?.ordersRepository?.update(ceilingsObject)
        }
    )
    // Same flow as the measurement date picker, but it reads and writes `installationDate` through
    // its own calendar and text state.
    val installationDatePicker = DatePickerWithClearDialog(
        context,
        { _, year, month, dayOfMonth ->
            installationCalendar.timeInMillis = System.currentTimeMillis()
            installationCalendar.set(Calendar.YEAR, year)
            installationCalendar.set(Calendar.MONTH, month)
            installationCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            ceilingsObject.installationDate = installationCalendar.time
            installationDateText.value = ceilingsObject.installationDate?.let { date ->
                DateUtils2.format(date, context, true, true)
            } ?: ""
            showTimePicker(context, installationCalendar) { date ->
                ceilingsObject.installationDate = date
                installationDateText.value = DateUtils2.format(date, context, true, true) ?: ""
                viewModel?.ordersRepository?.update(ceilingsObject)
            }
            viewModel?.ordersRepository?.update(ceilingsObject)
        },
        installationCalendar.get(Calendar.YEAR),
        installationCalendar.get(Calendar.MONTH),
        installationCalendar.get(Calendar.DAY_OF_MONTH),
        { _, _ ->
            ceilingsObject.installationDate = null
            installationDateText.value = ceilingsObject.installationDate?.let { date ->
                DateUtils2.format(date, context, true, true)
            } ?: ""
            viewModel?.ordersRepository?.update(ceilingsObject)
        }
    )

    // Attached only to an empty address field and used by the launched effect at the end to move
    // focus there.
    val focusRequester = remember { FocusRequester() }
    val isEmptyAddress = addressText.trim().isEmpty()
    // Keyed on the stored status, so a status changed elsewhere resets the local selection. A
    // choice from the dropdown updates both this state and the order.
    val status = remember(ceilingsObject.status) { mutableStateOf(ceilingsObject.status) }
    val isMenuExpanded = remember { mutableStateOf(false) }

    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 0.dp, vertical = 0.dp)) {
        // The summary receives area and perimeter through `fromHundredths`, so both are passed in
        // hundredths.
        if (showAllMeasurements) {
            ObjectSummary(
                format,
                ceilingsObject.amount,
                fromHundredths(ceilingsObject.perimeter),
                fromHundredths(ceilingsObject.area),
                stringResource(R.string.total)
            )
        }
        Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
            ListItem(icon = { Icon(Icons.Outlined.Place, contentDescription = null) }) {
                // An empty address gets the focus so it can be filled in at once
                val modifier = if (isEmptyAddress)
                    Modifier.focusRequester(focusRequester).fillMaxWidth()
                        .clickable { AddressActivity.start(context.findActivity()!!, ceilingsObject.gId, false) }
                else
                    Modifier.fillMaxWidth().clickable { AddressActivity.start(context.findActivity()!!, ceilingsObject.gId, false) }
                // The change handler is empty, so the text cannot be typed into. The address is
                // only changed through the activity opened on click.
                DesignTextField(
                    addressText,
                    {},
                    modifier,
                    label = { Text(stringResource(R.string.address)) },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    )
                )
            }
            Space(height = 8.dp)
            // The icon button and the field click both open the customer activity with the order's
            // `customerId`. `findActivity()!!` requires the composable to sit inside an activity
            // context.
            ListItem(
                modifier = Modifier.clickable { },
                icon = {
                    IconButton(onClick = {
                        CustomerActivity.start(context.findActivity()!!, ceilingsObject.customerId, false)
                    }) {
                        Icon(Icons.Outlined.Person, contentDescription = null)
                    }
                }
            ) {
                val interactionSource = remember { MutableInteractionSource() }
                if (interactionSource.collectIsPressedAsState().value) {
                    CustomerActivity.start(context.findActivity()!!, ceilingsObject.customerId, false)
                }
                DesignTextField(
                    ceilingsObject.customerName ?: "",
                    {},
                    Modifier.fillMaxWidth().clickable {
                        CustomerActivity.start(context.findActivity()!!, ceilingsObject.customerId, false)
                    },
                    label = { Text(stringResource(R.string.customer)) },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        imeAction = ImeAction.Next
                    )
                )
            }
            Space(height = 20.dp)
            ListItem(icon = { Icon(Icons.Outlined.Event, contentDescription = null) }) {
                val interactionSource = remember { MutableInteractionSource() }
                if (interactionSource.collectIsPressedAsState().value) {
                    measurementDatePicker.show()
                }
                // The displayed text comes from the remembered state, which the picker callbacks
                // rewrite after each change.
                DesignTextField(
                    measurementDateText.value,
                    {},
                    Modifier.fillMaxWidth().clickable { measurementDatePicker.show() },
                    label = { Text(stringResource(R.string.measurement_date)) },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    )
                )
            }
            Space(height = 8.dp)
            ListItem(icon = { Icon(Icons.Outlined.EventAvailable, contentDescription = null) }) {
                val interactionSource = remember { MutableInteractionSource() }
                if (interactionSource.collectIsPressedAsState().value) {
                    installationDatePicker.show()
                }
                DesignTextField(
                    installationDateText.value,
                    {},
                    Modifier.fillMaxWidth().clickable { installationDatePicker.show() },
                    label = { Text(stringResource(R.string.installation_date)) },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    )
                )
            }
            Space(height = 20.dp)
            // The `Box` anchors the dropdown below the status row. The icon tint follows the
            // selected status through `statusColor`.
            Box {
                ListItem(
                    icon = {
                        IconButton(onClick = {}) {
                            Icon(
                                Icons.Outlined.Circle,
                                contentDescription = null,
                                tint = statusColor(status.value)
                            )
                        }
                    }
                ) {
                    val interactionSource = remember { MutableInteractionSource() }
                    if (interactionSource.collectIsPressedAsState().value) {
                        isMenuExpanded.value = !isMenuExpanded.value
                    }
                    // The status value is mapped through `OrderStatus.fromValue` to a key of the
                    // names map. A value with no entry shows an empty string.
                    DesignTextField(
                        CeilingsData.statusNames(context)[OrderStatus.fromValue(status.value)] ?: "",
                        {},
                        Modifier.fillMaxWidth().clickable { isMenuExpanded.value = !isMenuExpanded.value },
                        label = { Text(stringResource(R.string.status)) },
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        )
                    )
                }
                DropdownMenu(
                    expanded = isMenuExpanded.value,
                    onDismissRequest = { isMenuExpanded.value = false },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // One entry per status name. Choosing one closes the menu, stores the key's
                    // value on the order and saves it.
                    for (entry in CeilingsData.statusNames(context)) {
                        DropdownMenuItem(onClick = {
                            status.value = entry.key.value
                            isMenuExpanded.value = false
                            ceilingsObject.status = entry.key.value
                            viewModel?.ordersRepository?.update(ceilingsObject)
                        }) {
                            Text(entry.value)
                        }
                    }
                }
            }
            Space(height = 20.dp)
            // `showTitle` controls the area row. Area is divided by 100 before formatting; for
            // example, a stored 1250 is shown as 12 when the field is an integer type.
            if (showTitle) {
                ListItem(icon = { Icon(Icons.Outlined.SquareFoot, contentDescription = null) }) {
                    TextField(
                        stringResource(R.string.area_value, ceilingsObject.area / 100),
                        {},
                        Modifier.fillMaxWidth(),
                        readOnly = true,
                        textStyle = LocalTextStyle.current.copy(fontWeight = FontWeight.Bold),
                        label = { Text(stringResource(R.string.area)) },
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        )
                    )
                }
                Space(height = 8.dp)
            }
            // `showDescription` controls the perimeter row, which uses the same division by 100 as
            // area.
            if (showDescription) {
                ListItem(icon = { Icon(Icons.Outlined.Straighten, contentDescription = null) }) {
                    TextField(
                        stringResource(R.string.perimeter_value, ceilingsObject.perimeter / 100),
                        {},
                        Modifier.fillMaxWidth(),
                        readOnly = true,
                        textStyle = LocalTextStyle.current.copy(fontWeight = FontWeight.Bold),
                        label = { Text(stringResource(R.string.perimeter)) },
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        )
                    )
                }
                Space(height = 20.dp)
            }
            // `showAddress` controls the amount row. The amount goes through the currency `format`
            // passed in, and accent colour and a larger bold font set it apart.
            if (showAddress) {
                ListItem(icon = { Icon(Icons.Outlined.Payments, contentDescription = null) }) {
                    TextField(
                        format.format(ceilingsObject.amount),
                        {},
                        Modifier.fillMaxWidth(),
                        readOnly = true,
                        textStyle = LocalTextStyle.current.copy(
                            color = accentColor(),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        ),
                        label = { Text(stringResource(R.string.amount)) },
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        )
                    )
                }
                Space(height = 8.dp)
            }
            // Profit is always shown, formatted with the same currency format as the amount.
            ListItem(icon = { Icon(Icons.Outlined.Paid, contentDescription = null) }) {
                TextField(
                    format.format(ceilingsObject.profit),
                    {},
                    Modifier.fillMaxWidth(),
                    readOnly = true,
                    label = { Text(stringResource(R.string.profit)) },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    )
                )
            }
            Space(height = 20.dp)
            ListItem(icon = { Icon(Icons.Outlined.Description, contentDescription = null) }) {
                TextField(
                    descriptionText ?: "",
                    { text ->
                        descriptionText = text
                        // Each keystroke saves the whole order, so the repository sees every
                        // intermediate text.
                        ceilingsObject.description = text
                        viewModel?.ordersRepository?.update(ceilingsObject)
                    },
                    Modifier.fillMaxWidth().wrapContentHeight().heightIn(max = 90.dp),
                    label = { Text(stringResource(R.string.description)) },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        keyboardType = KeyboardType.Text
                    )
                )
            }
            // Inline list used when measurements are not in their own tab. Each card forwards to
            // the select and deselect callbacks.
            if (showMeasurementSection) {
                Space(height = 12.dp)
                SectionTitle(stringResource(R.string.measurements_count, measurements.size))
                if (measurements.isNotEmpty()) {
                    for (item in measurements) {
                        MeasurementCard(
                            item,
                            format,
                            { onSelectMeasurement(it) },
                            { onDeselectMeasurement(it) },
                            true
                        )
                    }
                } else {
                    // With no measurements this button offers to add one for the order's numeric
                    // `id`. In the screen built by this file, that id ends up in the measurement
                    // add route.
                    IconTextButton(
                        Icons.Outlined.FormatListBulleted,
                        stringResource(R.string.add_measurement),
                        onClick = { onItemIndex(ceilingsObject.id) }
                    )
                }
            }
            // Trailing space so the last field can scroll clear of the floating action row, which
            // the scaffold draws over the content.
            Space(71.dp)
        }
    }
    // The effect runs after composition, when the focus requester is already attached to the empty
    // address field. Keyed on `Unit`, it requests focus once while the address stays empty.
    if (isEmptyAddress) {
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * Lays out the app bar, the centred floating action row and the body. An empty `sections` list
 * shows `BuildBody` directly, with measurements inline. Otherwise a "main" tab holding `BuildBody`
 * is put in front of the given tabs. Both branches, and the overflow menu, dereference `viewModel`
 * with `!!`, so in practice it must be supplied.
 */
@Composable
fun ObjectEditScreen(
    viewModel: MainViewModel? = null,
    ceilingsObject: OrderView,
    measurements: List<MeasurementItem>,
    sections: MutableList<Section> = ArrayList(),
    sectionContents: MutableList<@Composable () -> Unit> = ArrayList(),
    onClickNavBack: () -> Unit = {},
    onClickNavEditMeasurement: (MeasurementItem) -> Unit = {},
    onDeselectMeasurement: (MeasurementItem) -> Unit = {},
    onClickNavAddMeasurement: (Int) -> Unit = {},
    navController: NavController? = null,
    showPopupMenu: Boolean = false,
    showSendButton: Boolean = false
) {
    val context = LocalContext.current
    // Fallback title built from `gId`. It is used only when the formatted address is empty.
    val title = stringResource(R.string.object_number, ceilingsObject.gId.toString())
    // Keyed on the formatted address, like the address field in `BuildBody`, so the bar title
    // follows address edits.
    val addressTitle by remember(formatAddress(context, ceilingsObject)) {
        mutableStateOf(formatAddress(context, ceilingsObject))
    }
    Scaffold(
        topBar = {
            DesignAppBar(
                ToolbarStyle.SmallWithBackButton,
                if (addressTitle.isEmpty()) title else addressTitle,
                actions = {
                    if (showPopupMenu) {
                        // The overflow menu needs the view model to read and flip the preference
                        // toggles.
                        PopupMenuButton(viewModel!!)
                    }
                },
                showShadow = false,
                onClickNavBack = onClickNavBack
            )
        },
        floatingActionButton = {
            if (navController != null) {
                // The action row appears only with a navController, because both the object
                // actions and the share report navigate with it.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = 32.dp, end = 32.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ObjectActionButtons(
                        viewModel = viewModel!!,
                        ceilingsObject = ceilingsObject,
                        navController = navController
                    )
                    // The share button sends a report built from this order and its filtered
                    // measurements.
                    if (showSendButton) {
                        RoundIconButton(
                            Icons.Outlined.Share,
                            { sendObjectReport(navController, measurements, context, viewModel, ceilingsObject) }
                        )
                    }
                }
            }
        },
        floatingActionButtonPosition = FabPosition.Center
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            if (sections.isEmpty()) {
                // In this direct layout the measurement list is inline, shown when
                // `measurementsInTab` is off. The summary is shown, and the last three flags hide
                // the area, perimeter and amount rows.
                BuildBody(
                    viewModel!!,
                    ceilingsObject,
                    measurements,
                    !viewModel.composeState.measurementsInTab.value,
                    viewModel.formatSettings.currencyFormatter,
                    onClickNavEditMeasurement,
                    onDeselectMeasurement,
                    onClickNavAddMeasurement,
                    true,
                    false,
                    false,
                    false
                )
            } else {
                // The caller's lists are copied, so putting the main tab in front does not grow
                // them on each recomposition.
                val tabSections = ArrayList(sections)
                val tabContents = ArrayList(sectionContents)
                // Index 0 is always the main tab. The first caller-supplied tab (measurements, in
                // this file) therefore moves to index 1.
                tabSections.add(
                    0,
                    Section(stringResource(R.string.main_section), selectedIcon = Icons.Outlined.Info)
                )
                // The tab version keeps the area, perimeter and amount rows through the defaults
                // and leaves out the inline list, since measurements have their own tab.
                tabContents.add(0) {
                    BuildBody(
                        viewModel,
                        ceilingsObject,
                        measurements,
                        onItemIndex = onClickNavAddMeasurement,
                        showAllMeasurements = true
                    )
                }
                // The starting tab is 1 when the `openMeasurementsTab` preference is on, and the
                // main tab otherwise.
                SectionTabs(
                    tabSections,
                    tabContents,
                    if (viewModel!!.preferencesStore.openMeasurementsTab) 1 else 0,
                    false,
                    swipeEnabled = true,
                    indicatorColor = accentColor()
                )
            }
        }
    }
}

/**
 * Shows an overflow icon that toggles a dropdown of `CeilingsData.menuItems`. A tap on an item
 * runs `handleMenuItemClick` and closes the menu.
 */
@Composable
fun PopupMenuButton(viewModel: MainViewModel) {
    var expanded by remember { mutableStateOf(false) }
    val state = viewModel.composeState
    // Rewrites the shared items on each composition, so the titles follow the current locale and
    // the checkbox icons follow the three toggle states. Items with other ids keep the title and
    // icon they already have.
    for (item in CeilingsData.menuItems) {
        if (item.id == 7) {
            item.title = stringResource(R.string.measurements_in_tab)
            item.icon = if (state.measurementsInTab.value) Icons.Filled.CheckBox else Icons.Filled.CheckBoxOutlineBlank
        }
        if (item.id == 8) {
            item.title = stringResource(R.string.open_measurements_tab)
            item.icon = if (state.openMeasurementsTab.value) Icons.Filled.CheckBox else Icons.Filled.CheckBoxOutlineBlank
        }
        if (item.id == 9) {
            item.title = stringResource(R.string.extended_mode)
            item.icon = if (state.extendedMode.value) Icons.Filled.CheckBox else Icons.Filled.CheckBoxOutlineBlank
        }
    }
    IconButton(onClick = { expanded = !expanded }) {
        Icon(Icons.Filled.MoreVert, contentDescription = null)
    }
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { expanded = false }
    ) {
        for (item in CeilingsData.menuItems) {
            DropdownMenuItem(onClick = {
                handleMenuItemClick(viewModel, item)
                expanded = false
            }) {
                // Every listed item needs a non-null icon. Items 7 to 9 get theirs from the loop
                // above, and any other item must bring its own.
                Icon(item.icon!!, contentDescription = null)
                Text(item.title)
            }
        }
    }
}
