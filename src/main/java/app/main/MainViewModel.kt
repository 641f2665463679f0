package app.main

import android.content.Context
import android.provider.ContactsContract
import android.util.Log
import androidx.lifecycle.ViewModel
import okhttp3.ResponseBody
import net.pelrelin.pelrelin_features.client.BaseResult
import net.pelrelin.pelrelin_features.client.Error
import net.pelrelin.pelrelin_features.client.InstancesDto
import net.pelrelin.pelrelin_features.client.LabelDto
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.pelrelin_features.client.extensions.toView
import net.pelrelin.pelrelin_features.client.models.labels.Label
import android.app.Activity
import android.content.ServiceConnection
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.LiveData
import app.calllog.CallLogItem
import app.res.ids.StringRes
import app.settings2.SettingsCategory
import app.settings2.SettingsController
import com.google.firebase.auth.FirebaseAuth
import app.core.AppConfig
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
import net.pelrelin.pelrelin_features.client.models.features.Attribute
import net.pelrelin.pelrelin_features.client.models.features.Entity
import net.pelrelin.pelrelin_features.client.models.features.Feature
import net.pelrelin.pelrelin_features.client.models.features.Instance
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
import app.preferences.AccountRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.map
import app.recorder.db.CallRecordItem
import app.compose.ComposeScreenState
import app.res.ids.ResourceIds
import app.storage.BrowserLauncher
import app.util.DateUtils2
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.CreateCommentApi
import net.pelrelin.pelrelin_features.client.MigrateMobileNotesRequest
import net.pelrelin.pelrelin_features.client.extensions.toCreateApi
import net.pelrelin.pelrelin_features.client.extensions.toCreateFolderRequest
import net.pelrelin.pelrelin_features.client.extensions.toCreateRequest
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderEntity
import net.pelrelin.pelrelin_features.notes.data.local.entities.NoteEntity
import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.runtime.mutableStateMapOf
import androidx.core.content.ContextCompat
import app.res.ids.DrawableRes
import app.ui.UiHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.pelrelin.pelrelin_features.client.extensions.toProfileApi
import net.pelrelin.pelrelin_features.client.extensions.toUiModel
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableAction
import net.pelrelin.pelrelin_features.client.models.navigation.Group
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.client.extensions.toCreateNoteRequest
import res.R
import androidx.compose.material.ModalBottomSheetState
import androidx.lifecycle.MediatorLiveData
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowDropDown
import androidx.compose.material.icons.rounded.ArrowForward
import androidx.compose.material.icons.rounded.Call
import androidx.compose.material.icons.rounded.Create
import androidx.compose.material.icons.rounded.Done
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.Email
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material.icons.rounded.Menu
import androidx.compose.material.icons.rounded.Notifications
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.Send
import androidx.compose.material.icons.rounded.Share
import net.pelrelin.pelrelin_features.client.extensions.toProfileModel
import prices.PriceSorter
import java.util.UUID
import contacts.ContactUtils
import net.pelrelin.pelrelin_features.client.ProfileApi
import notes.NoteLabels
import app.theme.ThemeColors
import app.utils.DependencyProvider
import net.pelrelin.pelrelin_features.client.extensions.toApi
import net.pelrelin.pelrelin_features.client.extensions.toFolderDetails
import java.io.File
import links.PlayStoreLinks
import net.pelrelin.pelrelin_features.client.ChangeStatusRequest
import net.pelrelin.pelrelin_features.client.NoteSwitchIsDoneRequest
import orders.OrderSource
import app.ui.sheet.MeasurementHelper.INSTANCE as MeasurementHelper
import sheet.showModalBottomSheet
import android.content.ComponentName
import android.os.IBinder
import androidx.core.app.ActivityCompat
import androidx.navigation.NavHostController
import permissions.PermissionList
import net.pelrelin.pelrelin_features.auth.PelreLinUserExtensions.refreshFrom
import net.pelrelin.pelrelin_features.client.AccountDetails
import net.pelrelin.pelrelin_features.client.extensions.toEditNoteRequest
import app.orders.OrderFilter
import net.pelrelin.pelrelin_features.auth.PelreLinUserExtensions
import app.export4.ExportFormat
import app.export.ExportDispatcher
import net.pelrelin.pelrelin_features.client.SwitchIsDoneRequest
import theme.menuIconTint

