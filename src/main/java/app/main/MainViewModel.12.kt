package app.main

import android.app.Activity
import android.content.Context
import android.content.ServiceConnection
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.preferences.AccountRepository
import config.AppConfig
import data.DataManager
import data.ServiceLocator
import app.export4.ExportFormat
import app.export.ExportDispatcher
import j0.k3_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Currency
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturersModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.OrderApi
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.pelrelin_features.client.SwitchIsDoneRequest
import net.pelrelin.pelrelin_features.client.models.features.Feature
import net.pelrelin.pelrelin_features.client.models.features.Instance
import net.pelrelin.pelrelin_features.client.models.labels.Label
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.sections.Section
import net.pelrelin.pelrelin_features.client.models.templates.Template
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails
import net.pelrelin.vp.db.entity.EstimateEntity
import net.pelrelin.vp.db.entity.ProfileModel
import net.pelrelin.vp.model.view.OrderView
import pipeline.CallLogItem
import app.prefs.AppPreferences
import app.recorder.db.CallRecordItem
import resources.R
import app.settings2.SettingsController
import theme.menuIconTint

class MainViewModel(
    private val context: Context,
    private val settingsController: SettingsController,
    private val preferences: AppPreferences,
    private val accountRepository: AccountRepository,
    private val database: AppDatabase,
    private val serviceLocator: ServiceLocator,
    private val appConfig: AppConfig,
    private val auth: Auth,
    private val featureId: String
) : ViewModel(), ServiceConnection, SettingsController.Callback {

    private var activity: Activity? = null

    private var job: Job? = null

    private var connected = false

    private lateinit var dateFormat: SimpleDateFormat

    private var currentText: String? = null

    private var loading = false

    private var features = mutableStateListOf<Feature>()

    private var templates = mutableStateListOf<Template>()


    fun exportOrder(
        ceilingsObject: OrderView,
        onlyMeasurementsIds: List<Int>,
        typeExport: ExportFormat,
        saveMedia: Boolean
    ) {
        // Runs on the main dispatcher of viewModelScope; only list building is moved to IO, so the
        // export call below runs back on the main thread after withContext returns, and is
        // cancelled with the view model.
        viewModelScope.launch {
            // Both stay null unless the IO block assigns them; they are passed to the export as
            // they stand.
            var estimates: List<EstimateEntity>? = null
            var measurements: List<Int>? = null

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
                estimates,
                measurements,
                getAppSettings().currencyFormatter,
                saveMedia
            )
        }
    }

    fun buildMenuItem(): MenuItem {
        val text =
            context.getString(R.string.move_to_google_tasks)
        val description =
            context.getString(R.string.move_tasks_to_google_tasks)
        val icon = k3_2.a(g0.a_2.c_2.a)
        val tint = menuIconTint
        return MenuItem(
            nameRes = text,
            descriptionRes = description,
            icon = icon,
            tint = tint
        )
    }

    fun loadEntities() {

        // The repository is reset synchronously, before the reload is launched, so observers see
        // the cleared state first.
        resetEntities()

        viewModelScope.launch {
            getServiceLocator().getRepository()
                .loadEntities(getAuth().pelreLinUser.accessToken)
        }
    }

    fun isSelectedFeatureEnabled(): Boolean {
        // Matches one fixed feature id; a missing feature counts as disabled.
        val feature = features.firstOrNull { it.gId == "7ee9a155-86c7-4b9e-8a12-f95bb7bad290" }
        return feature != null && feature.enabled
    }

    private fun clearManufacturers() {
        // postValue is used so these resets can be called from any thread; the new value is
        // delivered on the main thread later, not immediately.
        manufacturers.postValue(ManufacturersModel())
    }

    fun loadEstimates(measurementId: String) {
        viewModelScope.launch {
            // Swap the observed source for the one of the given measurement
            getEstimateList().removeSource(estimates)
            // The previous source is removed before the field is reassigned, so the mediator never
            // keeps observing a stale measurement. measurementId must be a decimal integer string,
            // or parseInt throws inside the coroutine.
            estimates = getSalesRepository().getEstimates(listOf(Integer.parseInt(measurementId)))

            Log.d("LifecycleCompose", "viewModel.loadEstimates($measurementId)")

            // The mediator mirrors every emission of the new source; setting value directly is
            // allowed because this runs on the main dispatcher.
            getEstimateList().addSource(estimates) { estimateEntities ->
                getEstimateList().value = estimateEntities
            }
        }
    }

    private fun resetPriceViews() {
        priceViewList.postValue(emptyList())
    }


    fun toggleTaskDone(gId: Long, isDone: Boolean) {
        // The callback clears the selection and reloads the side menu and folders so they reflect
        // the new done state.
        ApiHelper.taskSwitchIsDone(
            true,
            auth.pelreLinUser.accessToken,
            SwitchIsDoneRequest(gId, isDone)
        ) { _ ->
            clearSelection()
            // Unlike toggleTaskArchived, completing a task also refreshes the side menu.
            refreshSideMenu()
            loadFolders()
        }
    }

    private fun resetLabels() {
        // Setting value directly requires the main thread, unlike the postValue resets.
        labels.value = null
    }

    private fun clearFeatures() {
        features.clear()
    }

    private fun clearRecordList() {
        callLogItems.clear()
    }

    // Looks up the feature whose id this view model was configured with
    fun isFeatureEnabled() : Boolean {
        val feature = features.firstOrNull { it.gId == featureId }
        // Both isFeatureAvailable and the enabled flag must hold; a feature absent from the list
        // yields false.
        return isFeatureAvailable(feature) && feature != null && feature.enabled
    }

    private fun clearOrderList() {
        orderApiList.clear()
    }

    fun findNote(idNote: String): Note? {
        return notes.firstOrNull { it.guid == idNote }
    }

    fun toggleTaskArchived(gId: Long, isArchived: Boolean) {
        // Reuses SwitchIsDoneRequest, carrying the archived flag in place of the done flag.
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

    private fun resetOrders() {
        orderViewList.postValue(emptyList())
    }

    private fun clearNoteList() {
        notes.clear()
    }

    private fun clearPeopleList() {
        peopleList.clear()
    }

    private fun resetPeopleList() {
        peopleList2.postValue(emptyList())
    }

    private fun resetManufacturerState() {
        manufacturerState.postValue(ManufacturersModel())
    }

    private fun resetEntities() {
        serviceLocator.getRepository().reset()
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

    private fun loadInstancesRemote() {
        viewModelScope.launch {
            ApiHelper.getInstances(
                true,
                getAuth().pelreLinUser.accessToken
            ) { instances ->
                instanceList.clear()
                instanceList.addAll(instances)
            }
        }
    }

    private fun loadPeopleRemote(
        personId: String
    ) {
        viewModelScope.launch {
            // When people are already cached, details of the first cached person are loaded before
            // the repository request is issued.
            if (getPeopleById().size > 0) {
                getPeopleById().values.firstOrNull()?.also {
                    loadPersonDetails(it.id)
                }
            }
            getServiceLocator().getRepository()
                .loadPeople(getAuth().pelreLinUser.accessToken, personId)
        }
    }

    fun getArchivedStateFlow(): MutableState<Boolean> {
        return archivedState
    }

    fun loadFolders(
        count: Boolean = true,
        includeChildren: Boolean = true
    ) {
        viewModelScope.launch {

            // count and includeChildren are passed through as given; the result replaces folders
            // wholesale.
            ApiHelper.folders(
                true,
                getAuth().pelreLinUser.accessToken,
                count,
                includeChildren
            ) { folderList ->
                folders.value = folderList
            }
        }
    }

    fun getDatabase(): AppDatabase {
        return database
    }

    fun getNotesSource(): SnapshotStateList<Note> {
        return notes
    }

    /**
     * These lateinit state lists must be assigned before any clear or lookup touches them, or
     * access throws.
     */
    private lateinit var currencyState: MutableState<Currency>

    private lateinit var orderApiList: SnapshotStateList<OrderApi>

    private lateinit var notes: SnapshotStateList<Note>

    private lateinit var peopleList: SnapshotStateList<PeopleApi>

    private lateinit var callLogItems: SnapshotStateList<CallLogItem>

    private lateinit var instanceList: SnapshotStateList<Instance>

    private val priceViewList = MediatorLiveData<List<PriceViewCompose>>()

    private val peopleList2 = MediatorLiveData<List<PeopleApi>>()

    private val manufacturersLive = MediatorLiveData<ManufacturersModel>()

    private val manufacturers = MediatorLiveData<ManufacturersModel>()

    private val manufacturerState = MutableLiveData<ManufacturersModel>()

    private val profileState = MediatorLiveData<ProfileModel>()

    private var orderViewList = MediatorLiveData<List<OrderView>>()

    /**
     * Reassigned by loadEstimates; it starts as an empty MutableLiveData so the first removeSource
     * call has a source to pass.
     */
    private var estimates: LiveData<List<EstimateEntity>> = MutableLiveData()

    private var firstIndex = 0
    private var lastIndex = 0
    private var pageCount = 0
    private var totalCount = 0

    private var folders = MutableLiveData<List<FolderDetails>>()

    private var sections = MutableLiveData<List<Section>?>()

    // Observable labels list
    private var labels = MutableLiveData<List<Label>?>()

    private val dataManager: DataManager
    private val recordItems: LiveData<List<CallRecordItem>>
    private val searchFlag: MutableState<Boolean>
    private val archivedState: MutableState<Boolean>
    private val badges = SnapshotStateList<Int>()
    private val syncState: MutableState<Boolean>
}
