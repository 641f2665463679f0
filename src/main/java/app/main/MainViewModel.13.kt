package app.main

import android.app.Activity
import android.content.Context
import android.content.ServiceConnection
import android.util.Log

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.v_2
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.x_2

import app.preferences.AccountRepository
import app.calllog.CallLogItem
import app.compose.ComposeScreenState
import app.compose.RepositoryHolder
import app.config.AppConfig
import app.orders.OrderViewModel
import app.prefs.AppPreferences
import app.recorder.db.CallRecordItem
import app.res.ids.StringRes
import app.settings.PreferenceStore
import app.settings2.SettingsController

import java.util.Currency

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.pelrelin.pelrelin_features.application.framework.compose.models.DayInfo
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturersModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.auth.PelreLinUserExtensions
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.OrderApi
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.pelrelin_features.client.extensions.toCreateFolderRequest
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

/**
 * View model of the main screen.
 */
class MainViewModel : ViewModel(), ServiceConnection, SettingsController.Callback {

    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    private var activity: Activity? = null

    private val appContext: Context
    private val playbackController: SettingsController?
    private val appSettings: PreferenceStore
    private val repository: AppPreferences
    private val accountRepository: AccountRepository
    private val orderViewModel: OrderViewModel
    private val appDatabase: AppDatabase
    private val serviceLocator: RepositoryHolder
    private val appNavigator: AppConfig
    private val auth: Auth
    private val accessToken: String
    private var logTag: String
    private var availableScreens: MutableState<AvailableMobileComposeScreen>
    private var currencyState: MutableState<Currency>
    private var authorized = mutableStateOf(false)
    private var tasks2: SnapshotStateList<Task>
    private var dayInfos: SnapshotStateList<DayInfo>
    private var orderApiList: SnapshotStateList<OrderApi>
    private var mainMenuItems: SnapshotStateList<MenuItem>
    private var peopleList: SnapshotStateList<PeopleApi>
    private var listItemState: SnapshotStateList<CallLogItem>
    private var peopleState: SnapshotStateList<PeopleApi>
    private var peopleById: SnapshotStateMap<Long, PeopleApi>
    private var features: SnapshotStateList<Feature>
    private var templates: SnapshotStateList<Template>
    private var entityList: LiveData<List<Entity>>
    private var attributes: SnapshotStateList<Attribute>
    private var instanceList: SnapshotStateList<Instance>
    private var menuItemSelection: SnapshotStateList<MenuItem>
    private var extraMenuItems: SnapshotStateList<MenuItem>
    private var navigationSchemeState: MutableState<NavigationScheme>
    private val priceViewList: v_2<List<PriceViewCompose>>
    private val peopleList2: v_2<List<PeopleApi>>
    private val manufacturersState: v_2<ManufacturersModel>
    private val manufacturersLive: v_2<ManufacturersModel>
    private val manufacturerState: x_2<ManufacturersModel>
    private val profileModel: v_2<ProfileModel>
    private var orderViewList: v_2<List<OrderView>>
    private var measurements: v_2<List<MeasurementItem>>
    private var estimateList: v_2<List<EstimateEntity>>
    private var currencies: List<Currency>
    private var folders: x_2<List<FolderDetails>>
    private var sections: x_2<List<Section>>
    private var labels: x_2<List<Label>>
    private val screenState: ComposeScreenState
    private val callRecords: LiveData<List<CallRecordItem>>
    private val flagState: MutableState<Boolean>
    private val expiredState: MutableState<Boolean>
    private val selectedIndexes: SnapshotStateList<Int>
    private val notifyState: MutableState<Boolean>
    private val progressState: MutableState<Boolean>
    private val dialogState: MutableState<Boolean>
    private val sheetState: MutableState<Boolean>
    private val searchState: MutableState<Boolean>
    private val menuState: MutableState<Boolean>

    fun getAuth(): Auth = auth
    fun getAccessToken(): String = accessToken
    fun getCurrencyState(): MutableState<Currency> = currencyState
    /** Observe navigation scheme here */
    fun getNavigationSchemeState(): MutableState<NavigationScheme> = navigationSchemeState