/**
 * The settings controller is optional: most uses go through listener?. and do nothing without it.
 * The fields below are of two kinds. Some are state objects taken from dataRepos and shared with
 * every other holder of the same repositories; the rest are lists created here and owned by this
 * instance. Further down, many getters only give these same objects other names.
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
): ViewModel(), ServiceConnection, SettingsController.Callback, viewmodel.EstimatesViewModel {

    /**
     * Read once from mainRepo at construction. The JvmName renames the generated getter, which
     * would otherwise clash on the JVM with the explicit getAuth() function declared below.
     */
    @get:JvmName("authValue") val auth: Auth = dataRepos.mainRepo.auth
    private val appId = "YOUR_APP_ID"
    private var dateFormat = SimpleDateFormat("yyyyMMdd")

    /**
     * Holds the simple class name; getLastSearchText() returns this value, and loadAccountDetails
     * logs under it through that function.
     */
    private var logTag = MainViewModel::class.java.simpleName
    /**
     * Together with a non-empty access token, gates the subscriptions load in onInitComplete.
     */
    private var firstLaunch = true
    /**
     * The app state's current-screen holder. Writing it switches the screen for everything that
     * observes the same repository, and getScreenState() and getCurrentScreen() both hand out this
     * object.
     */
    private var availableScreen: MutableState<AvailableMobileComposeScreen> = dataRepos.appStateRepo.availableScreens
    /**
     * Currency.getInstance throws IllegalArgumentException for a code that is not an ISO 4217
     * currency, so the stored currency code must be valid when the view model is built.
     */
    private var _currency: MutableState<Currency> = mutableStateOf(Currency.getInstance(moneyPrefs.currencyCode))

    /**
     * Starts from the stored user's flag; refreshAuthorized compares against it to detect a
     * sign-in, and onAuthorized sets it directly.
     */
    private var isAuthorized: MutableState<Boolean> = mutableStateOf(auth.pelreLinUser.isAuthorized)
    val tasks: SnapshotStateList<Task> get() = taskList
    /**
     * The repository's own task list, not a copy: repository loads appear here, and clearTasks
     * empties the repository's list as well.
     */
    private var taskList: SnapshotStateList<Task> = dataRepos.mainRepo.tasks2
    private var dayInfos: SnapshotStateList<DayInfo> = dataRepos.mainRepo.dayInfos
    /**
     * Server orders owned by this instance, also reached as orderApiList; findOrderById searches
     * it by gId.
     */
    private var orders: SnapshotStateList<OrderApi> = mutableStateListOf()

    /**
     * Searched by guid in findNote, handed out by getNotesSource and emptied by clearNotes.
     */
    var notes: SnapshotStateList<Note> = mutableStateListOf()
    /**
     * Rebuilt whole by reloadMenuItems from buildMenuItems and handed out by getMenuItemState().
     */
    private var mainMenuItems: SnapshotStateList<MenuItem> = mutableStateListOf()
    private var extraMenuItems: SnapshotStateList<MenuItem> = mutableStateListOf()
    /**
     * The phone's contacts as LoadLocalContactsTask reads them; the same list is also named
     * people, peopleList and _peopleList.
     */
    private var contacts: SnapshotStateList<PeopleApi> = mutableStateListOf()
    /**
     * The call log rows; findContactByPhone searches them and getListItemState() exposes them.
     */
    var callLogItems: SnapshotStateList<CallLogItem> = mutableStateListOf()
    private var peopleState: SnapshotStateList<PeopleApi> = dataRepos.mainRepo.peopleState
    /**
     * Per-person details. loadPersonDetails clears the map and stores the one person it fetched,
     * and findPeopleById checks it before any list.
     */
    private var peopleById: SnapshotStateMap<Long, PeopleApi> = dataRepos.mainRepo.peopleById
    /**
     * The workspace modules from loadFeatures. Every isFeature… check scans this list, so while it
     * is empty they all return false. That holds before the load answers and after clearFeatures.
     */
    private var features: SnapshotStateList<Feature> = mutableStateListOf()
    private var templates: SnapshotStateList<Template> = mutableStateListOf()
    private var entities: LiveData<List<Entity>> = dataRepos.mainRepo.customEntities
    private var attributes: SnapshotStateList<Attribute> = dataRepos.mainRepo.attributes
    private var instances: SnapshotStateList<Instance> = mutableStateListOf()
    private var secondaryMenuItems: SnapshotStateList<MenuItem> = mutableStateListOf()
    private var widgetMenuItems: SnapshotStateList<MenuItem> = mutableStateListOf()
    /**
     * The navigation scheme held by mainRepo; the menu builders look up their screen's configured
     * actions in its active scheme.
     */
    private var navigationScheme: MutableState<NavigationScheme> = dataRepos.mainRepo.navigationSchemeState

    /**
     * Fed by observePrices with the sorted and mapped prices; getPriceViews() exposes it.
     */
    private val priceViewList = MediatorLiveData<List<PriceViewCompose>>()
    /**
     * Customers mapped to PeopleApi by loadCustomers, also named peopleList2 and exposed as
     * people2.
     */
    private val filteredContacts = MediatorLiveData<List<PeopleApi>>()
    /**
     * Receives loadManufacturers' result; it is not the same object as manufacturersLive,
     * manufacturersFlow or dealers.
     */
    val manufacturers = MediatorLiveData<ManufacturersModel>()
    private val filteredManufacturers = MediatorLiveData<ManufacturersModel>()
    /**
     * Receives loadProviders' result through the profileData alias; getManufacturersLive() and
     * manufacturersFlow both return this object.
     */
    private val manufacturersData = MutableLiveData<ManufacturersModel>()
    /**
     * Receives the first profile that loadProfile gets back. profileLive, profileState and
     * profileModel are this same object, and exportOrder passes on its current value.
     */
    private val profile = MediatorLiveData<ProfileModel>()
    private val profileLive: MediatorLiveData<ProfileModel> get() = profile
    private val firebaseUserId = FirebaseAuth.getInstance().currentUser?.uid ?: ""
    /**
     * Orders filtered and mapped to views by bindLiveData; also named orderViews2 and
     * orderViewList.
     */
    private var orderViews = MediatorLiveData<List<OrderView>>()
    /**
     * Measurements mirrored from the repository by bindLiveData. canAddMeasurement counts in it,
     * and loadMeasurement looks gIds up in it.
     */
    private var measurements = MediatorLiveData<List<MeasurementItem>>()
    /**
     * Only a placeholder until loadEstimates puts here the repository's estimates of one
     * measurement. Before it is replaced, the old value must be removed as a source of
     * estimateList.
     */
    private var estimates: LiveData<List<EstimateEntity>> = MutableLiveData<List<EstimateEntity>>()
    /**
     * Mirrors whichever estimates source loadEstimates attached last; public as estimateList.
     */
    private var filteredEstimates = MediatorLiveData<List<EstimateEntity>>()

    private var chatId = -1
    private var position: Int = -1
    private var state: Int = -1
    private var finished: Int = -1

    /**
     * Cache for getCurrencies; an empty list means the currencies are not sorted yet.
     */
    private var currencies: List<Currency> = emptyList()
    /**
     * Stays null until the first folder load answers, which isFoldersLoaded and findFolder rely
     * on; clearFolders posts an empty list, not null.
     */
    private var folders = MutableLiveData<List<FolderDetails>>()
    var sections = MutableLiveData<List<Section>>()
    /**
     * Posted by LabelsLoadedHandler and cleared to null by clearLabels.
     */
    private var labels = MutableLiveData<List<Label>>()
    private val appState = dataRepos.appStateRepo
    /** The notes and tasks lists' options; the screen state starts from the stored ones. */
    val settings = ListSettings(context, prefs).also { it.showIn(appState) }
    private val callRecords = dataRepos.mainRepo.callRecords

    /**
     * Set through setActivity. Many menu clicks, openOrder, exportOrder and
     * loadActiveNavigationScheme dereference it with !!, so a screen must set it before those run.
     */
    private var currentActivity: Activity? = null
    private var pendingJob: Job? = null
    private var bound = false

    /**
     * One flag under several names: flagState, getFlagState(), getTrialState(), setPlaybackFlag
     * and refreshPlayingState all read or write it. A play-state refresh can therefore overwrite a
     * raised trial prompt.
     */
    private val selected = mutableStateOf(false)
    /**
     * Backs expiredState, which refreshExpiredState sets from the controller's unlocked flag.
     */
    private val badge = mutableStateOf(false)
    /**
     * One list behind badgeCount, badges and selectedIndexes; clearSelection empties all three
     * names at once.
     */
    private val expanded: SnapshotStateList<Int> = mutableStateListOf()
    /**
     * Backs both notifyState and syncStatus, not syncState, which is a flag of its own.
     */
    private val dirty = mutableStateOf(false)
    private val toggleEnabled = mutableStateOf(false)
    private val showError = mutableStateOf(false)
    private val visible = mutableStateOf(false)
    private val enabled = mutableStateOf(false)
    private val showAdvanced = mutableStateOf(false)

    /**
     * Stays null until setPermissionLauncher runs; launchPermissionRequest does nothing while it
     * is null.
     */
    private var launcher: ActivityResultLauncher<Array<String>>? = null

    init {
        Log.d("MainViewModel", "Init")

        // The stored list options are copied into the shared screen state once, at construction,
        // so screens open with the saved choices.
        appState.showNotesCompleted.value = prefs.isShowNotesCompleted
        appState.showTasksCompleted.value = prefs.isShowTasksCompleted
        appState.moveCompletedTasksToEndOfList.value = prefs.isMoveCompletedTasksToEndOfList
        appState.inversePositionCheckbox.value = prefs.isInversePositionCheckbox
        appState.inverseListTasks.value = prefs.isInverseListTasks
        appState.taskListVerticallyCentered.value = prefs.isTaskListVerticallyCentered
        appState.showCalculationsOnAnotherPage.value = prefs.isShowCalculationsOnAnotherPage
        appState.showCalculationsWhenOpeningObject.value = prefs.isShowCalculationsWhenOpeningObject
        appState.openCeilingBuilderWhenAddingCalculation.value = prefs.isOpenCeilingBuilderWhenAddingCalculation
        // Object grouping comes from the ceilings preference store, not from the app preferences
        // used above.
        appState.objectsGrouping.value = ceilingsPrefs.isObjectsGrouping
    }

    /**
     * Builds the rows of the recorder's settings list. Only the first row's switch reads live
     * state, through isRecordingEnabled, each time it is drawn; its click toggles the recorder and
     * rebuilds the side menu. Every other row opens a settings screen through the controller and
     * does nothing without a current activity.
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
                        // All four recording-rule rows open the same RECORDING_RULES category and
                        // differ only in title.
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
                        // The storage row and the auto-delete row below both open STORAGE_RULES.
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
     * Two fixed widget rows whose titles are literal strings rather than string resources, so they
     * do not follow the device language; their click handlers are empty.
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

    /**
     * The list is rebuilt whole on each call, so repeated calls never duplicate rows.
     */
    private fun refreshWidgetMenu() {
        if (widgetMenuItems.size > 0) { widgetMenuItems.clear() }
        widgetMenuItems.addAll(buildWidgetMenu())
    }

    // Adds the virtual folders (all, no folder, trash) that are not stored in the database
    internal fun addSpecialFolders(list: MutableList<FolderDetails>?, withAll: Boolean, withNoFolder: Boolean, withTrash: Boolean) {
        // A null list gets nothing. The all-folders entry is inserted at index 0 and the other two
        // are appended. So [A, B] with all three flags becomes [All, A, B, No folder, Trash]. Each
        // virtual folder has a fixed id of its own.
        if (withAll && list != null) list.add(
            0, FolderDetails(
                id = 9223372036854775806L,
                title = context.getString(StringRes.allFoldersTitle)
            )
        )
        if (withNoFolder && list != null) list.add(
            FolderDetails(
                id = 9223372036854775804L,
                title = context.getString(StringRes.noFolderTitle)
            )
        )
        if (withTrash && list != null) list.add(
            FolderDetails(
                id = 9223372036854775803L,
                title = context.getString(StringRes.trashFolderTitle)
            )
        )
    }


    /**
     * Named appContextValue on the JVM to avoid a clash with the explicit getAppContext(); it is
     * the context the view model was built with.
     */
    @get:JvmName("appContextValue") val appContext: Context get() = context

    /**
     * updateLabel's success callback: whatever the body holds, the labels are fetched again.
     */
    private class SuccessRefreshHandler(
        private val viewModel: MainViewModel
    ) : (ResponseBody) -> Unit {
        override fun invoke(response: ResponseBody) {
            viewModel.loadLabels()
        }
    }

    private object ErrorLoadHandler : (Error) -> Unit {
        override fun invoke(it: Error) {
            // ignore
        }
    }

    // Part of the MainViewModel class: the feature flags, the side menu and the
    // remote update and create calls. Members used here and declared in other parts:
    //   private fun buildActionItems(): List<MenuItem>
    //   fun buildMenuItems(): List<MenuItem>
    //   fun getDatabase(): AppDatabase
    //   fun getAuth(): Auth
    //   fun loadFolders()
    //   fun loadInstancesRemote()
    private val availableScreens: MutableState<AvailableMobileComposeScreen> get() = availableScreen

    private val apiClient: RepositoryHolder get() = dataRepos

    private val repository: AppPreferences get() = prefs



    private val authorized: MutableState<Boolean> get() = isAuthorized



    /**
     * Side-menu rows that refreshSideMenu rebuilds from buildActionItems, that is, from the
     * settings rows.
     */
    private var actionItems: SnapshotStateList<MenuItem> = mutableStateListOf()
    /**
     * The shared app state under another name. The search text that setSearchQuery stores and the
     * loading flag set by the service connection live there.
     */
    private val audioPlayerState: ComposeScreenState get() = appState
    @get:JvmName("flagStateValue") private val flagState: MutableState<Boolean> get() = selected
    private var isRefreshing: MutableState<Boolean> = mutableStateOf(false)
    private var isSaving: MutableState<Boolean> = mutableStateOf(false)




    /**
     * Called after a recording toggle, a phone state change and a task toggle, so the rows are
     * built again from the current state.
     */
    private fun refreshSideMenu() {
        if (actionItems.size > 0) {
            actionItems.clear()
        }
        actionItems.addAll(buildActionItems())
    }

    private fun exportNotesToCloud() {
        // Both conditions are read at call time. The first is the notes export resource flag, the
        // second the pending-migration flag. When either is false, nothing is read or sent.
        if (context.resources.getBoolean(ResourceIds.notesCloudExportEnabled) && repository.isMigrationLocalNotesToRemote()) {
            viewModelScope.launch {
                // The DAO comes from the notes database this view model was given; its read
                // suspends, which is why it runs inside the coroutine.
                val dao = getDatabase().folderDao()
                val folderAndNotes = dao.getAllFolderAndNotesSuspend()
                // Only folders that hold at least one note are uploaded
                val folders = mutableListOf<FolderEntity>()
                val notes = mutableListOf<NoteEntity>()
                // Example: folders F1 with two notes and F2 with none give a request holding only
                // F1 and those two notes.
                folderAndNotes.forEach {
                    if (it.notes.isNotEmpty()) {
                        folders.add(it.folder)
                        notes.addAll(it.notes)
                    }
                }
                val request = MigrateMobileNotesRequest(folders, notes)
                // The request carries the current access token; ExportNotesCallback receives its
                // answer.
                ApiHelper.migrateNotes(true, getAuth().pelreLinUser.accessToken, request, ExportNotesCallback(this@MainViewModel))

            }
        }
    }

    /**
     * The first feature whose gId equals this constant decides. With no such feature, or before
     * loadFeatures has filled the list, the answer is false. The six checks below follow the same
     * rule with their own ids.
     */
    fun isFeatureOneEnabled(): Boolean {
        val feature = features.firstOrNull { it.gId == "1bd22c68-85ce-4e0c-8e55-d53db6a22a28" }
        return if (feature != null) {
            feature.enabled
        } else {
            false
        }
    }

    fun reloadMenuItems() {
        if (mainMenuItems.size > 0) {
            mainMenuItems.clear()
        }
        mainMenuItems.addAll(buildMenuItems())
    }

    fun isFeatureTwoEnabled(): Boolean {
        val feature = features.firstOrNull { it.gId == "051923c3-4c35-4566-a596-d2db7b16baf3" }
        return if (feature != null) {
            feature.enabled
        } else {
            false
        }
    }

    fun isFeatureThreeEnabled(): Boolean {
        val feature = features.firstOrNull { it.gId == "0932b535-1144-4f37-9ae1-1fdaaddbfdec" }
        return if (feature != null) {
            feature.enabled
        } else {
            false
        }
    }

    fun isFeatureFourEnabled(): Boolean {
        val feature = features.firstOrNull { it.gId == "4bb17041-b1cd-4cbc-b623-6a294881a63e" }
        return if (feature != null) {
            feature.enabled
        } else {
            false
        }
    }

    fun isFeatureFiveEnabled(): Boolean {
        val feature = features.firstOrNull { it.gId == "b56fd12f-9176-45c6-a728-ea0b86cd3a2c" }
        return if (feature != null) {
            feature.enabled
        } else {
            false
        }
    }

    fun isFeatureSixEnabled(): Boolean {
        val feature = features.firstOrNull { it.gId == "b02d80e3-7b7e-4071-9252-e08694bea9b6" }
        return if (feature != null) {
            feature.enabled
        } else {
            false
        }
    }

    fun isFeatureSevenEnabled(): Boolean {
        val feature = features.firstOrNull { it.gId == "98a62e60-ec8c-4c3a-8d0c-04e40615709c" }
        return if (feature != null) {
            feature.enabled
        } else {
            false
        }
    }

    /**
     * True also for an empty list, so it holds before the features are loaded.
     */
    fun hasNoEnabledFeatures(): Boolean {
        val enabledFeatures = features.filter { it.enabled }
        return enabledFeatures.isEmpty()
    }

    // A disabled feature is refused only while recording and when the account's creation date passes the check
    fun isFeatureAvailable(feature: Feature?): Boolean {
        // A null feature or an enabled one always passes. Without a controller, isRecording is not
        // true, so a disabled feature passes as well.
        if (feature != null && !feature.enabled && listener?.isRecording() == true) {
            // Without a creation date, the feature also passes.
            val created = auth.pelreLinUser.created
            if (created != null && DateUtils2.isExpired(created)) {
                return false
            }
        }
        return true
    }

    /**
     * This overload passes the country code to BrowserLauncher.dial; the two-argument overload
     * goes to PlayStoreLinks.dial instead.
     */
    fun dialNumber(activity: Activity, phoneNumber: String, countryCode: String?) {
        BrowserLauncher.dial(activity, phoneNumber, countryCode)
    }


    fun setSearchQuery(searchQuery: String) {
        // Stored trimmed in the shared state, so "  abc " becomes "abc"; refreshNotes later reads
        // this same text as its query.
        audioPlayerState.inputText.value = searchQuery.trim()
    }


    /**
     * Starts two independent requests. Unlike loadFoldersIfNeeded, this loads folders whether or
     * not a user is signed in.
     */
    fun reloadAll() {
        loadFolders()
        loadInstancesRemote()
    }

    /**
     * The result comes back through the callbacks, not as a return value. An empty lambda sits
     * before EditFolderCallback, in the slot where createFolder puts its error handler.
     */
    fun updateFolder(folder: FolderDetails) {
        viewModelScope.launch {
            ApiHelper.editFolder(
                true,
                getAuth().pelreLinUser.accessToken,
                folder.toCreateFolderRequest(),
                { },
                EditFolderCallback(this@MainViewModel)
            )

        }
    }

    /**
     * Sends the instance converted by toCreateApi; UpdateInstanceCallback receives the answer.
     */
    fun updateInstance(item: Instance) {
        viewModelScope.launch {
            ApiHelper.updateInstance(
                true,
                getAuth().pelreLinUser.accessToken,
                item.toCreateApi(),
                UpdateInstanceCallback(this@MainViewModel)
            )

        }
    }

    /**
     * Both callbacks fetch the labels again, so the list matches the server after a failed update
     * as well as after a successful one.
     */
    fun updateLabel(label: Label) {
        viewModelScope.launch {
            ApiHelper.updateLabel(
                true,
                getAuth().pelreLinUser.accessToken,
                label.toCreateRequest(),
                ErrorRefreshHandler(this@MainViewModel),
                SuccessRefreshHandler(this@MainViewModel)
            )
        }
    }

    /**
     * Delegates to mainRepo directly, with no coroutine and no access token.
     */
    fun saveCallRecordDetails(
        callRecordItem: CallRecordItem,
        nameSubscr: String,
        phoneSubscr: String,
        comment: String,
        loginRequired: Boolean
    ) {
        apiClient.mainRepo.saveCallRecordDetails(
            callRecordItem,
            nameSubscr,
            phoneSubscr,
            comment,
            loginRequired
        )
    }


    /**
     * Sends the people comment as given; CreateCommentCallback receives the answer.
     */
    fun createComment(item: CreateCommentApi) {
        viewModelScope.launch {
            ApiHelper.createPeopleComment(
                true,
                getAuth().pelreLinUser.accessToken,
                item,
                CreateCommentCallback(this@MainViewModel)
            )
        }
    }


    /**
     * The attribute and entity requests below share this shape: the item is converted by
     * toCreateApi, sent with the current token and answered through one callback.
     */
    fun updateAttribute(item: Attribute) {
        viewModelScope.launch {
            ApiHelper.updateAttribute(
                true,
                getAuth().pelreLinUser.accessToken,
                item.toCreateApi(),
                UpdateAttributeCallback(this@MainViewModel)
            )
        }
    }

    fun updateCustomEntity(item: Entity) {
        viewModelScope.launch {
            ApiHelper.updateCustomEntity(
                true,
                getAuth().pelreLinUser.accessToken,
                item.toCreateApi(),
                UpdateCustomEntityCallback(this@MainViewModel)
            )
        }
    }

    fun createAttribute(item: Attribute) {
        viewModelScope.launch {
            ApiHelper.createAttribute(
                true,
                getAuth().pelreLinUser.accessToken,
                item.toCreateApi(),
                CreateAttributeCallback(this@MainViewModel)
            )
        }
    }

    // Excerpt of the MainViewModel class. This part loads and updates remote and local data,
    // builds the menu items and finds people by id or phone number.
    // Members this part uses, declared elsewhere in the class:
    // getActivity(): Activity
    // getAppContext(): Context
    // getAuth(): Auth
    // getScreenRepository(): ComposeScreenState
    // manufacturers
    // Constructor parameters of this part: private val context: Context | private val listener: SettingsController? | private val repository: AppPreferences | private val preferences: AccountRepository | private val auth: Auth
    private val preferences: AccountRepository get() = moneyPrefs

    @get:JvmName("currencyStateValue") private val currencyState: MutableState<Currency> get() = _currency

    private val isLoading = mutableStateOf(false)
    private val isRefreshing2 = mutableStateOf(false)

    /**
     * Runs only with READ_CONTACTS granted; otherwise the method returns and the contacts list
     * keeps what it held. The content-provider queries run on the IO dispatcher.
     */
    fun loadLocalContacts() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    LoadLocalContactsTask(this@MainViewModel).loadLocalContacts()
                }
            }
        }
    }

    /**
     * On success, the repository session is reset and everything the hub lists is refreshed. On
     * failure, the error is logged and the same lists are refreshed.
     */
    fun updateProfile(profile: ProfileModel) {
        viewModelScope.launch {
            ApiHelper.updateProfile(
                async = true,
                getAuth().pelreLinUser.accessToken,
                profile.toProfileApi(),
                UpdateProfileErrorHandler(this@MainViewModel),
                UpdateProfileSuccessHandler(this@MainViewModel)
            )
        }
    }

    /**
     * Registers this object both as the ServiceConnection and as the controller's callback;
     * onServiceConnected and onServiceDisconnected then drive the loading flag. Without a
     * controller, nothing happens.
     */
    fun connectService(activity: Activity) {
        listener?.createServiceIntent(activity, this, this)
    }

    fun createCustomEntity(item: Entity) {
        viewModelScope.launch {
            ApiHelper.createCustomEntity(
                async = true,
                getAuth().pelreLinUser.accessToken,
                item.toCreateApi(),
                CreateEntityHandler(this@MainViewModel)
            )
        }
    }

    /**
     * Same rule as the checks above: the first feature with this gId decides, and a missing
     * feature counts as disabled.
     */
    fun isFeatureEnabled(): Boolean {
        val feature =
            features.firstOrNull { it.gId == "133e1f3b-33bf-4c73-b77f-c999eed699a8" }

        return feature?.enabled ?: false
    }

    fun loadManufacturers() {
        // This call is not wrapped in viewModelScope, unlike the other requests here. The trailing
        // lambda receives the response and pushes its UI model into manufacturers.
        ApiHelper.getProfiles(
            true,
            this@MainViewModel.auth.pelreLinUser.accessToken,
            "api/ceilings/manufacturers",
        ) {
            // postValue may be called from any thread and delivers on the main thread; if several
            // posts arrive before delivery, only the last is seen.
            manufacturers.postValue(it.toUiModel(getAppContext()))

        }
    }

    /**
     * Success and failure both reload the sections, so the list is refreshed either way.
     */
    fun updateSection(section: Section) {
        viewModelScope.launch {
            ApiHelper.editSection(
                async = true,
                getAuth().pelreLinUser.accessToken,
                section.toCreateRequest(),
                TaskErrorHandler(this@MainViewModel),
                TaskSuccessHandler(this@MainViewModel)
            )
        }
    }

    /**
     * Errors are dropped; on success the folders are reloaded, but only for a signed-in user.
     */
    fun createFolder(folder: FolderDetails) {
        viewModelScope.launch {
            ApiHelper.createFolder(
                async = true,
                getAuth().pelreLinUser.accessToken,
                folder.toCreateFolderRequest(),
                IgnoreErrorHandler,
                SuccessReloadHandler(this@MainViewModel)
            )
        }
    }


    /**
     * Looks in the fetched details first, then in the repository's people, then in the phone
     * contacts. Phone contacts are created with id -1, so among them only a lookup for -1 can
     * match.
     */
    fun findPeopleById(id: Long): PeopleApi? =
        peopleById[id] ?: peopleState.find { it.id == id } ?: peopleList.find { it.id == id }

    /**
     * The screen's current title text is sent along with the query.
     */
    fun loadNotes(query: String) {
        viewModelScope.launch {
            ApiHelper.notesAll(
                true,
                getAuth().pelreLinUser.accessToken,
                query,
                getScreenRepository().getTitleText().value,
                NotesResponseHandler(this@MainViewModel)
            )
        }
    }


    /**
     * The rows' texts are resolved when the rows are built. Every click handler dereferences
     * getActivity() with !!, so the activity must be set before a row is tapped. The call row has
     * no click handler; it carries a CALL run-action with the support number as its parameter. The
     * last two rows belong to group 1.
     */
    fun buildMenuItems(): List<MenuItem> {
        return listOf(
            MenuItem(
                elseIcon = DrawableRes.DOCUMENT_ICON,
                itemTitle = context.getString(StringRes.PRIVACY_POLICY_TITLE),
                onItemLongClick = {},
                onItemClick = {
                    BrowserLauncher.openWebPage(
                        getActivity()!!,
                        getAppContext().getString(StringRes.PRIVACY_POLICY_URL)
                    )
                }
            ),
            MenuItem(
                elseIcon = DrawableRes.DOCUMENT_ICON,
                itemTitle = context.getString(StringRes.TERMS_AND_CONDITIONS_TITLE),
                onItemLongClick = {},
                onItemClick = {
                    BrowserLauncher.openWebPage(
                        getActivity()!!,
                        getAppContext().getString(StringRes.TERMS_AND_CONDITIONS)
                    )
                }
            ),
            MenuItem(
                icon = "school_rounded",
                itemTitle = context.getString(StringRes.TUTORIAL_TITLE),
                onItemLongClick = {},
                onItemClick = {
                    BrowserLauncher.openUrl(
                        getActivity()!!,
                        getAppContext().getString(StringRes.TUTORIAL_ACCOUNT_VERIFICATION)
                    )
                }
            ),
            MenuItem(
                elseIcon = DrawableRes.SUPPORT_ICON,
                itemTitle = context.getString(StringRes.SUPPORT_TITLE),
                onItemLongClick = {},
                onItemClick = {
                    BrowserLauncher.openSupportPage(
                        getActivity()!!,
                        getAppContext().getString(StringRes.SUPPORT_PAGE)
                    )
                }
            ),
            MenuItem(
                icon = "mail_outline_rounded",
                itemTitle = context.getString(StringRes.EMAIL_TITLE),
                onItemLongClick = {},
                onItemClick = {
                    BrowserLauncher.sendEmail(getActivity()!!)
                }
            ),
            MenuItem(
                itemTitle = context.getString(StringRes.CONTACT_TITLE),
                elseIcon = DrawableRes.CONTACT_ICON,
                onItemLongClick = {},
                onItemClick = {
                    UiHelper.contactByPhone(
                        getActivity()!!,
                        getAppContext().getString(StringRes.PHONE_NUMBER)
                    )
                }
            ),
            MenuItem(
                icon = "phone_rounded",
                itemTitle = context.getString(StringRes.CALL_TITLE),
                assignedAction = TargetAction(
                    availableAction = AvailableAction.CALL.value,
                    targetType = TargetType.RUN_ACTION.value
                ),
                extraParams = mapOf("number" to (context.getString(StringRes.PHONE_NUMBER) ?: "")),
                onItemLongClick = {}
            ),

            MenuItem(
                icon = "favorite_rounded",
                itemTitle = context.getString(StringRes.RATE_APP_TITLE),
                group = Group(1, ""),
                onItemLongClick = {},
                onItemClick = {
                    BrowserLauncher.openStorePage(getActivity()!!, getAppContext().packageName)
                }
            ),
            MenuItem(
                icon = "language_rounded",
                itemTitle = context.getString(StringRes.INSTRUCTION_TITLE),
                group = Group(1, ""),
                onItemLongClick = {},
                onItemClick = {
                    BrowserLauncher.openUrl(
                        getActivity()!!,
                        url = getAppContext().getString(StringRes.INSTRUCTION_URL)
                    )
                }
            )
        )

    }

    /**
     * Blank input gives null. Both sides are trimmed and lower-cased, so " +123 " finds a person
     * stored as "+123". "+1 23" does not, since inner spaces stay. Only the repository's people
     * are searched, not the phone contacts.
     */
    fun findPeopleByPhone(phoneNumber: String): PeopleApi? =
        if (phoneNumber.isBlank()) null else peopleState.find { it.phoneNumber?.trim()?.lowercase() == phoneNumber.trim().lowercase() }

    // View model behind the main screen. This part builds the menus for orders, people,
    // estimates and measurements, and starts the background requests that create instances,
    // labels, notes, note comments and orders and that load orders.
    // Constructor parameters of this part: private val context: Context | private val appConfig: AppConfig
    private val appConfig: AppConfig get() = config

	// State for tasks and other collections
    private val tasks2: SnapshotStateList<Task> get() = taskList
    /**
     * The bottom bar's rows, built once by getMenuItems.
     */
    private var menuItems: SnapshotStateList<MenuItem> = mutableStateListOf()

	// Navigation schema state

	fun getMenuItems(
		scope: CoroutineScope,
		modalBottomSheetState: ModalBottomSheetState,
		navController: NavHostController
	): SnapshotStateList<MenuItem> {
		// Built on the first call only. Later calls return the same list, whose click lambdas keep
		// the scope, sheet state and navController of that first call.
		if (menuItems.size <= 0) {
			// In "automation" mode the bar is buildNavigationMenu's screen switcher; otherwise it
			// is the bar whose folder button can open the bottom sheet.
			val tmpList = if (appConfig.mode == "automation") {
				buildNavigationMenu(appConfig.showFeatures)
			} else {
				createMenuItems(scope, modalBottomSheetState, navController)
			}

			menuItems.addAll(tmpList)

		}
		return menuItems
	}

	/**
	 * The instance is converted before the call; CreateInstanceSuccessRetryHandler receives the
	 * answer.
	 */
	fun createInstance(item: Instance) {
		viewModelScope.launch {
			val instanceCreationApi = item.toCreateApi()
			ApiHelper.createInstance(
				true,
				getAuth().pelreLinUser.accessToken,
				instanceCreationApi,
				CreateInstanceSuccessRetryHandler(this@MainViewModel)
			)
		}
	}

	/**
	 * Compares with gId, not with a numeric id; null when the order is not in the loaded list.
	 */
	fun findOrderById(id: String): OrderApi? {
		return orders.find { it.gId == id }
	}

	fun loadOrders(query: String) {
		// Remembered so that loadOrders(), refresh() and loadOrdersIfNeeded repeat this query:
		// after loadOrders("abc"), refresh() asks for "abc" again.
		ordersQuery = query
		viewModelScope.launch {
			ApiHelper.getOrders(
				true,
				getAuth().pelreLinUser.accessToken,
				query,
				OrdersCallback(this@MainViewModel)
			)
		}
	}

	/**
	 * Builds three rows for an order: new ceiling measurement, estimate form and view order. Each
	 * row carries the order id as a string parameter, and the first two launch their work in
	 * viewModelScope.
	 */
	fun buildOrderMenu(
		item: OrderView,
		scope: CoroutineScope,
		modalBottomSheetState: ModalBottomSheetState,
		navController: NavHostController
	): List<MenuItem> {
		val actionsMenu = mutableListOf<MenuItem>()
		if (actionsMenu.isNotEmpty()) {
			return actionsMenu
		} else {
			val ceilingMeasurement = context.getString(R.string.sm_create_ceiling_measurement)
			actionsMenu.add(
				MenuItem(
					imageVector = Icons.Rounded.Create,
					text = ceilingMeasurement,
					params = mapOf("id" to item.id.toString()),
					onClick = {
						viewModelScope.launch(
							block = { CreateMeasurementCoroutine(navController, this@MainViewModel, item).run() }
						)
					},
					selected = false
				)
			)
			val estimateForm = context.getString(R.string.sm_create_ceiling_estimate)
			actionsMenu.add(
				MenuItem(
					imageVector = Icons.Rounded.Edit,
					text = estimateForm,
					params = mapOf("id" to item.id.toString()),
					onClick = {
						viewModelScope.launch(
							block = { OrderMeasurementCoroutine(this@MainViewModel, item, navController).run() }
						)
					},
					selected = false
				)
			)
			val viewOrder = context.getString(R.string.sm_measurements_view_order)
			val measurementInfo = context.getString(R.string.sm_measurements_choose_info)
			// The view-order row sits in group 1 and checks the measurement limit through
			// canAddMeasurement before opening anything.
			actionsMenu.add(
				MenuItem(
					imageVector = Icons.Rounded.ArrowForward,
					groups = Group(
						index = 1,
						text = ""
					),
					text = viewOrder,
					description = measurementInfo,
					params = mapOf(("id" to item.id.toString())),
					onClick = {
						if (!canAddMeasurement(item.id)) {
							// If no measurement can be added, the sync state is raised instead of
							// opening the order. navController.popBackStack() runs after both branches.
							syncState.value = true
						} else {
							// openOrder saves through the repository without asking for a result
							// and counts one more created measurement.
							openOrder(item.id.toString(), navController, false)
						}
						navController.popBackStack()
					},
					selected = false
				)
			)
		}
		return actionsMenu
	}


	/**
	 * Errors are dropped; a success reloads the labels.
	 */
	fun createLabel(label: Label) {
		viewModelScope.launch {
			ApiHelper.createLabel(
				true,
				getAuth().pelreLinUser.accessToken,
				label.toCreateRequest(),
				RefreshErrorHandler,
				RefreshSuccessHandler(this@MainViewModel)
			)
		}
	}


	fun buildPeopleMenu(item: PeopleApi): List<MenuItem> {
		// Actions configured for the screen take precedence over the built-in menu
		val actionsMenu = navigationScheme.value.activeNavigationScheme.screens
				.find { it.gId == "people_screen" }?.actions
			?: mutableListOf<MenuItem>()
		// The configured actions are returned as they are, without this person's number or id, and
		// the same list serves every person.
		if (actionsMenu.isNotEmpty()) {
			return actionsMenu
		}
		// Built-in rows: call and message, each carrying the phone number, or an empty string when
		// the person has none.
		val menu = mutableListOf<MenuItem>()
		val callPhone = context.getString(R.string.jetpack_call_phone)
		menu.add(
			MenuItem(
				icon = "call_rounded",
				text = callPhone,
				action = TargetAction(
					targetType = TargetType.RUN_ACTION.value,
					type = AvailableAction.CALL.value
				),
				params = mapOf("number" to item.phoneNumber.orEmpty())
			)
		)
		val sms = context.getString(R.string.sm_create_sms)
		menu.add(
			MenuItem(
				icon = "send_rounded",
				text = sms,
				action = TargetAction(
					targetType = TargetType.RUN_ACTION.value,
					type = AvailableAction.MESSAGE.value
				),
				params = mapOf("number" to item.phoneNumber.orEmpty())
			)
		)
		return menu
	}

	/**
	 * CreateNoteErrorHandler and CreateNoteCallback receive the answer.
	 */
	fun createNote(note: Note) {
		viewModelScope.launch {
			ApiHelper.createNote(
				true,
				getAuth().pelreLinUser.accessToken,
				note.toCreateNoteRequest(),
				CreateNoteErrorHandler,
				CreateNoteCallback(this@MainViewModel)
			)
		}
	}

	/**
	 * The built-in menu is one delete row in group 1 that carries the estimate's numeric id as a
	 * string.
	 */
	fun buildEstimateMenu(item: EstimateEntity): List<MenuItem> {
		// Actions configured for the screen take precedence over the built-in menu
		val actionsMenu = navigationScheme.value.activeNavigationScheme.screens
				.find { it.gId == "estimates_screen" }?.actions
			?: mutableListOf<MenuItem>()
		if (actionsMenu.isNotEmpty()) {
			return actionsMenu
		}
		val menu = mutableListOf<MenuItem>()
		val delete = context.getString(R.string.sm_delete)
		val groups = Group(
			index = 1,
			text = ""
		)
		menu.add(
			MenuItem(
				icon = "delete",
				text = delete,
				action = TargetAction(
					targetType = TargetType.RUN_ACTION.value,
					type = AvailableAction.CEILINGS_ESTIMATE_DELETE.value
				),
				groups = groups,
				params = mapOf("id" to item.id.toString())
			)
		)
		return menu
	}

	fun createNoteComment(item: CreateCommentApi) {
		viewModelScope.launch {
			ApiHelper.createNoteComment(
				true,
				getAuth().pelreLinUser.accessToken,
				item,
				CreateNoteCommentCallback(this@MainViewModel)
			)
		}
	}

	/**
	 * The delete row carries the measurement's gId, whereas the estimate menu carries a numeric
	 * id.
	 */
	fun buildMeasurementMenu(item: MeasurementItem): List<MenuItem> {
		// Actions configured for the screen take precedence over the built-in menu
		val actionsMenu = navigationScheme.value.activeNavigationScheme.screens
				.find { it.gId == "measurements_screen" }?.actions
			?: mutableListOf<MenuItem>()
		if (actionsMenu.isNotEmpty()) {
			return actionsMenu
		}
		val menu = mutableListOf<MenuItem>()
		val delete = context.getString(R.string.sm_delete)
		val groups = Group(
			index = 1,
			text = ""
		)
		menu.add(
			MenuItem(
				icon = "delete",
				text = delete,
				action = TargetAction(
					targetType = TargetType.RUN_ACTION.value,
					type = AvailableAction.CEILINGS_MEASUREMENT_DELETE.value
				),
				groups = groups,
				params = mapOf("id" to item.gId)
			)
		)
		return menu
	}

	/**
	 * The order object is sent as it is, with no conversion.
	 */
	fun createOrder(order: OrderApi) {
		viewModelScope.launch {
			ApiHelper.createOrder(
				true,
				getAuth().pelreLinUser.accessToken,
				order,
				CreateOrderErrorHandler,
				CreateOrderCallback(this@MainViewModel)
			)
		}
	}



    /**
     * The getter asserts a controller with !!, so reading it throws when the view model was built
     * without one; a ?. at the call site does not prevent that.
     */
    @get:JvmName("settingsControllerValue") private val settingsController: SettingsController get() = listener!!



    /**
     * The ceilings repository under another name; prices, orders, estimates, measurements and
     * customers come from it.
     */
    private val repository2: SalesRepository get() = ceilingsRepo


    private var instanceTag: String = ""


    private val people: SnapshotStateList<PeopleApi> get() = contacts




    @get:JvmName("navigationSchemeStateValue") private val navigationSchemeState: MutableState<NavigationScheme> get() = navigationScheme


    /**
     * Clears the details map first, so it holds at most one person: loading 5 and then 7 leaves
     * only 7. The request runs synchronously on the IO dispatcher, and the method suspends until
     * it answers. With a null response or body, the map stays empty.
     */
    suspend fun loadPersonDetails(id: Long) {
        peopleById.clear()
        var person: PeopleApi? = null
        with(viewModelScope) {
            person = withContext(Dispatchers.IO) {
                ApiHelper.detailsPerson(
                    false,
                    auth.pelreLinUser.accessToken,
                    id,
                    IgnorePerson
                )?.body()
            }
        }
        person?.let { peopleById[it.id] = it }
    }

    /**
     * Objects screen: configured actions win; otherwise a single delete row in group 1 carries the
     * order view's id.
     */
    fun objectMenuItems(item: OrderView): List<MenuItem> {
        val objectsMenuItems =
            navigationSchemeState.value.activeNavigationScheme.screens.firstOrNull { it.gId == "objects_screen" }?.actions
                ?: mutableListOf()
        return if (objectsMenuItems.isEmpty()) {
            mutableListOf(
                MenuItem(
                    gId = "delete",
                    gName = context.getString(StringRes.delete),
                    action = TargetAction(action = AvailableAction.CEILINGS_OBJECT_DELETE.value, type = TargetType.RUN_ACTION.value),
                    viewGroup = Group(1, ""),
                    params = mapOf(Pair("id", item.id.toString())),
                )
            )
        } else objectsMenuItems
    }

    /**
     * With forLogin, a person without a guid gets a random UUID before sending. The passed object
     * itself is changed, so the caller sees the new guid.
     */
    fun createPerson(
        person: PeopleApi,
        forLogin: Boolean,
    ) {
        if (forLogin) {
            if (person.guid.isNullOrBlank()) person.guid = UUID.randomUUID().toString()
        }
        viewModelScope.launch {
            ApiHelper.createPerson(
                true,
                auth.pelreLinUser.accessToken,
                person,
                EditPersonHandler(this@MainViewModel)
            )
        }
    }

    /** The prices list's sort: [orderField] is the stored sort field, null for the list's own order. */
    inner class PricesFilter {
        /**
         * Backed by the stored preference, not by this object, so every PricesFilter reads and
         * writes the same value.
         */
        var orderField: String?
            get() = appSettings.getPricesSortField()
            set(value) = appSettings.setPricesSortField(value)
    }
    val pricesFilter = PricesFilter()

    /** Observes the prices again, so that they are sorted by the current [pricesFilter]. */
    fun reloadPrices() = observePrices()

    /**
     * Removes the source before adding it because MediatorLiveData.addSource rejects the same
     * source with a different observer. The removal matches only when getPrices() returns the same
     * LiveData object each time.
     */
    fun observePrices() {
        // Re-attach the prices source so it is observed only once
        priceViewList.removeSource(repository2.getPrices())
        // On each emission, the prices are sorted only when a sort field is stored, in the
        // direction given by the stored descending flag. priceCount takes the unsorted size, which
        // equals the sorted one.
        priceViewList.addSource(repository2.getPrices()) { element ->
            val collective = if (appSettings.getPricesSortField() != null) {
                PriceSorter.sortPrices(element, appSettings.isPricesSortDesc())
            } else element
            val prices = collective.map { PriceViewCompose().from(it) }
            priceCount = element.size
            priceViewList.postValue(prices)
        }
    }

    /**
     * Prices screen: configured actions win; otherwise a single delete row in group 1 carries the
     * price id.
     */
    fun priceMenuItems(item: PriceViewCompose): List<MenuItem> {
        val objectsMenuItems =
            navigationSchemeState.value.activeNavigationScheme.screens.firstOrNull { it.gId == "prices_screen" }?.actions
                ?: mutableListOf()
        return if (objectsMenuItems.isEmpty()) {
            mutableListOf(
                MenuItem(
                    gId = "delete",
                    gName = context.getString(StringRes.delete),
                    action = TargetAction(action = AvailableAction.CEILINGS_PRICE_ITEM_DELETE.value, type = TargetType.RUN_ACTION.value),
                    viewGroup = Group(1, ""),
                    params = mapOf(Pair("id", item.id.toString())),
                )
            )
        } else objectsMenuItems
    }

    /**
     * Errors are dropped; a success reloads the sections.
     */
    fun createSection(section: Section) {
        viewModelScope.launch {
            ApiHelper.createSection(
                true,
                auth.pelreLinUser.accessToken,
                section.toCreateRequest(),
                {},
                { loadSections() }
            )
        }
    }

    /**
     * Compares phone strings exactly, without the trimming and lower-casing that findPeopleByPhone
     * uses.
     */
    fun findContactByPhone(phoneNumber: String): CallLogItem? {
        return callLogItems.firstOrNull { it.phone == phoneNumber }
    }

    /**
     * Builds three share rows for an order: PDF, mail and image. A tap is allowed on a limit plan
     * when another measurement may be sent, and otherwise when a user is signed in; a refused tap
     * raises loggedState. For example, with the limit plan on and no sends left, even a signed-in
     * user gets loggedState. After starting their work, the mail and image rows pop the back
     * stack; the PDF row does not.
     */
    fun createNoteMenuItems(
        item: OrderView,
        sentCount: Int,
        canShare: Boolean,
        scope: CoroutineScope,
        modalBottomSheetState: ModalBottomSheetState,
        navController: NavHostController,
    ): List<MenuItem> {
        val objectsMenuItems = arrayListOf<MenuItem>()
        if (objectsMenuItems.isEmpty()) {
            objectsMenuItems.apply {
                val icons = Icons.Rounded
                add(
                    MenuItem(
                        gName = context.getString(StringRes.share_pdf),
                        description = context.getString(StringRes.share_pdf_summary),
                        icon = icons.Share,
                        params = mapOf(Pair("id", item.id.toString())),
                        onClick = {
                            if ((if (appSettings.isLimitNumberOfCreating()) appSettings.canSendMeasurement() else userLogged())) {
                                viewModelScope.launch {
                                    ShareCeilingPdfCoroutine(this@MainViewModel, navController, item, sentCount, canShare).execute()
                                }
                            } else loggedState.value = true
                        },
                        checked = false,
                    )
                )
                // The mail and image descriptions switch to their resend texts once sentCount is
                // above zero.
                add(
                    MenuItem(
                        gName = context.getString(StringRes.share_mail),
                        description = context.getString(if (sentCount > 0) StringRes.share_mail_resend else StringRes.share_mail_summary),
                        icon = icons.Email,
                        params = mapOf(Pair("id", item.id.toString())),
                        onClick = {
                            if ((if (appSettings.isLimitNumberOfCreating()) appSettings.canSendMeasurement() else userLogged())) {
                                viewModelScope.launch {
                                    ShareCeilingMailCoroutine(this@MainViewModel, item, sentCount, canShare).execute()
                                }
                                navController.popBackStack()
                            } else loggedState.value = true
                        },
                        checked = false,
                    )
                )
                add(
                    MenuItem(
                        gName = context.getString(StringRes.share_image),
                        description = context.getString(if (sentCount > 0) StringRes.share_image_resend else StringRes.share_image_summary),
                        icon = icons.Send,
                        params = mapOf(Pair("id", item.id.toString())),
                        onClick = {
                            if ((if (appSettings.isLimitNumberOfCreating()) appSettings.canSendMeasurement() else userLogged())) {
                                viewModelScope.launch {
                                    ShareCeilingJpgCoroutine(this@MainViewModel, item, sentCount, canShare).execute()
                                }
                                navController.popBackStack()
                            } else loggedState.value = true
                        },
                        checked = false,
                    )
                )
            }
        }
        return objectsMenuItems
    }

    /**
     * Saves through the repository's suspend call. Only afterwards, and only when force is set,
     * are the folders reloaded for a signed-in user.
     */
    fun createTask(task: Task, force: Boolean) {
        viewModelScope.launch {
            serviceLocator.mainRepo.saveTask(auth.pelreLinUser.accessToken, task)
            if (force) loadFoldersIfNeeded()
        }
    }

    /**
     * Only the response's first profile is used; an empty result leaves the profile as it was. The
     * call is made directly, outside viewModelScope.
     */
    fun loadProfile() {
        ApiHelper.getMyProfiles(
            true,
            auth.pelreLinUser.accessToken,
            "api/profiles/index"
        ) { response ->
            response.items.firstOrNull()?.let { item ->
                profileLive.postValue(item.toProfileModel())
            }
        }
    }

    // Constructor parameters of this part: val context: Context | private val apiClient: RepositoryHolder | val auth: Auth

    // ═══ Person Cache ════════════════════════════════════════════

    // ═══ Context menus ═══════════════════════════════════════════

    /** Builds the context menu for a call log entry. */
    fun getCallLogMenu(item: CallLogItem): List<MenuItem> {
        // The contact check decides only the contact row's title and icon; the row's action is the
        // same either way.
        val inContacts = ContactUtils.isInContacts(context, item.number)
        val number = item.number
        // A call with no number counts as not in the exceptions.
        val inExceptions = if (number != null) {
            apiClient.getMainRepo().isException(number)
        } else {
            false
        }
        val list = ArrayList<MenuItem>()
        val icons = Icons.Rounded
        list.add(MenuItem(title = context.getString(StringRes.menu_top), imageVector = icons.KeyboardArrowUp))
        list.add(
            MenuItem(
                title = context.getString(StringRes.quick_reply),
                group = Group(1, ""),
                icon = "rounded_quickreply"
            )
        )
        list.add(
            MenuItem(
                title = context.getString(StringRes.send_message),
                action = TargetAction(target = AvailableAction.MESSAGE.value, type = TargetType.RUN_ACTION.value),
                params = mutableMapOf("number" to (item.number ?: "")),
                icon = "send_rounded"
            )
        )
        list.add(
            MenuItem(
                title = context.getString(StringRes.call),
                action = TargetAction(target = AvailableAction.CALL.value, type = TargetType.RUN_ACTION.value),
                params = mutableMapOf("number" to (item.number ?: "")),
                icon = "call_rounded"
            )
        )
        list.add(MenuItem(title = context.getString(StringRes.menu_after_call), imageVector = icons.Call))
        // The note row's title follows the note kind that NoteLabels reports now.
        list.add(
            MenuItem(
                title = context.getString(NoteLabels.labelRes(NoteLabels.currentKind())),
                group = Group(1, ""),
                action = TargetAction(
                    target = AvailableMobileComposeScreen.NOTE_EDIT_SCREEN.value,
                    type = TargetType.NAVIGATE_COMPOSE_SCREEN.value
                ),
                icon = "note_add_rounded"
            )
        )
        list.add(
            MenuItem(
                title = context.getString(StringRes.add_task),
                action = TargetAction(
                    target = AvailableMobileComposeScreen.TASK_EDIT_SCREEN.value,
                    type = TargetType.NAVIGATE_COMPOSE_SCREEN.value
                ),
                icon = "add_task_rounded"
            )
        )
        list.add(MenuItem(title = context.getString(StringRes.menu_after_task), imageVector = icons.Done))
        list.add(
            MenuItem(
                title = context.getString(StringRes.menu_with_click),
                imageVector = icons.Refresh,
                onClick = {}
            )
        )
        list.add(
            MenuItem(
                title = context.getString(StringRes.add_notification),
                icon = "notification_add_rounded"
            )
        )
        list.add(MenuItem(title = context.getString(StringRes.menu_after_reminder), imageVector = icons.Notifications))
        list.add(MenuItem(title = context.getString(StringRes.menu_before_section), imageVector = icons.ArrowDropDown))
        list.add(
            MenuItem(
                title = context.getString(StringRes.menu_section_item),
                imageVector = icons.Menu,
                group = Group(1, context.getString(StringRes.menu_section_title))
            )
        )
        list.add(MenuItem(title = context.getString(StringRes.menu_after_section), imageVector = icons.Menu))
        val contactTitle = if (inContacts) {
            context.getString(StringRes.open_contact)
        } else {
            context.getString(StringRes.add_to_contacts)
        }
        val contactIcon = if (inContacts) "person_rounded" else "person_add_rounded"
        list.add(
            MenuItem(
                action = TargetAction(
                    target = AvailableAction.PHONE_NUMBER_ADD_IN_CONTACTS.value,
                    type = TargetType.RUN_ACTION.value
                ),
                params = mutableMapOf("number" to (item.number ?: "")),
                group = Group(1, ""),
                icon = contactIcon,
                title = contactTitle
            )
        )
        // The exceptions row flips both title and action: a number already in the exceptions gets
        // the remove action, any other the add action.
        val exceptionTitle = context.getString(
            if (inExceptions) StringRes.remove_from_exceptions else StringRes.add_to_exceptions
        )
        val exceptionAction = if (inExceptions) {
            AvailableAction.CALL_LOG_DEL_IN_EXCEPTION
        } else {
            AvailableAction.CALL_LOG_ADD_IN_EXCEPTION
        }
        list.add(
            MenuItem(
                title = exceptionTitle,
                action = TargetAction(target = exceptionAction.value, type = TargetType.RUN_ACTION.value),
                params = mutableMapOf("number" to item.number.toString()),
                icon = "settings_phone_rounded"
            )
        )
        return list
    }

    /**
     * The providers go to profileData, the object that getManufacturersLive() and
     * manufacturersFlow expose.
     */
    fun loadProviders() {
        ApiHelper.getProfiles(true, auth.pelreLinUser.accessToken, "api/ceilings/providers") { response: BaseResult<ProfileApi> ->
            profileData.postValue(response.toUiModel(context))
        }
    }

    /** Builds the context menu for a person. */
    fun getPeopleMenu(item: PeopleApi): List<MenuItem> {
        ContactUtils.isInContacts(context, item.phoneNumber)
        val phoneNumber = item.phoneNumber
        if (phoneNumber != null) {
            apiClient.getMainRepo().isException(phoneNumber)
        }
        val list = ArrayList<MenuItem>()
        val icons = Icons.Rounded
        list.add(MenuItem(title = context.getString(StringRes.menu_top), imageVector = icons.KeyboardArrowUp))
        list.add(
            MenuItem(
                title = context.getString(StringRes.quick_reply),
                group = Group(1, ""),
                icon = "rounded_quickreply"
            )
        )
        list.add(
            MenuItem(
                title = context.getString(StringRes.send_message),
                action = TargetAction(target = AvailableAction.MESSAGE.value, type = TargetType.RUN_ACTION.value),
                params = mutableMapOf("number" to (item.phoneNumber ?: "")),
                icon = "send_rounded"
            )
        )
        list.add(
            MenuItem(
                title = context.getString(StringRes.call),
                action = TargetAction(target = AvailableAction.CALL.value, type = TargetType.RUN_ACTION.value),
                params = mutableMapOf("number" to (item.phoneNumber ?: "")),
                icon = "call_rounded"
            )
        )
        list.add(MenuItem(title = context.getString(StringRes.menu_after_call), imageVector = icons.Call))
        list.add(
            MenuItem(
                title = context.getString(NoteLabels.labelRes(NoteLabels.currentKind())),
                group = Group(1, ""),
                action = TargetAction(
                    target = AvailableMobileComposeScreen.NOTE_EDIT_SCREEN.value,
                    type = TargetType.NAVIGATE_COMPOSE_SCREEN.value
                ),
                icon = "note_add_rounded"
            )
        )
        list.add(
            MenuItem(
                title = context.getString(StringRes.add_task),
                action = TargetAction(
                    target = AvailableMobileComposeScreen.TASK_EDIT_SCREEN.value,
                    type = TargetType.NAVIGATE_COMPOSE_SCREEN.value
                ),
                icon = "add_task_rounded"
            )
        )
        list.add(MenuItem(title = context.getString(StringRes.menu_after_task), imageVector = icons.Done))
        list.add(
            MenuItem(
                title = context.getString(StringRes.menu_with_click),
                imageVector = icons.Refresh,
                onClick = {}
            )
        )
        list.add(
            MenuItem(
                title = context.getString(StringRes.add_notification),
                icon = "notification_add_rounded"
            )
        )
        list.add(MenuItem(title = context.getString(StringRes.menu_after_reminder), imageVector = icons.Notifications))
        list.add(MenuItem(title = context.getString(StringRes.menu_before_section), imageVector = icons.ArrowDropDown))
        list.add(
            MenuItem(
                title = context.getString(StringRes.menu_section_item),
                imageVector = icons.Menu,
                group = Group(1, context.getString(StringRes.menu_section_title))
            )
        )
        list.add(MenuItem(title = context.getString(StringRes.menu_after_section), imageVector = icons.Menu))
        // Unlike the call log menu, this one ends with a row that deletes the person by id, in
        // group 1.
        list.add(
            MenuItem(
                title = context.getString(StringRes.delete_person),
                action = TargetAction(target = AvailableAction.PERSON_DELETE.value, type = TargetType.RUN_ACTION.value),
                group = Group(1, ""),
                params = mutableMapOf("id" to item.id.toString()),
                icon = "delete"
            )
        )
        return list
    }

    /**
     * CreateTaskCommentCallback receives the answer and refreshes everything the hub lists.
     */
    fun createTaskComment(item: CreateCommentApi) {
        viewModelScope.launch {
            ApiHelper.createTaskComment(
                true,
                auth.pelreLinUser.accessToken,
                item,
                CreateTaskCommentCallback(this@MainViewModel)
            )
        }
    }

    private class CreateTaskCommentCallback(val holder: MainViewModel) : (ResponseBody) -> Unit {
        override fun invoke(response: ResponseBody) {
            // The server answers a created comment with an empty body; the tasks are read again so
            // the comment shows.
            holder.refreshAll()
        }
    }

    // Constructor parameters of this part: private val context: Context


    private val repositoryHolder: RepositoryHolder get() = dataRepos

    /**
     * Sorts ascending by call date and reverses, so the newest call comes first: dates 1, 3, 2
     * give 3, 2, 1. Like any mapped LiveData, it computes its value only while observed, and
     * findItemById reads that value.
     */
    final val sortedCallRecords: LiveData<List<CallRecordItem>> =
        callRecords.map { it.sortedBy { item -> item.callDate }.reversed() }

    /**
     * Builds the rows for a call record. The call, message, filter, contact, play and check-all
     * rows carry the number. The favorite, delete and edit rows carry the record id, and so does
     * the share row when full access is granted.
     */
    fun buildContactMenu(item: CallRecordItem): List<MenuItem> {
        val contactExists = DependencyProvider.hasContact(context, item.phoneSubscr)
        val mainRepo = repositoryHolder.mainRepo
        mainRepo.existsByName(item.phoneSubscr)

        val menuItems = mutableListOf<MenuItem>()
        menuItems += MenuItem(
            iconName = "call_rounded",
            mobileTargetAction = TargetAction(
                action = AvailableAction.CALL.value,
                type = TargetType.RUN_ACTION.value
            ),
            args = mapOf("number" to item.phoneSubscr),
            name = context.getString(StringRes.call),
        )
        menuItems += MenuItem(
            iconName = "send_rounded",
            mobileTargetAction = TargetAction(
                action = AvailableAction.MESSAGE.value,
                type = TargetType.RUN_ACTION.value
            ),
            args = mapOf("number" to item.phoneSubscr),
            name = context.getString(StringRes.sendMessage),
        )
        // Without full access the share entry opens the trial prompt instead of sharing
        val fullAccess = hasFullAccess()
        // Without full access, the share row has no action and no arguments and is flagged as a
        // separator. Its payload raises the trial flag, which is flagState.
        menuItems += MenuItem(
            isSeparator = !fullAccess,
            iconName = "share_rounded",
            name = context.getString(StringRes.share),
            actionPayload = if (fullAccess) null else {
                { getTrialState.value = true }
            },
            args = if (fullAccess) mapOf("id" to item.id.toString()) else null,
            mobileTargetAction = if (fullAccess) TargetAction(
                action = AvailableAction.CALL_RECORD_SHARE.value,
                type = TargetType.RUN_ACTION.value
            ) else null
        )
        // Title and tint follow the current favorite state: a record that is not yet a favorite
        // gets the add text and the accent tint.
        menuItems += MenuItem(
            name = if (item.favorite) context.getString(StringRes.removeFromFavorites) else context.getString(
                StringRes.addToFavorites
            ),
            mobileTargetAction = TargetAction(
                action = AvailableAction.CALL_RECORD_FAVORITE.value,
                type = TargetType.RUN_ACTION.value
            ),
            iconName = "star_outline_rounded",
            tint = if (!item.favorite) ThemeColors.accent else null,
            args = mapOf("id" to item.id.toString()),
        )
        menuItems += MenuItem(
            iconName = "delete",
            name = context.getString(StringRes.delete),
            mobileTargetAction = TargetAction(
                action = AvailableAction.CALL_RECORD_DELETE.value,
                type = TargetType.RUN_ACTION.value,
            ),
            args = mapOf("id" to item.id.toString()),
        )
        menuItems += MenuItem(
            name = context.getString(StringRes.edit),
            iconName = "edit",
            mobileTargetAction = TargetAction(
                action = AvailableAction.CALL_RECORD_EDIT.value,
                type = TargetType.RUN_ACTION.value
            ),
            args = mapOf("id" to item.id.toString()),
        )
        menuItems += MenuItem(
            name = context.getString(StringRes.filterByNumber),
            iconName = "filter_list_rounded",
            mobileTargetAction = TargetAction(
                action = AvailableAction.CALL_RECORD_FILTER_BY_NUMBER.value,
                type = TargetType.RUN_ACTION.value,
            ),
            args = mapOf("number" to item.phoneSubscr),
        )
        menuItems += MenuItem(
            iconName = if (contactExists) "person_rounded" else "person_add_rounded",
            name = if (contactExists) context.getString(StringRes.openContact) else context.getString(
                StringRes.addToContacts
            ),
            mobileTargetAction = TargetAction(
                action = AvailableAction.PHONE_NUMBER_ADD_IN_CONTACTS.value,
                type = TargetType.RUN_ACTION.value
            ),
            args = mapOf("number" to item.phoneSubscr),
        )
        menuItems += MenuItem(
            name = context.getString(StringRes.playIn),
            iconName = "play_arrow_rounded",
            mobileTargetAction = TargetAction(
                action = AvailableAction.CALL_RECORD_PLAY_IN.value,
                type = TargetType.RUN_ACTION.value,
            ),
            args = mapOf("number" to item.phoneSubscr)
        )
        menuItems += MenuItem(
            name = context.getString(StringRes.checkAll),
            iconName = "done_all_rounded",
            mobileTargetAction = TargetAction(
                action = AvailableAction.CALL_RECORD_CHECK_ALL.value,
                type = TargetType.RUN_ACTION.value,
            ),
            args = mapOf("number" to item.phoneSubscr)
        )

        return menuItems
    }

    /**
     * Tapping an entry switches the shared screen to that entry's screen, and the entry counts as
     * current while that screen shows. Four entries are always present; the data entry is added
     * only when showData is true.
     */
    fun buildNavigationMenu(showData: Boolean): List<MenuItem> {
        val menuItems = mutableListOf<MenuItem>()
        menuItems += MenuItem(
            iconName = "shopping_cart",
            actionPayload = { screenState.value = AvailableMobileComposeScreen.AUTOMATION_SCREEN },
            isAction = { screenState.value == AvailableMobileComposeScreen.AUTOMATION_SCREEN },
        )
        menuItems += MenuItem(
            iconName = "search_outlined",
            actionPayload = { screenState.value = AvailableMobileComposeScreen.SEARCH_SCREEN },
            isAction = { screenState.value == AvailableMobileComposeScreen.SEARCH_SCREEN },
        )
        menuItems += MenuItem(
            iconName = "add_box_outlined",
            actionPayload = { screenState.value = AvailableMobileComposeScreen.ACTIONS_SCREEN },
            isAction = { screenState.value == AvailableMobileComposeScreen.ACTIONS_SCREEN },
        )
        menuItems += MenuItem(
            iconName = "preview_rounded",
            actionPayload = { screenState.value = AvailableMobileComposeScreen.DASHBOARD_SCREEN },
            isAction = { screenState.value == AvailableMobileComposeScreen.DASHBOARD_SCREEN },
        )
        if (showData) {
            menuItems += MenuItem(
                iconName = "symbol_database",
                actionPayload = { screenState.value = AvailableMobileComposeScreen.DATA_SCREEN },
                isAction = { screenState.value == AvailableMobileComposeScreen.DATA_SCREEN },
            )
        }

        return menuItems
    }

    /**
     * The prices observer that loadMeasurement adds with observeForever is not tied to a
     * lifecycle, so it must be removed here. Otherwise the repository's LiveData would keep
     * referring to this view model.
     */
    override fun onCleared() {
        listener?.removeCallback(this)
        getSalesRepository().getPrices().removeObserver(pricesKept)
        super.onCleared()
    }

    /**
     * Skipped when the stored access token is empty; otherwise the account details are fetched and
     * the stored user is refreshed from them.
     */
    fun onInitComplete() {
        viewModelScope.launch {
            // check rights
            val auth = getAuth()
            if (firstLaunch && auth.pelreLinUser.accessToken.isNotEmpty()) {
                getSubscriptions(true, auth.pelreLinUser.accessToken)
            }
        }
    }

    fun createTemplate(template: Template) {
        viewModelScope.launch {
            ApiHelper.createTemplate(
                async = true,
                accessToken = getAuth().pelreLinUser.accessToken,
                request = template.toApi(),
                callback = CreateTemplateCallback(this@MainViewModel)
            )
        }
    }


    /**
     * Reads the mapped records' current value. That value stays null while sortedCallRecords has
     * no active observer, and then the result is null for any id.
     */
    fun findItemById(id: Long): CallRecordItem? {
        val records = sortedCallRecords.value
        return records?.firstOrNull { it.id == id }
    }

    /**
     * Null before the sections are loaded or when no section has this id.
     */
    fun findSectionById(sectionId: String): Section? {
        val sections = sections.value
        return sections?.firstOrNull { it.id == sectionId }
    }

    /**
     * The repository's suspend load fills the shared task list.
     */
    fun loadTasks(query: String) {
        viewModelScope.launch {
            getServiceLocator().mainRepo.loadTasks(
                getAuth().pelreLinUser.accessToken,
                query
            )
        }
    }


    internal val appSettings: PreferenceStore get() = ceilingsPrefs






    private val peopleList2: MediatorLiveData<List<PeopleApi>> get() = filteredContacts

    /**
     * Builds five slots: more, calendar, an empty slot with no icon and a no-op action, trends,
     * and the folder button. The folder button counts as current on any screen other than trends,
     * more and calendar. Tapped from one of those three, it opens DATA_SCREEN; tapped while it is
     * already current, it opens the bottom sheet.
     */
    fun createMenuItems(scope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState, navController: NavHostController): List<MenuItem> {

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

        val menuItem = MenuItem(
            icon  = "folder_rounded",
            isCurrent = {
                getScreenState().value != AvailableMobileComposeScreen.TRENDS_SCREEN
                        && getScreenState().value != AvailableMobileComposeScreen.MORE_SCREEN && getScreenState().value != AvailableMobileComposeScreen.CALENDAR_SCREEN},
            action = {
                if (getScreenState().value == AvailableMobileComposeScreen.TRENDS_SCREEN || getScreenState().value == AvailableMobileComposeScreen.MORE_SCREEN || getScreenState().value == AvailableMobileComposeScreen.CALENDAR_SCREEN) {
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

    /**
     * Errors are dropped; RefreshAttributesHandler receives a success.
     */
    fun deleteAttribute(id : String) {

        viewModelScope.launch {
            ApiHelper.deleteAttribute(true, auth.pelreLinUser.accessToken, id, IgnoreErrorAttribute, RefreshAttributesHandler(this@MainViewModel))
        }
    }

    /**
     * Null before the sections load; an empty list when no section belongs to the folder.
     */
    fun getSectionsForFolder(folderId: String): List<Section>? {
        return sections.value?.filter { it.folderId == folderId }
    }

    /**
     * This String overload deletes an estimate through MeasurementHelper, as deleteEstimate does;
     * deleteTask(Long) instead deletes a server task.
     */
    fun deleteTask(id: String) {
        MeasurementHelper.deleteEstimate(repository2, id)
    }

    fun dialNumber(activity: Activity, number: String) {
        PlayStoreLinks.dial(activity, number)
    }

    /**
     * Deletes on the server through deleteNote.
     */
    fun deleteCeilingsNote(id : String) {
        deleteNote(id)
    }

    fun deleteOrder(orderId: String) {
        MeasurementHelper.deleteOrder(repository2, orderId)
    }

    /**
     * Signs out first, then clears every list and the notes database tables, and then asks for the
     * instances again.
     */
    fun signOutAll() {

        auth.signOutAllAccounts()
        releaseAll()

        refreshInstances()
    }

    /**
     * Called outside viewModelScope. Once the server answers, the notes are loaded for the current
     * search text, and the folders too for a signed-in user.
     */
    fun switchNoteIsDone(idNote : String, isDone : Boolean) {
        ApiHelper.noteSwitchIsDone(true, auth.pelreLinUser.accessToken, NoteSwitchIsDoneRequest(id = idNote, isDone = isDone)) {
            refreshNotes()
            loadFoldersIfNeeded()
        }
    }

    /**
     * Settings-controller callbacks; both only log.
     */
    override fun onCancel() {
        Log.d("AudioService", "Playback completed")
    }

    override fun onComplete() {
        Log.d("AudioService", "Playback completed with error")
    }

    /**
     * Sends the archived flag in the isDone field of the same request type, to the archive path
     * given here.
     */
    fun switchNoteArchived(idNote : String, archived : Boolean) {
        ApiHelper.switchArchived2(true, auth.pelreLinUser.accessToken, "api/notes/switcharchived", NoteSwitchIsDoneRequest(id = idNote, isDone = archived)) {
            refreshNotes()
            loadFoldersIfNeeded()
        }
    }

    /**
     * Any denied permission triggers a request for the whole list and makes the answer false. With
     * [A, B] and only A denied, [A, B] is requested and false is returned.
     */
    fun checkPermissions(activity : Activity, permissions : List<String>) : Boolean {
        var result = true
        for(item in permissions) {
            if (ContextCompat.checkSelfPermission(activity, item) == PackageManager.PERMISSION_DENIED) {
                requestPermissions(activity, permissions)
                result = false
            }
        }
        return result
    }

    /**
     * ModuleStatusHandler receives the answer together with callBack.
     */
    fun changeModuleStatus(moduleGuid : String, status : Int, callBack : () -> Unit) {
        ApiHelper.changeStatusModule(true, auth.pelreLinUser.accessToken, ChangeStatusRequest(moduleGuid, status), ModuleStatusHandler(callBack, this))
    }

    /**
     * When the repository refuses more queued recordings, the storage rules settings open instead.
     */
    fun queueRecordings(activity: Activity, ids: List<Int>) {
        if (apiClient.mainRepo.canQueueRecordings()) {
            apiClient.mainRepo.queueRecordings(
                ids,
                true
            )
        } else {
            settingsController?.openCategory(activity, SettingsCategory.STORAGE_RULES)
        }
    }



    /**
     * Runs only for a signed-in user; otherwise authorization starts on the given activity.
     */
    fun playRecordings(activity: Activity, ids: List<Int>) {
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
        MeasurementHelper.deletePrice(repository2, priceItemId)
    }

    /**
     * When adding is refused, the storage settings open. After a successful add, the controller is
     * told that the recordings changed.
     */
    fun addRecordings(activity: Activity, ids: List<Int>) {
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

    /**
     * Sorted with CurrencyComparator on the first call and cached; later calls return the same
     * list.
     */
    fun getCurrencies() : List<Currency> {
        if (currencies.size <= 0)
        {
            currencies = Currency.getAvailableCurrencies().sortedWith(CurrencyComparator())
        }
        return currencies
    }

    /**
     * Creates an empty NewLead order through MeasurementHelper. OpenOrderCallback handles the
     * answer for the given context, and the stored open count goes up by one.
     */
    fun syncSettings(context : Context) {
        val handler = OpenOrderCallback(context)
        MeasurementHelper.createOrder(repository2, "", OrderSource.NewLead, handler)
        appSettings.setOpenCount(appSettings.getOpenCount() + 1)
    }

    /**
     * Linear search of the repository's task list; null when no task has this id.
     */
    fun findTaskById(id: Long): Task? {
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

    /**
     * Same steps as syncSettings, with the caller's order source and a handler that gets the
     * navController.
     */
    fun openOrderStatus(context : Context, orderStatus: OrderSource, navController: NavHostController) {
        val handler = ExecuteOrderHandler(navController)
        MeasurementHelper.createOrder(repository2, "", orderStatus, handler)
        appSettings.setOpenCount(appSettings.getOpenCount() + 1)
    }

    fun deleteDrawFileMeasurement(measurement : MeasurementItem) {
        viewModelScope.launch {
            // The drawing is kept as <filesDir>/<id>.jpg, so measurement 42 maps to files/42.jpg.
            // File.delete returns false instead of throwing when the file is missing.
            val file = File("${getAppContext().filesDir?.absolutePath}/${measurement.id}.jpg")
            file.delete()
        }
    }

    fun showContactDialog(activity: Activity, title: String, phoneNumber: String) {
        settingsController?.showContactDialog(activity, title, phoneNumber)
    }

    /**
     * A number without a positive block id is reported as not blocked, without asking the
     * repository.
     */
    fun isNumberBlocked(phoneNumber: String): Boolean {
        val blockId = apiClient.mainRepo.getNumberId(phoneNumber)
        return if (blockId > 0) {
            apiClient.mainRepo.isBlocked(blockId)
        } else false
    }


    /**
     * Named activityValue and setActivityValue on the JVM so they do not clash with getActivity()
     * and setActivity().
     */
    private var activity: Activity?
        @JvmName("activityValue") get() = currentActivity
        @JvmName("setActivityValue") set(value) { currentActivity = value }

    private val expiredState: MutableState<Boolean> get() = badge
    private var archivedState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * The same list as selectedIndexes, so clearing the selection also empties this.
     */
    val badgeCount: SnapshotStateList<Int> get() = expanded
    private var permissionLauncher: ActivityResultLauncher<Array<String>>?
        @JvmName("permissionLauncherValue") get() = launcher
        @JvmName("setPermissionLauncherValue") set(value) { launcher = value }
    private var loadJob: Job? = null
    /**
     * hasMoreNotes compares it against the note limit, and resetCounters zeroes it.
     */
    private var noteCount = 0
    private var personCount = 0
    private var orderCount = 0
    private var firstIndex = 0
    /**
     * Not the same object as getManufacturersLive(): this is filteredManufacturers, while that
     * function returns the providers' LiveData.
     */
    val manufacturersLive: MediatorLiveData<ManufacturersModel> @JvmName("manufacturersLiveValue") get() = filteredManufacturers
    /** The providers that loadProviders fetched (profileData), for the providers screen. */
    fun getManufacturersLive(): LiveData<ManufacturersModel> = manufacturersData
    /**
     * Set once loadAllData has started every request; the navigation scheme load can be silent
     * only while it is still false.
     */
    private var dataLoaded = false

    /**
     * On a limit plan, the preference store decides. Otherwise the count is compared with the note
     * limit, so with a limit of 10, 9 notes allow more and 10 do not.
     */
    fun hasMoreNotes(): Boolean {
        return if (appSettings.isLimitNumberOfCreating()) {
            appSettings.canCreateNote()
        } else {
            noteCount < appSettings.getLimitNotes()
        }
    }


    fun openOrder(orderId: String, navController: NavHostController, requiresResult: Boolean, pageNumber: Int? = null, itemsPerPage: Int? = null, allowEdit: Boolean = true, includeInvoices: Boolean? = null, includeAttachments: Boolean? = null, includeHistory: Boolean? = null, includeAccessories: Boolean? = null, includeCashflow: Boolean? = null) {
        // Requires a current activity. The measurement is saved through MeasurementHelper, and
        // MeasurementInsertHandler continues with the navigation. The created count rises by one
        // as soon as the request starts.
        MeasurementHelper.saveMeasurement(repository2, orderId, activity!!, MeasurementInsertHandler(requiresResult, this, orderId, allowEdit, navController), pageNumber, itemsPerPage,
            true, includeInvoices, includeAttachments, includeHistory, includeAccessories, includeCashflow)

        appSettings.setMeasurementsCreated(appSettings.getMeasurementsCreated() + 1)
    }


    /**
     * DeleteNoteHandler receives the note id along with the answer.
     */
    fun deleteNote(id: String) {
        viewModelScope.launch {
            ApiHelper.deleteNote(async = true, getAuth().pelreLinUser.getAccessToken(), id, IgnoreErrorDeleteNote, DeleteNoteHandler(id, this@MainViewModel))
        }
    }

    fun deleteNoteComment(id: String) {
        viewModelScope.launch {
            ApiHelper.deleteNoteComment(async = true, getAuth().pelreLinUser.getAccessToken(), id, RefreshAfterSuccessHandler(this@MainViewModel))
        }
    }

    /**
     * Counts the loaded measurements of this order, or none when nothing is loaded. On a limit
     * plan that count is ignored and the store decides. Otherwise, with a limit of 3, two existing
     * measurements allow one more and three do not.
     */
    fun canAddMeasurement(orderId: Int): Boolean {
        val measurementsList = measurements.value
        var existingCount = 0
        if (measurementsList != null) {
            existingCount = measurementsList.fold(0) { acc, item ->
                if (item.orderId == orderId) acc + 1 else acc
            }
        }
        if (appSettings.isLimitNumberOfCreating()) {
            return appSettings.canCreateMeasurement()
        } else {
            return existingCount < appSettings.getLimitMeasurements()
        }
    }

    fun deletePeopleComment(id: String) {
        viewModelScope.launch {
            ApiHelper.deletePeopleComment(async = true, getAuth().pelreLinUser.getAccessToken(), id, PeopleCommentDeletedHandler(this@MainViewModel))
        }
    }

    fun deleteSection(id: String) {
        viewModelScope.launch {
            ApiHelper.deleteSection(async = true, getAuth().pelreLinUser.getAccessToken(), id, IgnoreErrorDeleteSection, SectionDeletedHandler(this@MainViewModel))
        }
    }

    /**
     * The permission list depends on whether the controller reports recording; without a
     * controller, it counts as not recording. An empty list gives true, as all() does.
     */
    fun hasRequiredPermissions() = PermissionList.getPermissions(!(listener?.isRecording() ?: false))
        .all { permission ->
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

    fun launchPermissionRequest(permissions: List<String>) {
        permissionLauncher?.launch(permissions.toTypedArray())
    }

    /**
     * Whether or not a rationale should be shown, the whole list is launched exactly once; the
     * loop only ends early.
     */
    fun requestPermissions(activity: Activity, permissions: List<String>) {
        for (permission in permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                launchPermissionRequest(permissions)
                return
            }
        }
        launchPermissionRequest(permissions)
    }

    /**
     * Acts only when the flag changed. A change from signed out to signed in with loadData set
     * starts loadAllData; a sign-out only updates the flag.
     */
    fun refreshAuthorized(loadData: Boolean) {
        val userIsAuthorized = auth.pelreLinUser.isAuthorized()
        Log.d("debug_load_data", "current value userIsAuthorized = $userIsAuthorized")
        if (authorized.value != userIsAuthorized) {
            authorized.value = userIsAuthorized
            Log.d("debug_load_data", "old value isAuthorized.value = ${authorized.value}, new value $userIsAuthorized")
            if (loadData && userIsAuthorized) {
                Log.d("debug_load_data", "start loadAllData into refreshAuthorized")
                loadAllData()
            }
        }
    }

    /**
     * Database tables are cleared along with the in-memory lists. The LiveData resets use
     * postValue, so they take effect when the main thread delivers them.
     */
    fun clearAllData() {
        apiClient.notesDatabase().clearNotes()
        clearLabels()
        clearTasks()
        apiClient.notesDatabase().clearFolders()
        clearTemplates()
        apiClient.notesDatabase().clearLabels()
        apiClient.notesDatabase().clearSections()
        clearPrices()
        clearEstimates()
        clearPeople()
        resetProfile()
        clearCustomers()
        clearMeasurements()
        clearRecords()
        clearNotes()
        clearFeatures()
        resetOrders()
        clearInstances()
        resetCounters()
        clearSearch()
    }


    fun deleteTaskComment(id: String) {
        viewModelScope.launch {
            ApiHelper.deleteTaskComment(async = true, getAuth().pelreLinUser.getAccessToken(), id, TaskCommentDeletedHandler(this@MainViewModel))
        }
    }

    fun deleteLabel(id: String) {
        viewModelScope.launch {
            ApiHelper.deleteLabel(async = true, getAuth().pelreLinUser.getAccessToken(), id, IgnoreErrorDeleteLabel, FinishHandler(this@MainViewModel))
        }
    }

    /**
     * Null before the folders load or when no folder has this guid.
     */
    fun findFolder(folderId: String) = folders.value?.firstOrNull { it.guid == folderId }

    fun sendEmail(activity: Activity, email: String, subject: String = "", body: String = "") {
        BrowserLauncher.composeEmail(activity, email, subject, body)
    }

   fun deleteTemplate(id: String) {
       viewModelScope.launch {
           ApiHelper.deleteTemplate(async = true, getAuth().pelreLinUser.getAccessToken(), id, TemplateDeletedHandler(this@MainViewModel))
       }
   }


    // Метод для редактирования комментария
    fun editComment(item: CreateCommentApi) {
        // A success reloads the people for the search text currently entered.
        viewModelScope.launch {
            ApiHelper.editPeopleComment(async = true, getAuth().pelreLinUser.getAccessToken(), item, SuccessRefreshListHandler(this@MainViewModel))
    }
    }

    /**
     * Refreshes the stored user from the account details once they arrive; the log tag is logTag,
     * returned through getLastSearchText.
     */
    fun loadAccountDetails() {
        Log.d(logTag, "loadAccoundDetails start")
        ApiHelper.loadAccountDetails(async = true, auth.pelreLinUser.getAccessToken()) { response: AccountDetails ->
            getAuth().pelreLinUser.refreshFrom(response)
            Log.d(getLastSearchText(), "loadAccoundDetails response")
        }
    }

    /**
     * Starts every load in this order, but most calls return at once, so their answers arrive in
     * any order. The controller is reset before anything else. loadActiveNavigationScheme
     * dereferences the activity, so setActivity must have run first.
     */
    fun loadAllData() {
        Log.d(logTag, "loadAllData start")
        listener?.reset()
        loadAccountDetails()
        exportNotesToCloud()
        loadFoldersIfNeeded()
        loadSections()
        loadCounters()
        loadMeasurements()
        loadTrends()
        loadTaskStates()
        applyStoredValue()
        // Silent only on the first run, and then only when the config asks for a reload; later
        // calls always pass false.
        loadActiveNavigationScheme(!dataLoaded && appConfig.shouldReloadNavigation())
        loadFeatures()
        loadTemplates()
        bindLiveData()
        observePrices()
        loadCustomers()
        loadManufacturers()
        loadProfile2()
        loadProfiles()
        refreshAll()
        loadEntities()
        reloadAll()
        loadStatuses()
        loadCounts()
        loadLocalContacts()
        stopService()
        refreshSideMenu()
        refreshWidgetMenu()
        reloadMenuItems()
        dataLoaded = true
        Log.d(logTag, "loadAllData finished")
    }

    fun sendSms(context: Context, phoneNumber: String, message: String) {
        UiHelper.openWhatsAppChat(context, phoneNumber, message)
    }

    /**
     * The loading flag mirrors the connection: true once the service is bound, false after it
     * disconnects.
     */
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        audioPlayerState.loading.value = true
        Log.d("AudioService", "Connection for audio player is successfull!")
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        audioPlayerState.loading.value = false
        Log.d("AudioService", "Disconnection for audio player is successfull!")
    }

    /**
     * A success resets the repository session and reloads the instances, plus the folders for a
     * signed-in user.
     */
    fun editNote(note: Note) {
        viewModelScope.launch {
            ApiHelper.editNote(async = true, getAuth().pelreLinUser.getAccessToken(), note.toEditNoteRequest(), IgnoreErrorEditNote, SuccessReloadAllHandler(this@MainViewModel))
        }
    }


    /**
     * Screen-level state holder. It acts as a service connection and a settings callback, and exposes
     * LiveData streams for customers, orders, measurements and labels.
     */
    // Constructor parameters of this part: private val context: Context | private val repository: AppPreferences | private val repository2: SalesRepository | private val database: AppDatabase | private val apiClient: RepositoryHolder | private val auth: Auth | private val accessToken: String
    @get:JvmName("databaseValue") private val database: AppDatabase get() = notesRepo
    /**
     * Read from the stored user each time, so the next request uses a refreshed token.
     */
    internal val accessToken: String get() = auth.pelreLinUser.accessToken
    /**
     * Used as a log tag by editPerson and startTimer; getLastSearchText returns logTag, not this.
     */
    internal var lastSearchText = "MainVm"
    @get:JvmName("screenRepositoryValue") private val screenRepository: ComposeScreenState get() = appState
    /**
     * The running timer loop, if any; startTimer and stopTimer keep at most one.
     */
    private var timerJob: Job? = null

    val people2: LiveData<List<PeopleApi>> get() = peopleList2
    private val orderViews2: MediatorLiveData<List<OrderView>> get() = orderViews

    /**
     * The dealers' answer, starting as null; exposed as dealers.
     */
    private val manufacturersState = MutableLiveData<ManufacturersModel>(null)

    val measurementState: LiveData<List<MeasurementItem>> get() = measurements

    val labelsState: LiveData<List<Label>> get() = labels

    /**
     * A success reloads only the instances.
     */
    fun editNoteComment(item: CreateCommentApi) {
        viewModelScope.launch {
            ApiHelper.editNoteComment(
                true,
                auth.pelreLinUser.accessToken,
                item,
                SuccessReloadSecondHandler(this@MainViewModel)
            )
        }
    }

    fun getScreenRepository(): ComposeScreenState = screenRepository
    fun findLabelById(labelId: String): Label? = labels.value?.find { it.id == labelId }

    /**
     * Runs only with READ_CALL_LOG granted, with the loader on the IO dispatcher; otherwise
     * nothing happens.
     */
    fun loadCallLogLocal(refresh: Boolean) {
        if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_CALL_LOG
            )
        ) {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    CallLogLoadCoroutine(this@MainViewModel, refresh).run()
                }
            }
        }
    }

    /**
     * Errors are dropped; a success re-attaches the prices source through SuccessLoadHandler.
     */
    fun editOrder(order: OrderApi) {
        viewModelScope.launch {
            ApiHelper.editOrder(
                true,
                getAuth().pelreLinUser.accessToken,
                order,
                IgnoreErrorHandler4,
                SuccessLoadHandler(this@MainViewModel)
            )
        }
    }

    fun sharePaths(activity: Activity, pathList: List<String>) {
        BrowserLauncher.openPaths(activity, pathList)
    }

    /**
     * Logs the label count, then sends the person as given; the same handler as createPerson
     * receives the answer.
     */
    fun editPerson(person: PeopleApi) {
        Log.d(lastSearchText, "UpdatePerson: labels count: ${person.labels?.size}")
        viewModelScope.launch {
            ApiHelper.editPerson(
                true,
                getAuth().pelreLinUser.accessToken,
                person,
                EditPersonHandler(this@MainViewModel)
            )
        }
    }

    // account
    fun buildAccountMenuItem(): MenuItem {
        // Falls back to the placeholder text when the email is blank; the title is formatted with
        // the day count and the app name as arguments.
        val firstName = getAuth().pelreLinUser.email
            .takeIf { !it.isBlank() } ?: getAppContext().getString(StringRes.account_email_placeholder)

        val days = with(PelreLinUserExtensions) { getAuth().pelreLinUser.calcCountDaysWithPelreLin() }
        val substring = getAppContext().getString(
            StringRes.account_days_with_app,
            days,
            getAppContext().getString(StringRes.app_name)
        )
        return MenuItem(
            title = substring,
            subtitle = firstName,
            iconName = "rounded_account_circle"
        )
    }

    /**
     * The answer goes to onResponse, which posts it to manufacturersState.
     */
    fun loadDealers() {
        ApiHelper.getProfiles(true, auth.pelreLinUser.accessToken, "api/ceilings/dealers", ::onResponse)
    }

    private fun onResponse(r: BaseResult<ProfileApi>) {
        manufacturersState.postValue(r.toUiModel(context))
    }

    /**
     * Updates through the repository, then reloads the folders for a signed-in user.
     */
    fun editTask(task: Task) {
        viewModelScope.launch {
            getServiceLocator().getMainRepo()
                .updateTask(getAuth().pelreLinUser.accessToken, task)
            loadFoldersIfNeeded()
        }
    }

    fun loadCustomers() {
        // Removed and added again, as in observePrices. Each customer becomes a PeopleApi with its
        // numeric id as a Long and the remaining fields null, and a null list gives an empty one.
        // setValue is fine here, since MediatorLiveData runs source callbacks on the main thread.
        peopleList2.removeSource(repository2.getCustomers())
        peopleList2.addSource(repository2.getCustomers()) { list ->
            val customers = list.orEmpty().map { entity ->

                PeopleApi(entity.id.toLong(), entity.fullName, entity.number, entity.mail, entity.comment, null, null, null)
            }
            peopleList2.value = customers
        }
    }

    fun startTimer() {
        // Stopping first keeps a single loop. The loop adds one to the shared seconds counter
        // about every second until stopTimer runs or viewModelScope is cancelled when the view
        // model is cleared. The counter is not reset here, so after three seconds it has grown by
        // three.
        stopTimer()
        timerJob = viewModelScope.launch {
            while (true) {
                screenRepository.timerSeconds().value += 1
                Log.d(lastSearchText, "repeat: ${screenRepository.timerSeconds().value}")
                kotlinx.coroutines.delay(1000)
            }
        }
    }

    fun editTemplate(item: Template) {
        viewModelScope.launch {
            ApiHelper.editTemplate(
                true,
                getAuth().pelreLinUser.accessToken,
                item.toApi(),
                EditTemplateHandler(this@MainViewModel)
            )
        }
    }

    fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    fun bindLiveData() {
        // Both sources are removed before being added, so binding again, as loadMeasurements does,
        // replaces the observers instead of throwing.
        val newOrderItems = repository2.getOrders()
        val newMeasurements = repository2.getAllMeasurements()


        orderViews2.removeSource(newOrderItems)

        // The filter and display settings are read at each emission, so changed settings apply the
        // next time the orders change; ordersCount takes the size after filtering.
        orderViews2.addSource(newOrderItems) { orderEntities ->
            val list = OrderFilter.filter(
                orderEntities,
                getAppSettings().ordersFilter()
            )
            val views = list.map { entity ->
                OrderView().fromOrderItem(
                    entity,
                    getAppSettings().orderDisplaySettings()
                )
            }
            ordersCount = views.size
            orderViews2.value = views
        }

        measurements.removeSource(newMeasurements)
        measurements.addSource(newMeasurements) { newMeasurements ->
            measurements.value = newMeasurements
        }

    }

    /**
     * Acts only for a record found among the sorted records. isFavorite is read before the flag is
     * flipped, and item.favorite still holds the old value. So a favorite being removed while the
     * favorites filter is on is also taken out of the list: favorite true with the filter on gives
     * setFavorite(false), then removeItems. If the id was in the repository's set beforehand,
     * auto-start is switched on, and the repository refreshes at the end.
     */
    fun toggleFavorite(id: Long) {
        val itemId = id

        val item = findItemById(id)

        val index = listOf(itemId.toInt())
        val repo = apiClient.getMainRepo()
        val isFavorite = repo.containsAny(index)

        if (item != null) {
            repo.setFavorite(index, !item.favorite)

            if (item.favorite) {
                if (repo.isFavoritesFilterOn()) {
                    apiClient.getMainRepo().removeItems(index)
                }
            }

            if (isFavorite) {
                listener?.setAutoStart(true)
            }
            apiClient.getMainRepo().refreshAll()
        }
    }

    fun editTaskComment(item: CreateCommentApi) {
        viewModelScope.launch {
            ApiHelper.editTaskComment(
                true,
                getAuth().pelreLinUser.accessToken,
                item,
                EditTaskCommentHandler(this@MainViewModel)
            )
        }
    }


    // Constructor parameters of this part: private val context: Context | private val settingsController: SettingsController | private val preferences: AppPreferences | private val accountRepository: AccountRepository | private val database: AppDatabase | private val serviceLocator: ServiceLocator | private val appConfig: AppConfig | private val auth: Auth | private val featureId: String
    @get:JvmName("accountRepositoryValue") private val accountRepository: AccountRepository get() = moneyPrefs
    @get:JvmName("serviceLocatorValue") private val serviceLocator: RepositoryHolder get() = dataRepos
    /**
     * isCurrentFeatureEnabled looks the features up by this id.
     */
    private var featureId: String = ""


    private var job: Job? = null

    private var connected = false


    private var currentText: String? = null

    private var loading = false




    /**
     * The measurement and estimate lists are read on the IO dispatcher. The export then runs back
     * on the main dispatcher with the current activity, which is required, and the profile's
     * current value, which can be null.
     */
    fun exportOrder(
        ceilingsObject: OrderView,
        onlyMeasurementsIds: List<Int>,
        typeExport: ExportFormat,
        saveMedia: Boolean
    ) {
        viewModelScope.launch {
            var estimates: List<EstimateEntity> = emptyList()
            var measurements: List<MeasurementItem> = emptyList()

            // Populate the lists in the IO dispatcher
            withContext(Dispatchers.IO) {
                val lists = fillExportLists(ceilingsObject, onlyMeasurementsIds)
                estimates = lists.first
                measurements = lists.second
            }


            // Run the export operation using the retrieved activity and current states
            ExportDispatcher.export(
                getActivity()!!,
                typeExport,
                ceilingsObject,
                getProfile().value,
                measurements,
                estimates,
                getAppSettings().currencyFormat,
                saveMedia
            )
        }
    }

    /**
     * A single row from two string resources, with the Send icon and the theme's menu tint; it
     * carries no action.
     */
    fun buildMenuItem(): MenuItem {
        val text =
            context.getString(R.string.move_to_google_tasks)
        val description =
            context.getString(R.string.move_tasks_to_google_tasks)
        val icon = Icons.Rounded.Send
        val tint = menuIconTint
        return MenuItem(
            nameRes = text,
            descriptionRes = description,
            icon = icon,
            tint = tint
        )
    }

    /**
     * Calls mainRepo.reset before the repository loads the entities with the current token.
     */
    fun loadEntities() {

        resetEntities()

        viewModelScope.launch {
            getServiceLocator().mainRepo
                .loadEntities(getAuth().pelreLinUser.accessToken)
        }
    }

    /**
     * Same rule as the other feature checks: the feature must exist and be enabled.
     */
    fun isSelectedFeatureEnabled(): Boolean {
        val feature = features.firstOrNull { it.gId == "7ee9a155-86c7-4b9e-8a12-f95bb7bad290" }
        return feature != null && feature.enabled
    }

    private fun clearManufacturers() {
        manufacturers.postValue(ManufacturersModel())
    }

    /**
     * Remembers the id for refreshEstimates. Integer.parseInt throws NumberFormatException for a
     * non-numeric id, which is why loadMeasurement converts a gId first. loadEstimates("12")
     * observes the estimates of measurement 12.
     */
    fun loadEstimates(measurementId: String) {
        estimatesMeasurementId = measurementId
        viewModelScope.launch {
            // Swap the observed source for the one of the given measurement
            getEstimateList().removeSource(estimates)
            // The old source was detached above; the new one is the repository's LiveData for this
            // single id.
            estimates = getSalesRepository().getEstimatesByIds(listOf(Integer.parseInt(measurementId)))

            Log.d("LifecycleCompose", "viewModel.loadEstimates($measurementId)")

            getEstimateList().addSource(estimates) { estimateEntities ->
                getEstimateList().value = estimateEntities
            }
        }
    }

    private fun resetPriceViews() {
        priceViewList.postValue(emptyList())
    }


    /**
     * Called outside viewModelScope. Once the server answers, the selection is cleared, the side
     * menu is rebuilt and the folders are reloaded, signed in or not.
     */
    fun toggleTaskDone(gId: Long, isDone: Boolean) {
        ApiHelper.taskSwitchIsDone(
            true,
            auth.pelreLinUser.accessToken,
            SwitchIsDoneRequest(gId, isDone)
        ) { _ ->
            clearSelection()
            refreshSideMenu()
            loadFolders()
        }
    }

    private fun resetLabels() {
        labels.value = null
    }

    private fun clearFeatures() {
        features.clear()
    }

    private fun clearRecordList() {
        callLogItems.clear()
    }

    // Looks up the feature whose id this view model was configured with
    fun isCurrentFeatureEnabled() : Boolean {
        // A missing feature gives false.
        val feature = features.firstOrNull { it.gId == featureId }
        return isFeatureAvailable(feature) && feature != null && feature.enabled
    }

    private fun clearOrderList() {
        orderApiList.clear()
    }

    fun findNote(idNote: String): Note? {
        return notes.firstOrNull { it.guid == idNote }
    }

    /**
     * Archives through the same request type, with the flag in its isDone field; afterwards the
     * selection is cleared and the folders reloaded.
     */
    fun toggleTaskArchived(gId: Long, isArchived: Boolean) {
        ApiHelper.switchArchived(
            true,
            auth.pelreLinUser.accessToken,
            "api/tasks/switcharchived",
            SwitchIsDoneRequest(gId, isArchived)
        ) { _ ->
            clearSelection()
            loadFolders()
        }
    }

    /**
     * Empties the order views, not the server orders list.
     */
    private fun resetOrders() {
        orderViewList.postValue(emptyList())
    }

    private fun clearNoteList() {
        notes.clear()
    }

    /** The handlers' name for clearing the note list. */
    fun clearNotes() {
        clearNoteList()
    }

    /** The ceilings repository, as the other parts of this class ask for it. */
    fun getSalesRepository(): SalesRepository = ceilingsRepo

    /**
     * Empties the phone contacts; resetPeopleList below clears the customers instead.
     */
    private fun clearPeopleList() {
        peopleList.clear()
    }

    internal fun resetPeopleList() {
        peopleList2.postValue(emptyList())
    }

    private fun resetManufacturerState() {
        manufacturerState.postValue(ManufacturersModel())
    }

    private fun resetEntities() {
        serviceLocator.mainRepo.reset()
    }

    private fun resetManufacturersLive() {
        manufacturersLive.postValue(ManufacturersModel())
    }

    private fun resetProfile() {
        profileState.postValue(ProfileModel())
    }

    private fun clearSections() {
        sections.value = null
    }

    private fun clearInstances() {
        instanceList.clear()
    }

    private fun clearTemplates() {
        templates.clear()
    }

    /**
     * The instance list is replaced whole when the answer arrives.
     */
    private fun loadInstancesRemote() {
        viewModelScope.launch {
            ApiHelper.getInstances(
                true,
                getAuth().pelreLinUser.accessToken
            ) { instances ->
                instanceList.clear()
                instanceList.addAll(instances.instances.map { it.toView() })
            }
        }
    }

    /**
     * If a person's details are cached, they are fetched again first, and the coroutine waits for
     * that. The string passed on is, when called from applyStoredValue, the screen's search text.
     */
    private fun loadPeopleRemote(
        personId: String
    ) {
        viewModelScope.launch {
            if (getPeopleById().size > 0) {
                getPeopleById().values.firstOrNull()?.also {
                    loadPersonDetails(it.id)
                }
            }
            getServiceLocator().mainRepo
                .loadPeople(getAuth().pelreLinUser.accessToken, personId)
        }
    }

    fun getArchivedStateFlow(): MutableState<Boolean> {
        return archivedState
    }

    /**
     * Not gated on sign-in; the mapped folders are posted and replace any earlier list.
     */
    fun loadFolders(
        count: Boolean = true,
        includeChildren: Boolean = true
    ) {
        viewModelScope.launch {

            ApiHelper.folders(
                true,
                getAuth().pelreLinUser.accessToken,
                count,
                includeChildren
            ) { folderList ->
                folders.postValue(folderList.items.map { it.toFolderDetails() })
            }
        }
    }

    /**
     * The notes database given at construction.
     */
    fun getDatabase(): AppDatabase {
        return database
    }

    fun getNotesSource(): SnapshotStateList<Note> {
        return notes
    }


    internal val orderApiList: SnapshotStateList<OrderApi> get() = orders


    @get:JvmName("peopleListValue") private val peopleList: SnapshotStateList<PeopleApi> get() = contacts


    internal val instanceList: SnapshotStateList<Instance> get() = instances





    private val manufacturerState: MutableLiveData<ManufacturersModel> get() = manufacturersData

    private val profileState: MediatorLiveData<ProfileModel> get() = profile

    private val orderViewList: MediatorLiveData<List<OrderView>> get() = orderViews


    private var lastIndex = 0
    private var pageCount = 0
    private var totalCount = 0



    // Observable labels list

    private val recordItems: LiveData<List<CallRecordItem>> get() = callRecords
    private val searchFlag: MutableState<Boolean> = mutableStateOf(false)
    private val badges: SnapshotStateList<Int> get() = expanded
    /**
     * Raised by the order menu when no further measurement may be added; the JvmName avoids a
     * clash with getSyncState().
     */
    @get:JvmName("syncStateValue") val syncState: MutableState<Boolean> = mutableStateOf(false)
    fun getSyncState(): MutableState<Boolean> = syncState
    /** Raised when an action needs the paid version (the hub shows the premium dialog). */
    val premiumState: MutableState<Boolean> = mutableStateOf(false)
    /** Raised when recording needs the recorder's settings (the hub shows the recording dialog). */
    val recordingState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * View model of the main screen.
     */



    @get:JvmName("playbackControllerValue") private val playbackController: SettingsController? get() = listener
    /**
     * Another name for the ceilings repository, a SalesRepository.
     */
    @get:JvmName("orderViewModelValue") private val orderViewModel: SalesRepository get() = ceilingsRepo
    private val appDatabase: AppDatabase get() = notesRepo
    @get:JvmName("appNavigatorValue") private val appNavigator: AppConfig get() = config
    @get:JvmName("listItemStateValue") private val listItemState: SnapshotStateList<CallLogItem> get() = callLogItems
    @get:JvmName("entityListValue") private val entityList: LiveData<List<Entity>> get() = entities
    @get:JvmName("menuItemSelectionValue") private val menuItemSelection: SnapshotStateList<MenuItem> get() = secondaryMenuItems
    private val profileModel: MediatorLiveData<ProfileModel> get() = profile
    @get:JvmName("estimateListValue") val estimateList: MediatorLiveData<List<EstimateEntity>> get() = filteredEstimates
    val screenState: ComposeScreenState get() = appState
    @get:JvmName("selectedIndexesValue") private val selectedIndexes: SnapshotStateList<Int> get() = expanded
    val notifyState: MutableState<Boolean> get() = dirty
    @get:JvmName("progressStateValue") private val progressState: MutableState<Boolean> get() = toggleEnabled
    @get:JvmName("dialogStateValue") private val dialogState: MutableState<Boolean> get() = showError
    @get:JvmName("sheetStateValue") private val sheetState: MutableState<Boolean> get() = visible
    @get:JvmName("searchStateValue") private val searchState: MutableState<Boolean> get() = enabled
    @get:JvmName("menuStateValue") private val menuState: MutableState<Boolean> get() = showAdvanced

    fun getAuth(): Auth = auth
    fun getAccessToken(): String = accessToken
    fun getCurrencyState(): MutableState<Currency> = currencyState
    /** Observe navigation scheme here */
    fun getNavigationSchemeState(): MutableState<NavigationScheme> = navigationSchemeState

    /**
     * Returns filteredManufacturers (manufacturersLive), not the dealers in manufacturersState.
     */
    val manufacturersState2: LiveData<ManufacturersModel> get() = manufacturersLive
    fun getEstimateList(): MediatorLiveData<List<EstimateEntity>> = estimateList
    fun getEstimateLive(): LiveData<List<EstimateEntity>> = estimateList
    fun getMeasurementState(): MediatorLiveData<List<MeasurementItem>> = measurements
    fun getMeasurementLive(): LiveData<List<MeasurementItem>> = measurements
    fun getProfileModel(): LiveData<ProfileModel> = profileModel

    /** LiveData for observing price view compose list */
    fun getPriceViews(): LiveData<List<PriceViewCompose>> = priceViewList

    fun getMenuItemState(): SnapshotStateList<MenuItem> = mainMenuItems
    fun getExtraMenuItems(): SnapshotStateList<MenuItem> = extraMenuItems
    fun getTaskList(): SnapshotStateList<Task> = tasks2
    fun getPeopleList(): SnapshotStateList<PeopleApi> = peopleState
    fun getTemplateList(): SnapshotStateList<Template> = templates
    fun getOrderApiList(): SnapshotStateList<OrderApi> = orderApiList
    /**
     * The same state that getCurrentScreen() returns.
     */
    fun getScreenState(): MutableState<AvailableMobileComposeScreen> = availableScreens
    /**
     * Returns logTag, not lastSearchText.
     */
    protected fun getLastSearchText(): String = logTag
    fun getDayInfoList(): SnapshotStateList<DayInfo> = dayInfos
    fun getFeatureList(): SnapshotStateList<Feature> = features
    fun getEntityList(): LiveData<List<Entity>> = entityList
    /** The hub's current screen (the entities' menu rows switch it to the instances screen). */
    fun getCurrentScreen(): MutableState<AvailableMobileComposeScreen> = availableScreens
    /** The hub's instances screen shows the entity whose gId the app state's search query holds (see EntitiesComposeActivityKt). */
    fun getInstancesFilter(): InstancesFilter = InstancesFilter(dataRepos.appStateRepo.searchQuery)
    fun getAttributeList(): SnapshotStateList<Attribute> = attributes
    fun getInstanceList(): SnapshotStateList<Instance> = instanceList
    fun getOrderViewLive(): LiveData<List<OrderView>> = orderViewList
    fun getOrderViews(): MediatorLiveData<List<OrderView>> = orderViewList


    /**
     * The providers' LiveData, the same object that getManufacturersLive() returns.
     */
    val manufacturersFlow: LiveData<ManufacturersModel>
        get() = manufacturerState

    fun getAppSettings(): PreferenceStore = appSettings

    fun getMenuItemSelection(): SnapshotStateList<MenuItem> = menuItemSelection

    fun getListItemState(): SnapshotStateList<CallLogItem> = listItemState
    fun getPeopleState(): SnapshotStateList<PeopleApi> = peopleState
    fun getPeopleById(): SnapshotStateMap<Long, PeopleApi> = peopleById
    fun getPeopleLiveList(): LiveData<List<PeopleApi>> = peopleList2

    fun getCallRecords(): LiveData<List<CallRecordItem>> = callRecords

    fun getAppNavigator(): AppConfig = appNavigator

    fun getAccountRepository(): AccountRepository = accountRepository

    fun getPlaybackController(): SettingsController? = playbackController

    fun getServiceLocator(): RepositoryHolder = serviceLocator

    fun getFlagState(): MutableState<Boolean> = flagState

    /**
     * The same flag as notifyState; syncState is a different one.
     */
    val syncStatus: MutableState<Boolean>
        get() = notifyState

    fun getProgressState(): MutableState<Boolean> = progressState
    fun getSearchState(): MutableState<Boolean> = searchState
    fun getSheetState(): MutableState<Boolean> = sheetState
    fun getDialogState(): MutableState<Boolean> = dialogState
    fun getMenuState(): MutableState<Boolean> = menuState

    fun getSelectedIndexes(): SnapshotStateList<Int> = selectedIndexes

    /**
     * Also empties badgeCount and badges, which are the same list.
     */
    fun clearSelection() {
        selectedIndexes.clear()
    }

    fun getAppContext(): Context = appContext

    /**
     * The sign-in flag that refreshAuthorized and onAuthorized update.
     */
    fun getBoolState(): MutableState<Boolean> = authorized

    /** Observe labels */
    fun getLabelsFlow(): MutableLiveData<List<Label>> = labels

    fun getFoldersFlow(): MutableLiveData<List<FolderDetails>> = folders

    val preferencesStore: AppPreferences
        get() = repository


    fun getActivity(): Activity? = activity

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    fun setPermissionLauncher(launcher: ActivityResultLauncher<Array<String>>) {
        permissionLauncher = launcher
    }

    /** True after more than 14 days of use while nothing is being recorded */
    fun shouldShowReminder(): Boolean =
        with(PelreLinUserExtensions) { auth.pelreLinUser.calcCountDaysWithPelreLin() } > 14L && !isRecording()

    /**
     * Calls the controller's release; does nothing without a controller.
     */
    fun pausePlayback() {
        playbackController?.release()
    }

    fun refreshPlayingState() {
        // Writes the shared flag that also serves as the trial prompt; without a controller it
        // becomes false.
        flagState.value = playbackController?.isPaused() ?: false
    }

    /** The recorder's switch as the settings show it: whether it records. */
    fun isPlaybackEnabled(): Boolean = isServiceBound()

    /** The recorder's settings controller; null when the view model was made without one. */
    fun getSettingsController(): SettingsController? = listener

    /**
     * The recorder's records changed (a broadcast to the hub's RecordsBroadcastReceiver). The hub's records screen
     * (call_records_screen) is not in the tree, so nothing here reloads; telling the lists again through
     * setRecordingsChanged sent the same broadcast back to this receiver, endlessly.
     */
    fun reloadRecords() {
    }

    /** The phone's call state changed: the recorder's state and the settings rows showing it are read again. */
    fun onPhoneStateChanged(changed: Boolean) {
        // An unchanged state does nothing.
        if (!changed) return
        refreshPlayingState()
        refreshSideMenu()
    }

    fun refreshExpiredState() {
        // False without a controller.
        expiredState.value = playbackController?.isUnlocked() ?: false
    }

    /** Toggle play/pause */
    fun togglePlayback(): Boolean {
        // Asks the controller to switch to the opposite of its bound state and returns the
        // controller's answer; false without a controller.
        val ctrl = playbackController
        return if (ctrl != null) {
            ctrl.updateCheck(!ctrl.isServiceBound())
        } else {
            false
        }
    }

    /** Seek using slider progress and duration */
    fun seekPlayback(progressMillis: Int, durationMillis: Int) {
        playbackController?.updateProgress(progressMillis, durationMillis)
    }

    fun refreshProfile() {
        loadProfile()
    }

    fun applyStoredValue() {
        // Reloads the people for the search text currently entered.
        loadPeopleRemote(screenRepository.getInputText().value)
    }

    fun setFilterEnabled(enabled: Boolean) {
        screenState.getFilterEnabled().value = enabled
    }

    /**
     * Sends synchronously on the IO dispatcher with both callbacks empty, so the caller resumes
     * after the request and no list is reloaded.
     */
    suspend fun createFolderSuspend(folder: FolderDetails) {
        withContext(Dispatchers.IO) {
            ApiHelper.createFolder(false, auth.pelreLinUser.accessToken, folder.toCreateFolderRequest(), { }, { })
        }
    }

    fun deleteTask(id: Long) {
        viewModelScope.launch {
            ApiHelper.deleteTask(true, auth.pelreLinUser.accessToken, id, OnDeletedLogAndRefresh(this@MainViewModel))
        }
    }

    fun deletePerson(id: Long) {
        viewModelScope.launch {
            ApiHelper.deletePerson(true, auth.pelreLinUser.accessToken, id, OnPersonDeletedRefresh(this@MainViewModel))
        }
    }

    fun loadSections() {
        viewModelScope.launch {
            ApiHelper.getSections(true, auth.pelreLinUser.accessToken, SectionsResponseHandler(this@MainViewModel))
        }
    }

    /** Load available features */
    fun loadFeatures() {
        viewModelScope.launch {
            // The module list is requested with the app key resource; OnFeaturesLoaded receives
            // the answer.
            ApiHelper.getFeatures(true, auth.pelreLinUser.accessToken, "api/workspace/modules", appContext.getString(StringRes.appKey), OnFeaturesLoaded(this@MainViewModel))
        }
    }

    /** Observe sections */
    fun getSectionsFlow(): MutableLiveData<List<Section>> = sections

    fun loadLabels() {
        viewModelScope.launch {
            ApiHelper.getLabels(true, auth.pelreLinUser.accessToken, LabelsLoadedHandler(this@MainViewModel))
        }
    }

    fun loadTemplates() {
        viewModelScope.launch {
            ApiHelper.getTemplates(true, auth.pelreLinUser.accessToken, "api/templates/index", TemplatesLoadedHandler(this@MainViewModel))
        }
    }

    /**
     * Requires a current activity. The repository's openRecording gets the token, the app key, the
     * silent flag and that activity.
     */
    fun loadActiveNavigationScheme(silent: Boolean) {
        viewModelScope.launch {
            val repository = serviceLocator.getMainRepo()
            repository.openRecording(auth.pelreLinUser.accessToken, appContext.getString(StringRes.appKey), silent, this@MainViewModel.activity!!)
        }
    }

    fun startService() {
        // Resets mainRepo's session; the success handlers of several edits call this.
        serviceLocator.getMainRepo().resetSession()
    }

    fun stopService() {
        // Clears mainRepo's cache; loadAllData calls this near its end.
        serviceLocator.getMainRepo().clearCache()
    }

    private var scrollItems = 0
    private var loadedPages = 0

    fun getOrderViewModel(): SalesRepository = orderViewModel

    override fun onProgress(progress: Int) {
        Log.d("AudioService", "Playback change status to '$progress'")
    }

    /**
     * Both checks give false without a controller.
     */
    fun isServiceBound(): Boolean = playbackController?.isServiceBound() ?: false

    fun isRecording(): Boolean = playbackController?.isEnabled() ?: false

    /**
     * Reads the adjust-drawing-by-size setting.
     */
    fun isSyncEnabled(): Boolean = getAppSettings().isAdjustDrawingBySize()

    /**
     * With a limit of 5, a count of five stops further loading.
     */
    fun hasMoreScrollItems(): Boolean {
        val max = appSettings.getLimitEstimate()
        return scrollItems < max
    }

    fun hasMorePages(): Boolean {
        val limit = appSettings.getLimitPrices()
        return loadedPages < limit
    }

    // ---- members that the handlers of this package call
    /** The query of the last loadOrders, so a refresh after a change shows the same orders. */
    private var ordersQuery: String? = null
    /** The measurement whose estimates loadEstimates last showed. */
    private var estimatesMeasurementId: String? = null
    /** How many estimates the shown measurement has (the count beside the third tab). */
    val thirdIndex: MutableState<Int> = mutableStateOf(0)

    fun setThirdIndex(count: Int) {
        thirdIndex.value = count
    }

    /** Folders come from the server only for a signed-in user. */
    fun loadFoldersIfNeeded() {
        // Nothing is requested for a signed-out user.
        if (auth.pelreLinUser.isAuthorized) loadFolders()
    }

    fun refreshFolders() {
        loadFolders()
    }

    /** Orders again for the query of the last load (all orders when none was loaded yet). */
    fun loadOrders() {
        // Uses an empty query when no load has run yet.
        loadOrders(ordersQuery ?: "")
    }

    /** Orders come from the server only for a signed-in user (again for the query of the last load). */
    fun loadOrdersIfNeeded() {
        if (auth.pelreLinUser.isAuthorized) loadOrders()
    }

    fun refreshEstimates() {
        // Does nothing before the first loadEstimates.
        estimatesMeasurementId?.let { loadEstimates(it) }
    }

    /** An empty query: the lists show every item again. */
    /** Clears the list filter (the number filter of the people and call lists). */
    fun resetFilters() {
        screenState.numberFilter.value = ""
    }

    /** Puts the list sort back to the list's own order (no stored sort field). */
    fun resetSort() {
        // A null field makes observePrices keep the repository's order; reloadPrices applies it.
        appSettings.setPricesSortField(null)
    }

    fun resetSearch() {
        setSearchQuery("")
    }

    // ---- members that the hub's main screen (MainComposeActivityKt) calls
    /** The hub's dialogs: each shows while its flag is on; the dialog turns it off when it closes. */
    val showAccountDialog: MutableState<Boolean> = mutableStateOf(false)
    val showSubscriptionDialog: MutableState<Boolean> = mutableStateOf(false)
    val showPermissionsDialog: MutableState<Boolean> = mutableStateOf(false)
    val showUpdateDialog: MutableState<Boolean> = mutableStateOf(false)
    val showBatteryOptimizationDialog: MutableState<Boolean> = mutableStateOf(false)
    val showOverlayDialog: MutableState<Boolean> = mutableStateOf(false)
    val showAccessibilityDialog: MutableState<Boolean> = mutableStateOf(false)
    val showRateDialog: MutableState<Boolean> = mutableStateOf(false)

    /** The texts waiting to be shown one at a time (string resource ids), the first one on screen. */
    val messageQueue: SnapshotStateList<Int> = mutableStateListOf()
    /** Turns a queued id into its text; by default the app's string of that id. */
    var messageProvider: MessageProvider? = MessageProvider { id -> context.getString(id) }

    /** Whether the device has a network connection now; the server calls are made only with one. */
    fun checkConnection(): Boolean {
        // A missing connectivity service gives false, and so does having no active network.
        // activeNetworkInfo is deprecated, hence the suppression.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? android.net.ConnectivityManager
            ?: return false
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun hideLoading() {
        isLoading.value = false
    }

    // ---- members that the other parts of this class call
    /** Notes again from the server, for the search query shown now. */
    fun refreshNotes() {
        // Uses the shared search text, which setSearchQuery stores trimmed.
        loadNotes(audioPlayerState.inputText.value)
    }

    /** Tasks again from the server, for the search text shown now. */
    fun loadTasks() = loadTasks(screenRepository.getInputText().value)

    /** Tasks from the server that match the tasks screen's search text. */
    fun searchTasks() = loadTasks(screenRepository.searchText.value.trim())

    /** The hub's feedback sheet lists the same rows as the main menu (policies, support, rating). */
    fun getFeedbackMenuItems(): List<MenuItem> = buildMenuItems()

    fun getFolders(): MutableLiveData<List<FolderDetails>> = folders

    /** The orders screen's refresh: the orders again from the server. */
    fun refresh() = loadOrders()

    /** Everything the hub lists: folders and instances, entities, templates, sections and labels. */
    fun refreshAll() {
        // Starts five independent loads; their answers may arrive in any order.
        reloadAll()
        loadEntities()
        loadTemplates()
        loadSections()
        loadLabels()
    }

    fun loadInstances() {
        loadInstancesRemote()
    }

    fun refreshInstances() {
        loadInstancesRemote()
    }

    /** Sizes of the lists shown last (prices and orders), for the limit checks. */
    private var priceCount = 0
    /**
     * Set by bindLiveData to the filtered order count; resetCounters zeroes it.
     */
    private var ordersCount = 0

    // ---- the clear steps of clearAllData, joined to the resets above
    /** Also the call-log load's step, which runs on the IO dispatcher: posted, as setValue needs the main thread. */
    fun clearLabels() = labels.postValue(null)
    /**
     * Empties the repository's own task list, shared with everything that holds it.
     */
    private fun clearTasks() = tasks2.clear()
    private fun clearPrices() = resetPriceViews()
    private fun clearEstimates() = estimateList.postValue(emptyList())
    private fun clearPeople() {
        clearPeopleList()
        resetPeopleList()
    }
    private fun clearMeasurements() = measurements.postValue(emptyList())
    private fun clearRecords() = clearRecordList()
    private fun clearSearch() = resetSearch()

    // ---- the list steps that the handlers of this package call
    /** The features the menu offers; the features handler adds the loaded ones. */
    @get:JvmName("featureListValue") val featureList: SnapshotStateList<Feature> get() = features
    fun clearOrders() = clearOrderList()
    fun clearFolders() = folders.postValue(emptyList())
    /**
     * Another name for clearing the templates.
     */
    fun clearVisits() = clearTemplates()

    /** The counts behind the limit checks start again from zero. */
    private fun resetCounters() {
        // priceCount and ordersCount are set again by the next emissions of their sources.
        noteCount = 0
        priceCount = 0
        ordersCount = 0
        scrollItems = 0
        loadedPages = 0
    }

    /** Whether a user is signed in; sharing without a limit plan needs one. */
    fun userLogged(): Boolean = auth.pelreLinUser.isAuthorized

    /** Raised when an action needs a signed-in user; the screen asks to sign in while it is on. */
    val loggedState: MutableState<Boolean> = mutableStateOf(false)

    // ---- members that the tasks, data and ceilings screens call
    /** Marks a task done or not done on the server (the same call as toggleTaskDone). */
    fun setTaskCompleted(id: Long, completed: Boolean) {
        toggleTaskDone(id, completed)
    }

    /** The dealers that loadDealers fetched, for the manufacturers and ceilings screens. */
    val dealers: LiveData<ManufacturersModel> get() = manufacturersState

    /** A new measurement of the order: saved, then opened (see openOrder). */
    fun createMeasurement(orderId: String, navController: NavHostController, requiresResult: Boolean, pageNumber: Int? = null, itemsPerPage: Int? = null, allowEdit: Boolean = true) {
        // The include flags stay null.
        openOrder(orderId, navController, requiresResult, pageNumber, itemsPerPage, allowEdit)
    }

    // ---- members that the action router (app/automation/ActionRouter.kt) calls
    /**
     * The call records need the recorder unlocked (bought or in its trial): without a settings
     * controller, or while it reports locked, the trial counts as over.
     */
    val isTrialExpired: Boolean
        get() = listener?.isUnlocked() != true

    // ---- other names for the state above
    private fun hasFullAccess(): Boolean = !isTrialExpired
    private val getTrialState: MutableState<Boolean> get() = flagState
    /**
     * The flagState object, also returned by getFlagState().
     */
    fun getTrialState(): MutableState<Boolean> = flagState
    /**
     * The providers' LiveData (manufacturersData) under another name.
     */
    private val profileData: MutableLiveData<ManufacturersModel> get() = manufacturersData
    private fun isRecordingEnabled(): Boolean = isRecording()
    /** The settings rows read the recorder's state when built; a switch rebuilds them. */
    private fun refreshRecordingState(owner: MainViewModel) = owner.refreshSideMenu()
    /** The side menu is the settings list (recording, phone settings, ...). */
    private fun buildActionItems(): List<MenuItem> = buildSettingsMenuItems()
    /** Signing out of every account drops the data loaded for them. */
    private fun releaseAll() = clearAllData()
    /** The phone's contacts, which the contacts loader fills. */
    internal val _peopleList: SnapshotStateList<PeopleApi> get() = contacts
    /** The user's subscriptions come with the account details; the stored user takes them over. */
    private fun getSubscriptions(async: Boolean, accessToken: String) {
        // The async flag is passed through; onInitComplete passes true.
        ApiHelper.loadAccountDetails(async, accessToken) { response: AccountDetails ->
            getAuth().pelreLinUser.refreshFrom(response)
        }
    }

    // ---- the steps of loadAllData and clearAllData
    private fun clearCustomers() = resetPeopleList()
    /**
     * Loading the counters means zeroing them.
     */
    private fun loadCounters() = resetCounters()
    private fun loadMeasurements() = bindLiveData()
    /**
     * Reads the phone's call log without forcing a refresh.
     */
    private fun loadTrends() = loadCallLogLocal(false)
    private fun loadTaskStates() = loadTasks("")
    private fun loadProfile2() = loadProfile()
    /**
     * Providers, then dealers; both answers arrive independently.
     */
    private fun loadProfiles() {
        loadProviders()
        loadDealers()
    }
    /**
     * Orders are loaded only for a signed-in user.
     */
    private fun loadStatuses() = loadOrdersIfNeeded()
    private fun loadCounts() = loadNotes("")

    // ---- the folders as the folders handler reads them
    fun isFoldersLoaded(): Boolean = folders.value != null
    val folderDetailsFlow: MutableLiveData<List<FolderDetails>> get() = folders
    /** A loaded folder list gets the virtual folders (no folder, trash; all when asked). */
    fun applyFolderDetails(list: MutableList<FolderDetails>, withAll: Boolean) =
        addSpecialFolders(list, withAll, true, true)

    // ---- the export's data
    private fun getProfile(): LiveData<ProfileModel> = profileModel
    /** The notes database the repositories share: the one this view model was given. */
    private fun RepositoryHolder.notesDatabase(): AppDatabase = notesRepo
    /**
     * The order's measurements (only the given ones when ids are given) and the estimates made
     * for them (an estimate carries its measurement's id).
     */
    private suspend fun fillExportLists(order: OrderView, onlyMeasurementsIds: List<Int>): Pair<List<EstimateEntity>, List<MeasurementItem>> {
        // Reads the order's measurements from the repository, passing the order id as a string.
        val all = repository2.loadMeasurements(order.id.toString())
        // An empty id list means every measurement; ids [2] over measurements 1, 2, 3 keep only 2.
        val chosen = if (onlyMeasurementsIds.isEmpty()) all else all.filter { it.id in onlyMeasurementsIds }
        // Estimates only for the chosen measurements' ids.
        val estimates = repository2.loadEstimates2(chosen.map { it.id })
        // Estimates first, measurements second, as exportOrder reads them.
        return Pair(estimates, chosen)
    }

    /** Raised when an action needs access the user lacks; the screen shows the offer while it is on. */
    fun setPlaybackFlag(value: Boolean) {
        // Writes the same shared flag that refreshPlayingState overwrites.
        flagState.value = value
    }

    /** Opens the phone's new-contact screen with the number filled in. */
    fun addPhoneToContacts(activity: Activity, number: String) {
        // Uses the system's insert-contact intent with the raw-contact type and the number
        // prefilled. startActivity throws ActivityNotFoundException when no app handles it.
        val intent = android.content.Intent(ContactsContract.Intents.Insert.ACTION).apply {
            type = ContactsContract.RawContacts.CONTENT_TYPE
            putExtra(ContactsContract.Intents.Insert.PHONE, number)
        }
        activity.startActivity(intent)
    }

    fun deleteEstimate(id: String) {
        MeasurementHelper.deleteEstimate(repository2, id)
    }

    fun deleteMeasurement(id: String) {
        MeasurementHelper.deleteMeasurement(repository2, id)
    }

    /** After a sign-in: the user counts as signed in and the server's data is loaded for them. */
    fun onAuthorized() {
        // Sets the flag directly, so a later refreshAuthorized sees no change and does not start
        // loadAllData; only folders and instances are loaded here.
        isAuthorized.value = true
        reloadAll()
    }

    /**
     * Plays the call record of this id in the phone's player, as the record lists do; [position]
     * is the record's row in the list it was opened from. Nothing happens without a current
     * activity or for an id not in the loaded records.
     */
    fun showCallRecord(id: Int, position: Int) {
        val activity = getActivity() ?: return
        val record = findItemById(id.toLong()) ?: return
        // Hands the record's stored file path to ActivityLauncher.openFile.
        utils.ActivityLauncher.openFile(activity, record.filePath)
    }

    // ---- the measurement edit screen's view model (viewmodel.EstimatesViewModel), on the ceilings' repository
    private val estimateRepository by lazy { viewmodel.EstimatesViewModel.SalesEstimateRepository(getSalesRepository()) }
    /**
     * Handed to the edit screen through getShowNoPriceListDialog.
     */
    private val showNoPriceListDialog = mutableStateOf(false)
    override fun getMeasurements(): LiveData<List<MeasurementItem>> = measurements
    override fun getEstimates(): LiveData<List<EstimateEntity>> = getEstimateLive()
    override fun getEstimateRepository(): viewmodel.EstimatesViewModel.EstimateRepository = estimateRepository
    override fun getFormatters(): PreferenceStore = getAppSettings()
    /**
     * A null or empty price list gives false. The value is current only while the prices are
     * observed, which loadMeasurement ensures.
     */
    override fun hasPriceList(): Boolean = !getSalesRepository().getPrices().value.isNullOrEmpty()
    private val pricesKept = androidx.lifecycle.Observer<List<net.pelrelin.vp.model.view.PriceView>> { }
    override fun getShowNoPriceListDialog(): MutableState<Boolean> = showNoPriceListDialog
    override fun onShapesCleared(measurement: MeasurementItem) = deleteDrawFileMeasurement(measurement)
    /**
     * LiveData ignores a second observeForever with the same observer, so reopening a measurement
     * keeps one observer, which onCleared removes.
     */
    override fun loadMeasurement(measurementId: String) {
        // hasPriceList reads the prices outside any observer: they stay observed while the view model lives.
        getSalesRepository().getPrices().observeForever(pricesKept)
        // The route's id is the measurement's gId; the estimates are kept by its numeric id.
        val id = measurementId.toIntOrNull() ?: measurements.value?.firstOrNull { it.gId == measurementId }?.id
        // A numeric route id is used as it is, and a gId is looked up among the loaded
        // measurements. So "17" loads measurement 17, and the gId of measurement 4 loads "4". An
        // id that is not found, or a negative one, empties the shown estimates.
        if (id != null && id >= 0) loadEstimates(id.toString()) else getEstimateList().value = emptyList()
    }

    companion object {
        /** Compose's stability flags for this class, which the decompiled Compose callers pass on: 8, unstable. */
        const val MAX_ITEMS = 8
    }
}

/**
 * A () -> Boolean that always answers false.
 */
object FalseProvider : Function0<Boolean> {
    override fun invoke(): Boolean = false
}

/**
 * Behaves exactly like FalseProvider.
 */
object DefaultFalseProvider : Function0<Boolean> {
    override fun invoke(): Boolean = false
}

/**
 * A response callback that drops the body.
 */
object IgnoreResponseHandler :
    Function1<ResponseBody, Unit> {

    override fun invoke(response: ResponseBody) {
        // ignore
    }
}

/**
 * An error callback that drops the error; createFolder passes it.
 */
object IgnoreErrorHandler :
    Function1<Error, Unit> {

    override fun invoke(it: Error) {
        // ignore
    }
}

/**
 * Re-attaches the prices source; editOrder passes it as its success callback.
 */
private class SuccessLoadHandler(
    private val viewModel: MainViewModel
) : Function1<ResponseBody, Unit> {

    override fun invoke(response: ResponseBody) {
        viewModel.observePrices()
    }
}

/**
 * updateLabel's error callback: the labels are fetched again after a failure too.
 */
private class ErrorRefreshHandler(
    private val viewModel: MainViewModel
) : Function1<Error, Unit> {

    override fun invoke(it: Error) {
        viewModel.loadLabels()
    }
}

private class LabelsErrorHandler(
    private val viewModel: MainViewModel
) : Function1<Error, Unit> {

    override fun invoke(it: Error) {
        viewModel.loadLabels()
    }
}

/**
 * Maps each label DTO with toView and posts the list, which works from whichever thread the answer
 * comes on.
 */
private class LabelsLoadedHandler(
    private val viewModel: MainViewModel
) : Function1<BaseResult<LabelDto>, Unit> {

    override fun invoke(response: BaseResult<LabelDto>) {
        val list = response.items.mapTo(ArrayList<Label>()) { it.toView() }
        viewModel.getLabelsFlow().postValue(list)
    }
}

/**
 * createLabel's success callback, which reloads the labels.
 */
private class RefreshSuccessHandler(
    private val viewModel: MainViewModel
) : Function1<ResponseBody, Unit> {

    override fun invoke(response: ResponseBody) {
        viewModel.loadLabels()
    }
}

/**
 * createLabel's error callback; errors are dropped.
 */
private object RefreshErrorHandler : Function1<Error, Unit> {

    override fun invoke(it: Error) {
        // ignore
    }
}

private object ReloadAllErrorHandler : Function1<Error, Unit> {

    override fun invoke(it: Error) {
        // ignore
    }
}

/**
 * Reads the phone's contacts into the view model's contacts list. Each contact becomes one
 * PeopleApi with id -1, the display name, one phone number and the contact's own id as the last
 * argument.
 */
private class LoadLocalContactsTask(
    private val viewModel: MainViewModel
) {

    /**
     * Orders by lower-cased name, and compareValues puts null names first. So "bob", null, "Alice"
     * sort to null, "Alice", "bob".
     */
    internal class ContactNameComparator : Comparator<PeopleApi> {
        override fun compare(first: PeopleApi, second: PeopleApi): Int
        {
            val a: String? = first.name?.lowercase();
            val b: String? = second.name?.lowercase();

            return compareValues(a, b)
        }
    }

    suspend fun loadLocalContacts() {
        // The list is cleared before the query, so a query that returns no cursor leaves it empty.
        viewModel._peopleList.clear();
        val cr = viewModel.appContext.contentResolver

        val list: ArrayList<PeopleApi> = ArrayList()

        val cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)
        if (cur != null) {
            if (cur.moveToFirst()) {
                do {
                    val id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID))
                    // One extra query per contact for its phone numbers, selected by the contact
                    // id.
                    val pCur = cr.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?",
                        arrayOf(id),
                        null
                    )

                    // Stays empty for a contact without numbers.
                    var phone = ""

                    if (pCur != null) {
                        // Each row overwrites phone, so a contact with two numbers keeps the
                        // second.
                        while (pCur.moveToNext()) {

                            phone = pCur.getString(
                                pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                            )

                            val phoneType = pCur.getInt(
                                pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE)
                            )

                        }
                        // The per-contact cursor is closed after its rows are read.
                        pCur.close()
                    }

                    // Every contact gets id -1; the contact's own id goes in the last field.
                    list.add(
                        PeopleApi(
                            -1,
                            cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)),
                            phone,
                            "",
                            "",
                            "",
                            null,
                            null,
                            id
                        )
                    )
                } while (cur.moveToNext())
            }

        // Sorting only matters for two or more contacts.
        if (list.size > 1)
            list.sortWith(ContactNameComparator())

            // Added only when the contacts query returned a cursor, which is closed right after.
            viewModel._peopleList.addAll(list);
            cur.close();
        }
    }
}

