package app.main

import android.app.Activity
import android.content.Context
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.v_2
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.x_2
import f0.c2_2
import java.io.File
import java.util.Currency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l0.j1_2
import links.PlayStoreLinks
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.ChangeStatusRequest
import net.pelrelin.pelrelin_features.client.NoteSwitchIsDoneRequest
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.pelrelin_features.client.models.features.Attribute
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.navigation.NavigationScheme
import net.pelrelin.pelrelin_features.client.models.sections.Section
import net.pelrelin.pelrelin_features.client.models.templates.Template
import net.pelrelin.vp.model.MeasurementItem
import orders.OrderSource
import app.settings.PreferenceStore
import app.compose.RepositoryHolder
import app.ui.sheet.MeasurementHelper
import app.ui.sheet.SalesRepository
import app.settings2.SettingsCategory
import app.settings2.SettingsController
import sheet.showModalBottomSheet
import v0.r_2
import z3.y_2

class MainViewModel : ViewModel(), ServiceConnection, SettingsController.Callback {

    private val apiClient: RepositoryHolder
    private val settingsController: SettingsController?
    val auth: Auth
    private val appSettings : PreferenceStore
    private val repository2  : SalesRepository

    var notes : r_2<Note>

    var templates : r_2<Template>

    var attributes : r_2<Attribute>

    var tasks2  : r_2<Task>

    var actionItems : r_2<MenuItem>
    var navigationSchemeState : j1_2<NavigationScheme?>

    private val peopleList2: v_2<List<PeopleApi>>
    private var currencies : List<Currency> = listOf()
    var sections : x_2<List<Section>>

    /**
     * Builds the bottom menu in display order: more, calendar, empty slot, trends, data. Each
     * isCurrent reads getScreenState() on every call, so highlighting follows the current screen
     * value rather than a value captured when the menu was built.
     */
    fun createMenuItems(scope: CoroutineScope, modalBottomSheetState: c2_2, navController: y_2): List<MenuItem> {

        val list = mutableListOf<MenuItem>()

        val moreItem = MenuItem(
            icon = "more_horiz",
            isCurrent = {
                getScreenState().value  == AvailableMobileComposeScreen.MORE_SCREEN},
            action = {
                getScreenState().value = AvailableMobileComposeScreen.MORE_SCREEN
            }
        )
        list.add(moreItem)
        val menuItemCalendar = MenuItem(
            icon = "rounded_calendar_month",
            isCurrent = {
                getScreenState().value  == AvailableMobileComposeScreen.CALENDAR_SCREEN},
            action = {
                getScreenState().value = AvailableMobileComposeScreen.CALENDAR_SCREEN
            }
        )
        list.add(menuItemCalendar)

        // Placeholder with no icon and a no-op action; it keeps a slot in the middle of the list,
        // so the order of items here sets where every tab appears.
        val itemEmpty = MenuItem(icon = null, action = {})
        list.add(itemEmpty)

        val menuItemTrends = MenuItem(
            icon = "push_pin_rounded",
            isCurrent = {
                getScreenState().value  == AvailableMobileComposeScreen.TRENDS_SCREEN},
            action = {
                getScreenState().value = AvailableMobileComposeScreen.TRENDS_SCREEN
            }
        )
        list.add(menuItemTrends)

        // Catch-all tab: it counts as current on any screen other than TRENDS, MORE or CALENDAR,
        // so every data screen highlights this one item.
        val menuItem = MenuItem(
            icon  = "folder_rounded",
            isCurrent = {
                getScreenState().value != AvailableMobileComposeScreen.TRENDS_SCREEN
                        && getScreenState().value != AvailableMobileComposeScreen.MORE_SCREEN && getScreenState().value != AvailableMobileComposeScreen.CALENDAR_SCREEN},
            action = {
                if (getScreenState().value == AvailableMobileComposeScreen.TRENDS_SCREEN || getScreenState().value == AvailableMobileComposeScreen.MORE_SCREEN || getScreenState().value == AvailableMobileComposeScreen.CALENDAR_SCREEN) {
                    // From one of the three fixed tabs, the first tap only switches back to
                    // DATA_SCREEN; the bottom sheet opens only on a later tap made while already
                    // on a data screen.
                    getScreenState().value = AvailableMobileComposeScreen.DATA_SCREEN
                } else {
                    // Already on a data screen: open the bottom sheet instead
                    scope.showModalBottomSheet(modalBottomSheetState)
                }
            }
        )
        list.add(menuItem)

        return list
    }