    fun getManufacturersState2(): LiveData<ManufacturersModel> = manufacturersLive
    /**
     * The same object is returned by getEstimateLive as plain LiveData, so both getters share one
     * source of values.
     */
    fun getEstimateList(): v_2<List<EstimateEntity>> = estimateList
    fun getEstimateLive(): LiveData<List<EstimateEntity>> = estimateList
    /**
     * The same object is also exposed as LiveData through getMeasurementLive.
     */
    fun getMeasurementState(): v_2<List<MeasurementItem>> = measurements
    fun getMeasurementLive(): LiveData<List<MeasurementItem>> = measurements
    fun getProfileModel(): LiveData<ProfileModel> = profileModel

    /** LiveData for observing price view compose list */
    fun getPriceViews(): LiveData<List<PriceViewCompose>> = priceViewList

    fun getMenuItemState(): SnapshotStateList<MenuItem> = mainMenuItems
    fun getExtraMenuItems(): SnapshotStateList<MenuItem> = extraMenuItems
    fun getTaskList(): SnapshotStateList<Task> = tasks2
    fun getPeopleList(): SnapshotStateList<PeopleApi> = peopleList
    fun getTemplateList(): SnapshotStateList<Template> = templates
    fun getOrderApiList(): SnapshotStateList<OrderApi> = orderApiList
    fun getScreenState(): MutableState<AvailableMobileComposeScreen> = availableScreens
    protected fun getLastSearchText(): String = logTag
    fun getDayInfoList(): SnapshotStateList<DayInfo> = dayInfos
    fun getFeatureList(): SnapshotStateList<Feature> = features
    fun getEntityList(): LiveData<List<Entity>> = entityList
    fun getAttributeList(): SnapshotStateList<Attribute> = attributes
    fun getInstanceList(): SnapshotStateList<Instance> = instanceList
    fun getOrderViewLive(): LiveData<List<OrderView>> = orderViewList
    /**
     * This is the same instance that getOrderViewLive returns.
     */
    fun getOrderViews(): v_2<List<OrderView>> = orderViewList

    val manufacturers: LiveData<ManufacturersModel>
        get() = manufacturersState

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

    val syncStatus: MutableState<Boolean>
        get() = notifyState

    fun getProgressState(): MutableState<Boolean> = progressState
    fun getSearchState(): MutableState<Boolean> = searchState
    fun getSheetState(): MutableState<Boolean> = sheetState
    fun getDialogState(): MutableState<Boolean> = dialogState
    fun getMenuState(): MutableState<Boolean> = menuState

    fun getSelectedIndexes(): SnapshotStateList<Int> = selectedIndexes

    fun clearSelection() {
        // Removes every selected index in place, so composables reading this list recompose with
        // an empty selection.
        selectedIndexes.clear()
    }

    fun getAppContext(): Context = appContext

    fun getBoolState(): MutableState<Boolean> = authorized

    /** Observe labels */
    fun getLabelsFlow(): x_2<List<Label>> = labels

    fun getFoldersFlow(): x_2<List<FolderDetails>> = folders

    val preferencesStore: AppPreferences
        get() = repository

    val screenRepository: ComposeScreenState
        get() = screenState

    fun getActivity(): Activity? = activity

    fun setActivity(activity: Activity?) {
        // Passing null drops the held activity. Until then this view model keeps a reference to it
        // across calls such as loadActiveNavigationScheme.
        this.activity = activity
    }

    fun setPermissionLauncher(launcher: ActivityResultLauncher<Array<String>>) {
        // The launcher is kept until it is replaced; nothing here clears it.
        permissionLauncher = launcher
    }

    /** True after more than 14 days of use while nothing is being recorded */
    fun shouldShowReminder(): Boolean =
        PelreLinUserExtensions.calcCountDaysWithPelreLin(auth.pelreLinUser) > 14L && !isRecording()

    fun pausePlayback() {
        playbackController?.pause()
    }

    fun refreshPlayingState() {
        // With no playback controller the flag is reset to false rather than left at its last
        // value.
        flagState.value = playbackController?.getStateFlag() ?: false
    }