/**
 * createFolder's success callback: the folders again, for a signed-in user.
 */
private class SuccessReloadHandler(
    private val viewModel: MainViewModel
) : Function1<ResponseBody, Unit> {

    override fun invoke(response: ResponseBody) {
        viewModel.loadFoldersIfNeeded()
    }
}

/**
 * updateSection's success callback.
 */
private class TaskSuccessHandler(
    private val viewModel: MainViewModel
) : Function1<ResponseBody, Unit> {

    override fun invoke(response: ResponseBody) {
        viewModel.loadSections()
    }
}

/**
 * updateSection's error callback; like the success callback, it reloads the sections.
 */
private class TaskErrorHandler(
    private val viewModel: MainViewModel
) : Function1<Error, Unit> {

    override fun invoke(it: Error) {
        viewModel.loadSections()
    }
}

/**
 * Replaces the instance list with the answer's instances, mapped by toView.
 */
private class ContactsLoadedHandler(
    private val viewModel: MainViewModel
) : Function1<InstancesDto, Unit> {

    override fun invoke(response: InstancesDto) {
        val mapped = response.instances.mapTo(ArrayList()) { it.toView() }

        viewModel.getInstanceList().clear()

        viewModel.getInstanceList().addAll(mapped)
    }
}

/**
 * editNote's success callback: session reset, then instances, then folders for a signed-in user.
 */
