package app.main

import android.app.Activity
import android.content.Context
import android.content.ServiceConnection
import android.util.Log

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.v_2
import androidx.lifecycle.x_2

import app.calllog.CallLogItem

import app.res.ids.StringRes

import app.settings2.SettingsCategory
import app.settings2.SettingsController

import com.google.firebase.auth.FirebaseAuth

import app.config.AppConfig

import java.text.SimpleDateFormat
import java.util.Currency

import kotlinx.coroutines.Job

import net.pelrelin.pelrelin_features.application.framework.compose.models.DayInfo
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturersModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.client.OrderApi
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.pelrelin_features.client.models.features.Attribute
import net.pelrelin.pelrelin_features.client.models.features.Entity
import net.pelrelin.pelrelin_features.client.models.features.Feature
import net.pelrelin.pelrelin_features.client.models.features.Instance
import net.pelrelin.pelrelin_features.client.models.labels.Label
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.navigation.NavigationScheme
import net.pelrelin.pelrelin_features.client.models.sections.Section
import net.pelrelin.pelrelin_features.client.models.templates.Template
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails
import net.pelrelin.vp.db.entity.EstimateEntity
import net.pelrelin.vp.db.entity.ProfileModel
import net.pelrelin.vp.model.MeasurementItem
import net.pelrelin.vp.model.view.OrderView

import app.ui.sheet.SalesRepository

import app.compose.RepositoryHolder

import app.prefs.AppPreferences

import app.settings.PreferenceStore

import app.money.AccountRepository

/**
 * The view model is also the service connection and the settings callback, so it must outlive the
 * bind it serves. It holds a Context, so passing an activity context would keep that activity
 * alive for as long as the view model lives.
 */