    fun deleteAttribute(id : String) {

        viewModelScope.launch {
            ApiHelper.deleteAttribute(true, auth.pelreLinUser.accessToken, id, IgnoreErrorAttribute, RefreshAttributesHandler(this@MainViewModel))
        }
    }

    fun getSectionsForFolder(folderId: String): List<Section>? {
        // Returns null when sections holds no value, and an empty list when no section belongs to
        // the folder.
        return sections.e()?.filter { it.folderId == folderId }
    }

    fun deleteTask(id: String) {
        MeasurementHelper.deleteEstimate(repository2, id)
    }

    fun dialNumber(activity: Activity, number: String) {
        PlayStoreLinks.dial(activity, number)
    }

    fun deleteNote(id : String) {
        MeasurementHelper.deleteNote(repository2,id)
    }

    fun deleteOrder(orderId: String) {
        MeasurementHelper.deleteOrder(repository2, orderId)
    }

    /**
     * Accounts are signed out first, then everything is released, then instances are refreshed, so
     * the refresh runs with no signed-in account.
     */
    fun signOutAll() {

        auth.signOutAllAccounts()
        releaseAll()

        refreshInstances()
    }

    fun switchNoteIsDone(idNote : String, isDone : Boolean) {
        // The refresh callback reloads notes and then folders, so the folder data can reflect the
        // changed note.
        ApiHelper.noteSwitchIsDone(true, auth.pelreLinUser.accessToken, NoteSwitchIsDoneRequest(idNote = idNote, done = isDone)) {
            refreshNotes()
            loadFoldersIfNeeded()
        }
    }

    override fun onCancel() {
        Log.d("AudioService", "Playback completed")
    }

    override fun onComplete() {
        Log.d("AudioService", "Playback completed with error")
    }

    fun switchNoteArchived(idNote : String, archived : Boolean) {
        // Uses the same request type as the done switch; here the done field carries the archived
        // flag.
        ApiHelper.switchArchived2(true, auth.pelreLinUser.accessToken, "api/notes/switcharchived", NoteSwitchIsDoneRequest(idNote = idNote, done = archived)) {
            refreshNotes()
            loadFoldersIfNeeded()
        }
    }

    fun checkPermissions(activity : Activity, permissions : List<String>) : Boolean {
        var result = true
        for(item in permissions) {
            // Every permission is checked, but requestPermissions receives the whole list each
            // time one is denied, so two denied entries mean two requests for the full list. The
            // result is true only when none of the permissions is denied.
            if (ContextCompat.checkSelfPermission(activity, item) == PackageManager.PERMISSION_DENIED) {
                requestPermissions(activity, permissions)
                result = false
            }
        }
        return result
    }

    fun changeModuleStatus(moduleGuid : String, status : Int, callBack : () -> Unit) {
        ApiHelper.changeStatusModule(true, auth.pelreLinUser.accessToken, ChangeStatusRequest(moduleGuid, status), ModuleStatusHandler(callBack, this))
    }

    fun queueRecordings(activity: Activity, ids: List<Int>) {
        // When queueing is not allowed, the user is sent to the storage-rules settings and nothing
        // is queued.
        if (apiClient.mainRepo.canQueueRecordings()) {
            apiClient.mainRepo.queueRecordings(
                ids,
                true
            )
        } else {
            settingsController?.openCategory(activity, SettingsCategory.STORAGE_RULES)
        }
    }



    fun playRecordings(activity: Activity, ids: List<Int>) {
        // An unauthorized user is sent to authorize, and the requested ids are not played.
        if (auth.pelreLinUser.isAuthorized) {
            apiClient.mainRepo.playRecordings(
                ids,
                true
            )
        } else {
            auth.authorize(activity, false)
        }
    }