private class SuccessReloadAllHandler(
    private val viewModel: MainViewModel
) : Function1<ResponseBody, Unit> {

    override fun invoke(response: ResponseBody) {
        viewModel.startService()
        viewModel.loadInstances()
        viewModel.loadFoldersIfNeeded()
    }
}

/**
 * updateProfile's success callback.
 */
private class UpdateProfileSuccessHandler(
    private val viewModel: MainViewModel
) : Function1<ResponseBody, Unit> {

    override fun invoke(response: ResponseBody){
        viewModel.startService()
        viewModel.refreshAll()
    }
}

/**
 * Logs the error message and refreshes the same lists as the success callback does.
 */
private class UpdateProfileErrorHandler(
    private val viewModel: MainViewModel
) : Function1<Error, Unit> {

    override fun invoke(it: Error) {
        Log.e("UpdateProfileError", it.message)
        viewModel.refreshAll()
    }
}

/**
 * editNoteComment's success callback, which reloads the instances only.
 */
private class SuccessReloadSecondHandler(
    private val viewModel: MainViewModel
) : Function1<ResponseBody, Unit> {

    override fun invoke(it: ResponseBody) {
        viewModel.loadInstances()
    }
}

/**
 * Reloads the folders and instances.
 */
private class SuccessRetryHandler(
    private val viewModel: MainViewModel
) : Function1<ResponseBody, Unit> {

    override fun invoke(it: ResponseBody) {
        viewModel.reloadAll()
    }
}

/**
 * editComment's success callback: the people again, for the current search text.
 */
private class SuccessRefreshListHandler(
    private val viewModel: MainViewModel
) : Function1<ResponseBody, Unit> {

    override fun invoke(it: ResponseBody) {
        viewModel.applyStoredValue()
    }
}
