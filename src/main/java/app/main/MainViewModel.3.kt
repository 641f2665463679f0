package app.main

import android.app.Activity
import android.content.Context
import android.content.ServiceConnection
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.recorder.db.CallRecordItem
import app.compose.ComposeScreenState
import app.compose.RepositoryHolder
import app.prefs.AppPreferences
import app.res.ids.ResourceIds
import app.settings2.SettingsController
import app.storage.BrowserLauncher
import app.util.DateUtils2
import java.text.SimpleDateFormat
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.CreateCommentApi
import net.pelrelin.pelrelin_features.client.MigrateMobileNotesRequest
import net.pelrelin.pelrelin_features.client.extensions.toCreateApi
import net.pelrelin.pelrelin_features.client.extensions.toCreateFolderRequest
import net.pelrelin.pelrelin_features.client.extensions.toCreateRequest
import net.pelrelin.pelrelin_features.client.models.features.Attribute
import net.pelrelin.pelrelin_features.client.models.features.Entity
import net.pelrelin.pelrelin_features.client.models.features.Feature
import net.pelrelin.pelrelin_features.client.models.features.Instance
import net.pelrelin.pelrelin_features.client.models.labels.Label
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderEntity
import net.pelrelin.pelrelin_features.notes.data.local.entities.NoteEntity

// Part of the MainViewModel class: the feature flags, the side menu and the
// remote update and create calls. Members used here and declared in other parts:
//   private fun buildActionItems(): List<MenuItem>
//   fun buildMenuItems(): List<MenuItem>
//   fun getDatabase(): AppDatabase
//   fun getAuth(): Auth
//   fun loadFolders()
//   fun loadInstancesRemote()
class MainViewModel() : ViewModel(), ServiceConnection, SettingsController.Callback {
    private lateinit var folders: MutableLiveData<List<FolderDetails>>
    private lateinit var availableScreens: MutableState<AvailableMobileComposeScreen>
    private lateinit var context: Context
    private var listener: SettingsController? = null
    private lateinit var mainMenuItems: SnapshotStateList<MenuItem>

    private lateinit var apiClient: RepositoryHolder

    private lateinit var repository: AppPreferences
    private lateinit var auth: Auth
    private lateinit var dateFormat: SimpleDateFormat

    private var firstLaunch = false


    private lateinit var authorized: MutableState<Boolean>
    private lateinit var tasks: LiveData<List<Task>>

    private lateinit var features: SnapshotStateList<Feature>


    private lateinit var actionItems: SnapshotStateList<MenuItem>
    private lateinit var audioPlayerState: ComposeScreenState
    private lateinit var flagState: MutableState<Boolean>
    private lateinit var isRefreshing: MutableState<Boolean>
    private lateinit var isSaving: MutableState<Boolean>




    /**
     * Rebuilds the side menu action list in place, so observers of the same SnapshotStateList see
     * the new items without the reference changing.
     */
    private fun refreshSideMenu() {
        // Clearing only when non-empty avoids a needless state change when the list is already
        // empty.
        if (actionItems.size > 0) {
            actionItems.clear()
        }
        actionItems.addAll(buildActionItems())
    }

    /**
     * Runs only when the cloud export resource flag is on and the preference asks for local notes
     * to be migrated; otherwise nothing is sent.
     */
    private fun exportNotesToCloud() {
        if (context.resources.getBoolean(ResourceIds.notesCloudExportEnabled) && repository.isMigrationLocalNotesToRemote()) {
            viewModelScope.launch {
                val dao = getDatabase().folderDao()
                // Folders and notes are read together from the local database inside the
                // coroutine, so the suspend query does not block the caller.
                val folderAndNotes = dao.getAllFolderAndNotesSuspend()
                // Only folders that hold at least one note are uploaded
                val folders = mutableListOf<FolderEntity>()
                val notes = mutableListOf<NoteEntity>()
                // A folder with no notes is skipped entirely, so empty folders never reach the
                // server and the request may end up with both lists empty.
                folderAndNotes.forEach {
                    if (it.notes.isNotEmpty()) {
                        folders.add(it.folder)
                        notes.addAll(it.notes)
                    }
                }
                val request = MigrateMobileNotesRequest(folders, notes)
                // The result is delivered to ExportNotesCallback, which holds this view model; the
                // upload call itself does not wait for completion here.
                ApiHelper.migrateNotes(true, getAuth().pelreLinUser.accessToken, request, ExportNotesCallback(this@MainViewModel))

            }
        }
    }

    fun isFeatureOneEnabled(): Boolean {
        // Each flag check looks up one feature by its fixed id; a feature absent from the list
        // counts as disabled.
        val feature = features.firstOrNull { it.gId == "1bd22c68-85ce-4e0c-8e55-d53db6a22a28" }
        return if (feature != null) {
            feature.enabled
        } else {
            false
        }
    }

    /**
     * Same in-place rebuild as the side menu, applied to the main menu list.
     */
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
     * True also when the feature list is empty, since nothing in it is enabled.
     */
    fun hasNoEnabledFeatures(): Boolean {
        val enabledFeatures = features.filter { it.enabled }
        return enabledFeatures.isEmpty()
    }

    // A disabled feature is refused only while recording and when the account's creation date passes the check
    fun isFeatureAvailable(feature: Feature?): Boolean {
        // A null or enabled feature is always available. A disabled one is refused only while the
        // settings listener reports recording; with no listener the comparison to true fails and
        // the feature stays available.
        if (feature != null && !feature.enabled && listener?.isRecording() == true) {
            val created = auth.pelreLinUser.created
            // An account with no creation date is never refused.
            if (created != null && DateUtils2.isExpired(created)) {
                return false
            }
        }
        return true
    }

    fun dialNumber(activity: Activity, phoneNumber: String, countryCode: String?) {
        BrowserLauncher.dial(activity, phoneNumber, countryCode)
    }


    fun setSearchQuery(searchQuery: String) {
        // Surrounding spaces are dropped so a query of only spaces becomes an empty search.
        audioPlayerState.inputText.value = searchQuery.trim()
    }


    /**
     * Folders are requested before remote instances, but both may finish in any order.
     */
    fun reloadAll() {
        loadFolders()
        loadInstancesRemote()
    }

    /**
     * Sends the edited folder to the server; the empty lambda ignores that callback slot, and
     * EditFolderCallback handles the reply.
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
     * Errors and success both go to refresh handlers bound to this view model.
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
     * Delegates directly to the main repository without launching a coroutine here, so any
     * threading is left to the repository.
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
     * Each remote create or update call below reads the access token at launch time, so a token
     * changed before the coroutine starts is the one used.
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
}