    fun deletePriceItem(priceItemId: String) {
        MeasurementHelper.deletePriceItem(repository2, priceItemId)
    }

    fun addRecordings(activity: Activity, ids: List<Int>) {
        // Recordings are marked as changed only after they have been added; a refused add opens
        // the storage-rules settings instead.
        if (!apiClient.mainRepo.canAddRecordings()) {
            settingsController?.openCategory(activity, SettingsCategory.STORAGE_RULES)
        } else {
            apiClient.mainRepo.addRecordings(
                ids
            )
            settingsController?.setRecordingsChanged(true)
        }
    }

    fun deleteCustomEntity(id: String) {
        viewModelScope.launch {
            ApiHelper.deleteCustomEntity(
                true,
                auth.pelreLinUser.accessToken,
                id,
                IgnoreErrorCustomEntity,
                RefreshOnSuccessHandler(this@MainViewModel)
            )
        }
    }

    fun deleteFolder(id: String) {
        viewModelScope.launch {
            ApiHelper.deleteFolder(
                true,
                auth.pelreLinUser.accessToken,
                id,
                IgnoreErrorFolder,
                ReloadOnSuccessHandler(this@MainViewModel)
            )
        }
    }

    fun deleteInstance(id : String) {
        viewModelScope.launch {
            ApiHelper.deleteInstance(true, auth.pelreLinUser.accessToken, id, IgnoreErrorInstance, RefreshDetailsHandler(this@MainViewModel))
        }
    }

    fun getCurrencies() : List<Currency> {
        // The sorted list is cached on the first call. An empty result from getAvailableCurrencies
        // would leave the cache empty, so the lookup and sort would run again on the next call.
        if (currencies.size <= 0)
        {
            currencies = Currency.getAvailableCurrencies().sortedWith(CurrencyComparator())
        }
        return currencies
    }

    fun syncSettings(context : Context) {
        val handler = OpenOrderHandler(context)
        MeasurementHelper.runWithSales(repository2, callback = handler)
        // The open counter goes up by one on every call, whatever the outcome of the runWithSales
        // callback.
        appSettings.setOpenCount(appSettings.getOpenCount() + 1)
    }

    fun findTaskById(id: Long): Task? {
        // Linear search that returns the first task with a matching id, or null when none matches,
        // including when tasks2 is empty.
        for (taskItem in tasks2) {
            if (taskItem.id == id) return taskItem
        }
        return null
    }

    fun openSettings(activity : Activity) {
        settingsController?.openSettings(activity)
    }

    fun openScreen(activity: Activity, screen: SettingsCategory) {
        settingsController?.openCategory(
            activity,
            screen
        )
    }

    fun openPurchase(activity: Activity) {
        settingsController?.openPurchase(activity)
    }

    fun openOrderStatus(context : Context, orderStatus: OrderSource, navController: y_2) {
        val handler = ExecuteOrderHandler(navController)
        MeasurementHelper.runWithSales(repository2, orderStatus = orderStatus, callback = handler)
        // Same counter increment as in syncSettings, so opening an order status also counts as an
        // open.
        appSettings.setOpenCount(appSettings.getOpenCount() + 1)
    }

    fun deleteDrawFileMeasurement(measurement : MeasurementItem) {
        viewModelScope.launch {
            // The path is "<filesDir>/<id>.jpg". If filesDir is null, the template inserts the
            // text "null" and the path points at a file that does not exist. delete() returns
            // false without throwing when the file is missing.
            val file = File("${getAppContext().filesDir?.absolutePath}/${measurement.id}.jpg")
            file.delete()
        }
    }

    fun showContactDialog(activity: Activity, title: String, phoneNumber: String) {
        settingsController?.showContactDialog(activity, title, phoneNumber)
    }

    fun isNumberBlocked(phoneNumber: String): Boolean {
        val blockId = apiClient.mainRepo.getNumberId(phoneNumber)
        // Only a positive id counts as a stored number; zero or a negative id returns false
        // without calling isBlocked.
        return if (blockId > 0) {
            apiClient.mainRepo.isBlocked(blockId)
        } else false
    }
}