class MainViewModel(
    private val context: Context,
    private val listener: SettingsController?,
    private val prefs: AppPreferences,
    private val ceilingsPrefs: PreferenceStore,
    private val moneyPrefs: AccountRepository,
    private val ceilingsRepo: SalesRepository,
    private val notesRepo: AppDatabase,
    private val dataRepos: RepositoryHolder,
    private val config: AppConfig,
): ViewModel(), ServiceConnection, SettingsController.Callback {

    private val auth: Auth = dataRepos.mainRepo.auth
    private val appId = "YOUR_APP_ID"
    /**
     * SimpleDateFormat is not thread-safe, so this instance should not be shared across threads.
     * The pattern gives eight digits, for example 20240131 for the 31st of January 2024.
     */
    private var dateFormat = SimpleDateFormat("yyyyMMdd")

    private var logTag = MainViewModel::class.java.simpleName
    private var firstLaunch = true
    /**
     * These fields alias state owned by the repositories, so changes made here are seen by every
     * other holder of the same repositories.
     */
    private var availableScreen: MutableState<AvailableMobileComposeScreen> = dataRepos.appStateRepo.availableScreens
    /**
     * Currency.getInstance throws for a code that is not a valid ISO 4217 currency, so a bad
     * stored code fails construction of the view model.
     */
    private var _currency: MutableState<Currency> = mutableStateOf(Currency.getInstance(moneyPrefs.currencyCode))

    /**
     * Snapshot of the authorization state taken at construction; it is a separate state holder,
     * not bound to the auth object.
     */
    private var isAuthorized: MutableState<Boolean> = mutableStateOf(auth.pelreLinUser.isAuthorized)
    private var tasks: LiveData<List<Task>> = dataRepos.mainRepo.tasksLive
    private var taskList: SnapshotStateList<Task> = dataRepos.mainRepo.tasks2
    private var dayInfos: SnapshotStateList<DayInfo> = dataRepos.mainRepo.dayInfos
    private var orders: SnapshotStateList<OrderApi> = mutableStateListOf()

    private var notes: SnapshotStateList<Note> = mutableStateListOf()
    private var mainMenuItems: SnapshotStateList<MenuItem> = mutableStateListOf()
    private var extraMenuItems: SnapshotStateList<MenuItem> = mutableStateListOf()
    private var contacts: SnapshotStateList<PeopleApi> = mutableStateListOf()
    private var callLogItems: SnapshotStateList<CallLogItem> = mutableStateListOf()
    private var peopleState: SnapshotStateList<PeopleApi> = dataRepos.mainRepo.peopleState
    private var peopleById: SnapshotStateMap<Long, PeopleApi> = dataRepos.mainRepo.peopleById
    private var features: SnapshotStateList<Feature> = mutableStateListOf()
    private var templates: SnapshotStateList<Template> = mutableStateListOf()
    private var entities: LiveData<List<Entity>> = dataRepos.mainRepo.customEntities
    private var attributes: SnapshotStateList<Attribute> = dataRepos.mainRepo.attributes
    private var instances: SnapshotStateList<Instance> = mutableStateListOf()
    private var secondaryMenuItems: SnapshotStateList<MenuItem> = mutableStateListOf()
    private var widgetMenuItems: SnapshotStateList<MenuItem> = mutableStateListOf()
    private var navigationScheme: MutableState<NavigationScheme> = dataRepos.mainRepo.navigationSchemeState

    private val priceViewList = v_2<List<PriceViewCompose>>()
    private val filteredContacts = v_2<List<PeopleApi>>()
    private val manufacturers = v_2<ManufacturersModel>()
    private val filteredManufacturers = v_2<ManufacturersModel>()
    private val manufacturersData = x_2<ManufacturersModel>()
    private val profile = v_2<ProfileModel>()
    /**
     * Empty string when no user is signed in at construction; the value is read once and does not
     * follow later sign-in or sign-out.
     */
    private val firebaseUserId = FirebaseAuth.getInstance().currentUser?.b0() ?: ""
    private var orderViews = v_2<List<OrderView>>()
    private var measurements = v_2<List<MeasurementItem>>()
    private var estimates: LiveData<List<EstimateEntity>> = x_2<List<EstimateEntity>>()
    private var filteredEstimates = v_2<List<EstimateEntity>>()

    /**
     * -1 marks "not set" for these four fields until a real value is assigned.
     */
    private var chatId = -1
    private var position: Int = -1
    private var state: Int = -1
    private var finished: Int = -1

    private var currencies: List<Currency> = emptyList()
    private var folders = x_2<List<FolderDetails>>()
    private var sections = x_2<List<Section>>()
    private var labels = x_2<List<Label>>()
    private val appState = dataRepos.appStateRepo
    private val callRecords = dataRepos.mainRepo.callRecords

    private var currentActivity: Activity? = null
    private var pendingJob: Job? = null
    private var bound = false

    private val selected = mutableStateOf(false)
    private val badge = mutableStateOf(false)
    private val expanded: SnapshotStateList<Int> = mutableStateListOf()
    private val dirty = mutableStateOf(false)
    private val toggleEnabled = mutableStateOf(false)
    private val showError = mutableStateOf(false)
    private val visible = mutableStateOf(false)
    private val enabled = mutableStateOf(false)
    private val showAdvanced = mutableStateOf(false)

    private var launcher: ActivityResultLauncher<Array<String>>? = null

    /**
     * Copies stored preferences into the shared app state once, when the view model is created.
     * Later preference changes are not mirrored here.
     */
    init {
        Log.d("MainViewModel", "Init")

        appState.showNotesCompleted.value = prefs.isShowNotesCompleted
        appState.showTasksCompleted.value = prefs.isShowTasksCompleted
        appState.moveCompletedTasksToEndOfList.value = prefs.isMoveCompletedTasksToEndOfList
        appState.inversePositionCheckbox.value = prefs.isInversePositionCheckbox
        appState.inverseListTasks.value = prefs.isInverseListTasks
        appState.taskListVerticallyCentered.value = prefs.isTaskListVerticallyCentered
        appState.showCalculationsOnAnotherPage.value = prefs.isShowCalculationsOnAnotherPage
        appState.showCalculationsWhenOpeningObject.value = prefs.isShowCalculationsWhenOpeningObject
        appState.openCeilingBuilderWhenAddingCalculation.value = prefs.isOpenCeilingBuilderWhenAddingCalculation
        // The grouping flag comes from ceilingsPrefs, not prefs like the flags above.
        appState.objectsGrouping.value = ceilingsPrefs.isObjectsGrouping
    }

    /**
     * Built on each call from context strings, so titles follow the current locale. Only the first
     * entry has a live switch state; every other entry reports unchecked and acts as a navigation
     * row with an arrow.
     */
    private fun buildSettingsMenuItems(): List<MenuItem> {
        return listOf(
            MenuItem(
                title = context.getString(StringRes.recordingTitle),
                subtitle = context.getString(StringRes.recordingSubtitle),
                iconName = "rounded_mic",
                getTrailingSwitchChecked = { isRecordingEnabled() },
                onClicks = {
                    togglePlayback()
                    refreshRecordingState(this)
                }
            ),
            MenuItem(
                title = context.getString(StringRes.phoneSettingsTitle),
                subtitle = context.getString(StringRes.phoneSettingsSubtitle),
                iconName = "settings_phone_rounded",
                getTrailingSwitchChecked = { false },
                onClicks = {
                    getActivity()?.let { activity -> openPurchase(activity) }
                },
                showArrow = true
            ),
            MenuItem(
                title = context.getString(StringRes.recordingRulesFirstTitle),
                iconName = "settings_phone_rounded",
                getTrailingSwitchChecked = { false },
                onClicks = {
                    getActivity()?.let {
                        // The four recording-rule entries all open the same RECORDING_RULES
                        // section; they differ only by title. Nothing happens when there is no
                        // current activity or no playback controller, because both calls are
                        // null-guarded.
                        getPlaybackController()?.openSection(it, SettingsCategory.RECORDING_RULES)
                    }
                },
                showArrow = true
            ),
            MenuItem(
                title = context.getString(StringRes.recordingRulesSecondTitle),
                iconName = "settings_phone_rounded",
                getTrailingSwitchChecked = { false },
                onClicks = {
                    getActivity()?.let {
                        getPlaybackController()?.openSection(it, SettingsCategory.RECORDING_RULES)
                    }
                },
                showArrow = true
            ),
            MenuItem(
                title = context.getString(StringRes.recordingRulesThirdTitle),
                iconName = "settings_phone_rounded",
                getTrailingSwitchChecked = { false },
                onClicks = {
                    getActivity()?.let {
                        getPlaybackController()?.openSection(it, SettingsCategory.RECORDING_RULES)
                    }
                },
                showArrow = true
            ),
            MenuItem(
                title = context.getString(StringRes.recordingRulesFourthTitle),
                iconName = "settings_phone_rounded",
                getTrailingSwitchChecked = { false },
                onClicks = {
                    getActivity()?.let {
                        getPlaybackController()?.openSection(it, SettingsCategory.RECORDING_RULES)
                    }
                },
                showArrow = true
            ),
            MenuItem(
                title = context.getString(StringRes.storageTitle),
                subtitle = context.getString(StringRes.storageSubtitle),
                iconName = "storage_rounded",
                getTrailingSwitchChecked = { false },
                onClicks = {
                    getActivity()?.let {
                        // Storage and auto-delete both open STORAGE_RULES.
                        getPlaybackController()?.openSection(it, SettingsCategory.STORAGE_RULES)
                    }
                },
                showArrow = true
            ),
            MenuItem(
                title = context.getString(StringRes.autoDeleteTitle),
                subtitle = context.getString(StringRes.autoDeleteSubtitle),
                iconName = "autodelete_outlined",
                getTrailingSwitchChecked = { false },
                onClicks = {
                    getActivity()?.let {
                        getPlaybackController()?.openSection(it, SettingsCategory.STORAGE_RULES)
                    }
                },
                showArrow = true
            ),
            MenuItem(
                title = context.getString(StringRes.notificationsTitle),
                iconName = "notifications_rounded",
                getTrailingSwitchChecked = { false },
                onClicks = {
                    getActivity()?.let {
                        getPlaybackController()?.openSection(it, SettingsCategory.NOTIFICATION)
                    }
                },
                showArrow = true
            ),
            MenuItem(
                title = context.getString(StringRes.gestureControlTitle),
                iconName = "vibration_rounded",
                getTrailingSwitchChecked = { false },
                onClicks = {
                    getActivity()?.let {
                        getPlaybackController()?.openSection(it, SettingsCategory.GESTURE_CONTROL)
                    }
                },
                showArrow = true
            ),
            MenuItem(
                title = context.getString(StringRes.backupRestoreTitle),
                iconName = "settings_backup_restore_rounded",
                getTrailingSwitchChecked = { false },
                onClicks = {
                    getActivity()?.let {
                        getPlaybackController()?.openSection(it, SettingsCategory.BACKUP_RESTORE)
                    }
                },
                showArrow = true
            ),
        )
    }

    /**
     * Both widget entries have empty click handlers and their titles are literal text rather than
     * string resources, so they are not translated with the rest of the menu.
     */
    private fun buildWidgetMenu(): List<MenuItem> {
        return listOf(
            MenuItem(
                title = "Календарь с обратным отсчетом дня",
                subtitle = "Виджет на вкладку \"Обзор\". Обратный отсчет, быстрое добавление задачи",
                iconName = "rounded_calendar_month",
                getTrailingSwitchChecked = { false },
                onClicks = { },
                showArrow = true
            ),
            MenuItem(
                title = "Всего денег",
                subtitle = "Виджет на вкладку \"Обзор\". Всего денег, быстрое добавление дохода, расхода",
                iconName = "payments",
                getTrailingSwitchChecked = { false },
                onClicks = { },
                showArrow = true
            ),
        )
    }

    private fun refreshWidgetMenu() {
        // Clearing before adding keeps the widget list from growing by two entries on every
        // refresh; the size check only skips a clear that would do nothing.
        if (widgetMenuItems.size > 0) { widgetMenuItems.clear() }
        widgetMenuItems.addAll(buildWidgetMenu())
    }

    // Adds the virtual folders (all, no folder, trash) that are not stored in the database
    internal fun addSpecialFolders(list: MutableList<FolderDetails>?, withAll: Boolean, withNoFolder: Boolean, withTrash: Boolean) {
        // Adds only when list is non-null; a null list is left as is and nothing is created. "All"
        // goes to index 0 so it always leads, whatever the list already held; the other two are
        // appended after the stored folders.
        if (withAll && list != null) list.add(
            0, FolderDetails(
                id = 9223372036854775806L,
                title = context.getString(StringRes.allFoldersTitle)
            )
        )
        // The virtual folder ids sit just below Long.MAX_VALUE (MAX_VALUE - 3 here, MAX_VALUE - 1
        // for "all", MAX_VALUE - 4 for trash) so they stay apart from each other; changing one
        // means changing every place that compares against it.
        if (withNoFolder && list != null) list.add(
            FolderDetails(
                id = 9223372036854775804L,
                title = context.getString(StringRes.noFolderTitle)
            )
        )
        // Trash is appended last, after "no folder", so with all three flags set the order is all,
        // stored folders, no folder, trash. Calling this twice on the same list adds the virtual
        // folders twice.
        if (withTrash && list != null) list.add(
            FolderDetails(
                id = 9223372036854775803L,
                title = context.getString(StringRes.trashFolderTitle)
            )
        )
    }

}
