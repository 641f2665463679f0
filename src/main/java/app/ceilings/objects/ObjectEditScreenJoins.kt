package app.ceilings.objects

import android.content.Context
import androidx.compose.runtime.MutableState
import app.compose.ComposeScreenState
import app.main.MainViewModel
import app.prefs.AppPreferences
import app.settings.PreferenceStore
import app.ui.sheet.SalesRepository
import app.util.AddressFormatter
import net.pelrelin.vp.model.view.OrderView
import orders.OrderSource
import util.DateUtils
import java.util.Date

/*
 * The names ObjectEditScreen.kt gives to members that stand elsewhere under other names.
 */

/** The shared screen state (the ceilings flags below live there). */
internal val MainViewModel.composeState: ComposeScreenState get() = screenState

/** The orders' store; the screen saves the object it edits through it. */
internal val MainViewModel.ordersRepository: SalesRepository get() = getSalesRepository()

/** The ceilings settings, with the currency format the amounts are shown in. */
internal val MainViewModel.formatSettings: PreferenceStore get() = getAppSettings()

/** Saves the object's dates, status, description and address (SalesRepository.addOrder updates the stored order). */
internal fun SalesRepository.update(order: OrderView) = addOrder(order)

/** Measurements on a page (tab) of their own: the "show calculations on another page" flag. */
internal val ComposeScreenState.measurementsInTab: MutableState<Boolean> get() = showCalculationsOnAnotherPage

/** Open the object on its measurements tab: the "show calculations when opening object" flag. */
internal val ComposeScreenState.openMeasurementsTab: MutableState<Boolean> get() = showCalculationsWhenOpeningObject

/** Extended mode: the "open the ceiling builder when adding a calculation" flag. */
internal val ComposeScreenState.extendedMode: MutableState<Boolean> get() = openCeilingBuilderWhenAddingCalculation

internal var AppPreferences.measurementsInTab: Boolean
    get() = isShowCalculationsOnAnotherPage
    set(value) { isShowCalculationsOnAnotherPage = value }

internal var AppPreferences.openMeasurementsTab: Boolean
    get() = isShowCalculationsWhenOpeningObject
    set(value) { isShowCalculationsWhenOpeningObject = value }

internal var AppPreferences.extendedMode: Boolean
    get() = isOpenCeilingBuilderWhenAddingCalculation
    set(value) { isOpenCeilingBuilderWhenAddingCalculation = value }

/** The status stored under [value], or null for a code no status has. */
internal fun OrderSource.Companion.fromValue(value: Int): OrderSource? = fromCode(value)

/** The code the orders table stores for this status. */
internal val OrderSource.value: Int get() = status

/** The object's date as the screen shows it, with the year when [showYear] and the time when [showTime]. */
internal fun DateUtils.format(date: Date, context: Context, showYear: Boolean, showTime: Boolean): String =
    formatDate(date, context, showYear, showTime)

internal fun AddressFormatter.format(
    context: Context,
    city: String?,
    street: String?,
    entrance: String?,
    house: String?,
    apartment: String?,
    storey: String?,
    short: Boolean
): String = formatAddress(context, city, street, entrance, house, apartment, storey, short)

/** The orders' store under the name the object's description field saves through (DescriptionChangeHandler). */
internal val MainViewModel.coroutineScope: SalesRepository? get() = getSalesRepository()

/** The status code under the name the status menu's pieces read (DropdownMenuItemContent, SelectItemAction). */
internal val OrderSource.code: Int get() = status

/** The orders' store in the form the date and status pieces call (InstallationDateChanged, MeasurementDateChanged, SelectItemAction). */
@JvmName("coroutineScopeOf")
internal fun MainViewModel.getCoroutineScope(): SalesRepository? = getSalesRepository()
