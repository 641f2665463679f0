package app.main

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.IBinder
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.ComposeScreenState
import app.compose.RepositoryHolder
import app.config.AppConfig
import app.navigation.CallRecord
import app.permissions.PermissionList
import app.recorder.db.CallRecordItem
import app.settings.PreferenceStore
import app.settings2.SettingsController
import app.storage.BrowserLauncher
import app.ui.UiHelper
import app.ui.sheet.MeasurementHelper
import app.ui.sheet.SalesRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturersModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.auth.PelreLinUserExtensions.refreshFrom
import net.pelrelin.pelrelin_features.client.AccountDetails
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.CreateCommentApi
import net.pelrelin.pelrelin_features.client.extensions.toEditNoteRequest
import net.pelrelin.pelrelin_features.client.models.labels.Label
import net.pelrelin.pelrelin_features.client.models.sections.Section
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails
import net.pelrelin.vp.model.MeasurementItem

class MainViewModel : ViewModel(), ServiceConnection, SettingsController.Callback {

    private var activity: Activity? = null

    private lateinit var context: Context
    private lateinit var audioPlayerState: ComposeScreenState
    private lateinit var labels: LiveData<List<Label>>
    private lateinit var folders: LiveData<List<FolderDetails>>
    private lateinit var expiredState: MutableState<Boolean>
    private lateinit var archivedState: MutableState<Boolean>
    private lateinit var badgeCount: SnapshotStateList<Int>
    private lateinit var auth: Auth
    private lateinit var apiClient: RepositoryHolder
    private lateinit var logTag: String
    private lateinit var appSettings: PreferenceStore
    private var listener: SettingsController? = null
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private lateinit var callRecords: LiveData<List<CallRecordItem>>
    private lateinit var measurements: LiveData<List<MeasurementItem>>
    private lateinit var repository2: SalesRepository
    private var loadJob: Job? = null
    private var noteCount = 0
    private var personCount = 0
    private var orderCount = 0
    private var firstIndex = 0
    private lateinit var manufacturersLive: LiveData<ManufacturersModel>
    private lateinit var appConfig: AppConfig
    private var dataLoaded = false
    private lateinit var sections: LiveData<List<Section>>
    private lateinit var authorized: MutableState<Boolean>

    fun hasMoreNotes(): Boolean {
        // When creation limits are on, the stored permission decides and noteCount is ignored.
        // Otherwise the count must stay strictly below the limit, so a limit of 0 blocks every
        // note.
        return if (appSettings.isLimitNumberOfCreating()) {
            appSettings.canCreateNote()
        } else {
            noteCount < appSettings.getLimitNotes()
        }
    }


    fun openOrder(orderId: String, navController: CallRecord, requiresResult: Boolean, pageNumber: Int?, itemsPerPage: Int?, allowEdit: Boolean, includeInvoices: Boolean, includeAttachments: Boolean, includeHistory: Boolean, includeAccessories: Boolean, includeCashflow: Boolean) {
        // activity must already be set, or the !! throws. The seventh trailing flag is passed as
        // the constant true, not as allowEdit. allowEdit only reaches the result handler.
        MeasurementHelper.saveMeasurement(repository2, orderId, activity!!, MeasurementInsertHandler(requiresResult, this, orderId, allowEdit, navController), pageNumber, itemsPerPage,
            true, includeInvoices, includeAttachments, includeHistory, includeAccessories, includeCashflow)

        // The counter goes up right after the save is started, not when it finishes, so a save
        // that later fails is still counted.
        appSettings.setMeasurementsCreated(appSettings.getMeasurementsCreated() + 1)
    }


    fun deleteNote(id: String) {
        viewModelScope.launch {
            // Each delete or edit runs in viewModelScope, so it is cancelled if the ViewModel is
            // cleared before it finishes. The token is read when the coroutine starts, not when
            // the call is made.
            ApiHelper.deleteNote(useAutoload = true, getAuth().getPelreLinUser().getAccessToken(), id, IgnoreErrorDeleteNote, DeleteNoteHandler(id, this@MainViewModel))
        }
    }

    fun deleteNoteComment(id: String) {
        viewModelScope.launch {
            ApiHelper.deleteNoteComment(useAutoload = true, getAuth().getPelreLinUser().getAccessToken(), id, RefreshAfterSuccessHandler(this@MainViewModel))
        }
    }

    /**
     * Only measurements whose orderId matches are counted. If the list has not loaded yet, the
     * count is 0, so in the count-based branch the check passes whenever the limit is above 0.
     */
    fun canAddMeasurement(orderId: Int): Boolean {
        val measurementsList = measurements.value
        var existingCount = 0
        if (measurementsList != null) {
            existingCount = measurementsList.fold(0) { acc, item ->
                if (item.orderId == orderId) acc + 1 else acc
            }
        }
        // This follows the same rule as hasMoreNotes: the stored permission wins over the
        // per-order count when limits are on.
        if (appSettings.isLimitNumberOfCreating()) {
            return appSettings.canCreateMeasurement()
        } else {
            return existingCount < appSettings.getLimitMeasurements()
        }
    }