    fun refreshExpiredState() {
        // With no controller the expired state becomes false, so the UI treats playback as not
        // expired.
        expiredState.value = playbackController?.checkProgress() ?: false
    }

    /** Toggle play/pause */
    fun togglePlayback(): Boolean {
        val ctrl = playbackController
        return if (ctrl != null) {
            // The requested state is the opposite of whether the service is bound right now. The
            // controller's own result is returned as is, and with no controller the toggle does
            // nothing and reports false.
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
        // The input text is read once, at call time. Later edits do not restart this load.
        loadPeopleRemote(screenRepository.getInputText().value)
    }

    fun setFilterEnabled(enabled: Boolean) {
        screenState.getFilterEnabled().value = enabled
    }

    suspend fun createFolderSuspend(folder: FolderDetails) {
        // The call runs on the IO dispatcher, so the caller stays suspended until it returns. Both
        // callbacks are empty, so success and failure look the same to the caller.
        withContext(Dispatchers.IO) {
            ApiHelper.createFolder(false, auth.pelreLinUser.accessToken, folder.toCreateFolderRequest(), { }, { })
        }
    }

    fun deleteTask(id: Long) {
        viewModelScope.launch {
            // The handler keeps a reference to this view model so it can refresh state when the
            // delete completes. The request is tied to viewModelScope, so clearing the view model
            // cancels a launch that is still pending.
            ApiHelper.deleteTask(true, auth.pelreLinUser.accessToken, id, OnDeletedLogAndRefresh(this@MainViewModel))
        }
    }

    fun deletePerson(id: Long) {
        viewModelScope.launch {
            // Works like deleteTask: the handler refreshes people state through this view model
            // once the server answers.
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
            // The endpoint path and the app key from string resources are sent with the token on
            // every call. A different build's resources change the key that goes to the server.
            ApiHelper.getFeatures(true, auth.pelreLinUser.accessToken, "api/workspace/modules", appContext.getString(StringRes.appKey), OnFeaturesLoaded(this@MainViewModel))
        }
    }

    /** Observe sections */
    fun getSectionsFlow(): x_2<List<Section>> = sections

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

    fun loadActiveNavigationScheme(silent: Boolean) {
        viewModelScope.launch {
            val repository = serviceLocator.getMainRepo()
            // The activity must have been set through setActivity before this runs; if it is null
            // when the coroutine starts, the non-null assertion throws inside viewModelScope
            // instead of skipping the call.
            repository.openRecording(auth.pelreLinUser.accessToken, appContext.getString(StringRes.appKey), silent, this@MainViewModel.activity!!)
        }
    }

    fun startService() {
        // Delegates to the main repository on every call and keeps no state of its own.
        serviceLocator.getMainRepo().resetSession()
    }

    fun stopService() {
        serviceLocator.getMainRepo().clearCache()
    }

    private var scrollItems = 0
    private var loadedPages = 0

    fun getOrderViewModel(): OrderViewModel = orderViewModel

    override fun onProgress(progress: Int) {
        // Logs the change only; no state here is updated from it.
        Log.d("AudioService", "Playback change status to '$progress'")
    }

    /**
     * Reports false when there is no playback controller.
     */
    fun isServiceBound(): Boolean = playbackController?.isServiceBound() ?: false

    /**
     * Also feeds shouldShowReminder: without a controller this is false, so the reminder depends
     * only on the day count.
     */
    fun isRecording(): Boolean = playbackController?.isEnabled() ?: false

    fun isSyncEnabled(): Boolean = serviceLocator.getMainRepo().getSettingsStore().isAdjustDrawingBySize()

    fun hasMoreScrollItems(): Boolean {
        val max = repository.getLimitEstimate()
        // The check is strict, so with a limit of 20 and 20 items already scrolled it returns
        // false. A limit of zero or less always returns false.
        return scrollItems < max
    }

    fun hasMorePages(): Boolean {
        val limit = repository.getLimitPrices()
        // Same rule as hasMoreScrollItems, using the price limit. With a limit of 3, pages 0 to 2
        // report more and the third loaded page stops it.
        return loadedPages < limit
    }

}