    fun deletePeopleComment(id: String) {
        viewModelScope.launch {
            ApiHelper.deletePeopleComment(useAutoload = true, getAuth().getPelreLinUser().getAccessToken(), id, PeopleCommentDeletedHandler(this@MainViewModel))
        }
    }

    fun deleteSection(id: String) {
        viewModelScope.launch {
            ApiHelper.deleteSection(useAutoload = true, getAuth().getPelreLinUser().getAccessToken(), id, IgnoreErrorDeleteSection, SectionDeletedHandler(this@MainViewModel))
        }
    }

    /**
     * Permissions are checked against the set for "not recording": when listener is null it counts
     * as not recording, so the recording-free set is used. Every permission in the set must be
     * granted, and an empty set yields true.
     */
    fun hasRequiredPermissions() = PermissionList.permissionsFor(!(listener?.isRecording() ?: false))
        .all { permission ->
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

    fun launchPermissionRequest(permissions: List<String>) {
        // If no launcher has been attached, this does nothing and gives no callback.
        permissionLauncher?.launch(permissions.toTypedArray())
    }

    /**
     * Both paths launch the same request with the full list. The rationale check only decides
     * whether the loop exits early, and the result is identical either way.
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

    fun refreshAuthorized(loadData: Boolean) {
        val userIsAuthorized = auth.getPelreLinUser().isAuthorized()
        Log.d("debug_load_data", "current value userIsAuthorized = $userIsAuthorized")
        // Nothing happens when the state is unchanged, so repeated calls while still signed in
        // never reload data. A reload happens only on a change to authorized with loadData set.
        if (authorized.value != userIsAuthorized) {
            authorized.value = userIsAuthorized
            Log.d("debug_load_data", "old value isAuthorized.value = ${authorized.value}, new value $userIsAuthorized")
            if (loadData && userIsAuthorized) {
                Log.d("debug_load_data", "start loadAllData into refreshAuthorized")
                loadAllData()
            }
        }
    }

    fun clearAllData() {
        // The notes database is cleared table by table in between the in-memory resets. Keep each
        // clear* paired with its loader so a later loadAllData starts from empty state.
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
            ApiHelper.deleteTaskComment(useAutoload = true, getAuth().getPelreLinUser().getAccessToken(), id, TaskCommentDeletedHandler(this@MainViewModel))
        }
    }

    fun deleteLabel(id: String) {
        viewModelScope.launch {
            ApiHelper.deleteLabel(useAutoload = true, getAuth().getPelreLinUser().getAccessToken(), id, IgnoreErrorDeleteLabel, FinishHandler(this@MainViewModel))
        }
    }

    /**
     * This returns null both when folders have not loaded and when no folder has this guid.
     */
    fun findFolder(folderId: String) = folders.value?.firstOrNull { it.guid == folderId }

    fun sendEmail(activity: Activity, email: String, subject: String, body: String) {
        BrowserLauncher.composeEmail(activity, email, subject, body)
    }

   fun deleteTemplate(id: String) {
       viewModelScope.launch {
           ApiHelper.deleteTemplate(useAutoload = true, getAuth().getPelreLinUser().getAccessToken(), id, TemplateDeletedHandler(this@MainViewModel))
       }
   }


    // Метод для редактирования комментария
    fun editComment(item: CreateCommentApi) {
        viewModelScope.launch {
            ApiHelper.editPeopleComment(useAutoload = true, getAuth().getPelreLinUser().getAccessToken(), item, SuccessRefreshListHandler(this@MainViewModel))
    }
    }

    fun loadAccountDetails() {
        Log.d(logTag, "loadAccoundDetails start")
        // The callback refreshes the stored user from the returned account details. Later calls
        // that read the user may still see the old values until it runs.
        ApiHelper.loadAccountDetails(useAutoload = true, auth.getPelreLinUser().getAccessToken()) { response: AccountDetails ->
            getAuth().getPelreLinUser().refreshFrom(response)
            Log.d(getLastSearchText(), "loadAccoundDetails response")
        }
    }

    /**
     * This must run with a valid session, because most loaders read the access token from auth.
     * refreshAuthorized calls it only after authorization becomes true.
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
        // Only the first load in this instance can reload the navigation scheme, because
        // dataLoaded is set true at the end of this method and never reset here.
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
        // Set only after every loader above has been called. Most of them only start work, so this
        // does not mean the data has arrived.
        dataLoaded = true
        Log.d(logTag, "loadAllData finished")
    }

    fun sendSms(context: Context, phoneNumber: String, message: String) {
        UiHelper.openWhatsAppChat(context, phoneNumber, message)
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        // loading goes true when the player service binds and false when it unbinds. This is a
        // link flag, not progress for a track.
        audioPlayerState.loading.value = true
        Log.d("AudioService", "Connection for audio player is successfull!")
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        audioPlayerState.loading.value = false
        Log.d("AudioService", "Disconnection for audio player is successfull!")
    }

    fun editNote(note: Note) {
        viewModelScope.launch {
            ApiHelper.editNote(useAutoload = true, getAuth().getPelreLinUser().getAccessToken(), note.toEditNoteRequest(), IgnoreErrorEditNote, SuccessReloadAllHandler(this@MainViewModel))
        }
    }

}
