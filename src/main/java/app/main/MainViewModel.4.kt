package app.main

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ServiceConnection
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.AppPreferences
import app.preferences.AccountRepository
import app.res.ids.DrawableRes
import app.res.ids.StringRes
import app.settings2.SettingsController
import app.storage.BrowserLauncher
import app.ui.UiHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.pelrelin.pelrelin_features.application.framework.compose.models.DayInfo
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.pelrelin_features.client.extensions.toCreateApi
import net.pelrelin.pelrelin_features.client.extensions.toCreateFolderRequest
import net.pelrelin.pelrelin_features.client.extensions.toCreateRequest
import net.pelrelin.pelrelin_features.client.extensions.toProfileApi
import net.pelrelin.pelrelin_features.client.extensions.toUiModel
import net.pelrelin.pelrelin_features.client.models.features.Entity
import net.pelrelin.pelrelin_features.client.models.features.Feature
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableAction
import net.pelrelin.pelrelin_features.client.models.navigation.Group
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType
import net.pelrelin.pelrelin_features.client.models.sections.Section
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails
import net.pelrelin.vp.db.entity.ProfileModel
import java.util.Currency

// Excerpt of the MainViewModel class. This part loads and updates remote and local data,
// builds the menu items and finds people by id or phone number.
// Members this part uses, declared elsewhere in the class:
// getActivity(): Activity
// getAppContext(): Context
// getAuth(): Auth
// getScreenRepository(): ComposeScreenState
// manufacturersState
class MainViewModel(
    private val context: Context,
    private val listener: SettingsController?,
    private val repository: AppPreferences,
    private val preferences: AccountRepository,
    private val auth: Auth
) : ViewModel(), ServiceConnection,
    SettingsController.Callback {

    /**
     * lateinit means reading this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currencyState: MutableState<Currency?>
    private var tasks: LiveData<List<Task>> = MutableLiveData()
    private var dayInfos: SnapshotStateList<DayInfo> = mutableStateListOf()
    private var notes: SnapshotStateList<Note> = mutableStateListOf()
    private var peopleState: SnapshotStateList<PeopleApi> = mutableStateListOf()
    /**
     * This serves as the fast path for findPeopleById. It can hold fewer entries than peopleState,
     * because lookups fall back to the list.
     */
    private var peopleById: SnapshotStateMap<Long, PeopleApi> = mutableStateMapOf()
    private var features: SnapshotStateList<Feature> = mutableStateListOf()

    private val isLoading = mutableStateOf(false)
    private val isRefreshing2 = mutableStateOf(false)

    /**
     * Does nothing when READ_CONTACTS is not granted. Callers get no signal in that case, so any
     * permission request has to happen before this is called.
     */
    fun loadLocalContacts() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            viewModelScope.launch {
                // The task is constructed on the IO dispatcher so its work stays off the main
                // thread. The launch is tied to viewModelScope and is cancelled when the ViewModel
                // is cleared.
                withContext(Dispatchers.IO) {
                    LoadLocalContactsTask(this@MainViewModel)
                }
            }
        }
    }

    /**
     * The access token is read when the coroutine runs, not when updateProfile is called. Errors
     * and success are routed to separate handlers that both hold this ViewModel.
     */
    fun updateProfile(profile: ProfileModel) {
        viewModelScope.launch {
            ApiHelper.updateProfile(
                useExpiredToken = true,
                getAuth().pelreLinUser.accessToken,
                profile.toProfileApi(),
                UpdateProfileErrorHandler(this@MainViewModel),
                UpdateProfileSuccessHandler(this@MainViewModel)
            )
        }
    }

    /**
     * When listener is null this is a no-op. Otherwise this ViewModel is passed as both the
     * ServiceConnection and the SettingsController.Callback.
     */
    fun connectService(activity: Activity) {
        listener?.createServiceIntent(activity, this, this)
    }

    fun createCustomEntity(item: Entity) {
        viewModelScope.launch {
            ApiHelper.createCustomEntity(
                useExpiredToken = true,
                getAuth().pelreLinUser.accessToken,
                item.toCreateApi(),
                CreateEntityHandler(this@MainViewModel)
            )
        }
    }

    /**
     * Looks up one feature by its fixed gId. If the features list is empty, lacks that id, or the
     * entry is disabled, this returns false.
     */
    fun isFeatureEnabled(): Boolean {
        val feature =
            features.firstOrNull { it.gId == "133e1f3b-33bf-4c73-b77f-c999eed699a8" }

        return feature?.enabled ?: false
    }

    fun loadManufacturers() {
        // This call is not wrapped in viewModelScope, unlike the other requests here. The trailing
        // lambda receives the response and pushes its UI model into manufacturersState.
        ApiHelper.getProfiles(
            true,
            this@MainViewModel.auth.pelreLinUser.accessToken,
            "api/ceilings/manufacturers",
        ) {
            manufacturersState.update(it.toUiModel(getAppContext()))

        }
    }

    /**
     * A section edit reuses the task error and success handlers rather than section-specific ones.
     */
    fun updateSection(section: Section) {
        viewModelScope.launch {
            ApiHelper.editSection(
                useExpiredToken = true,
                getAuth().pelreLinUser.accessToken,
                section.toCreateRequest(),
                TaskErrorHandler(this@MainViewModel),
                TaskSuccessHandler(this@MainViewModel)
            )
        }
    }

    /**
     * Failures go to IgnoreErrorHandler, so they produce no callback into this ViewModel. Only
     * success reaches SuccessReloadHandler.
     */
    fun createFolder(folder: FolderDetails) {
        viewModelScope.launch {
            ApiHelper.createFolder(
                useExpiredToken = true,
                getAuth().pelreLinUser.accessToken,
                folder.toCreateFolderRequest(),
                IgnoreErrorHandler,
                SuccessReloadHandler(this@MainViewModel)
            )
        }
    }


    /**
     * The map is checked first; on a miss the list is scanned linearly, so a person present only
     * in peopleState is still found, just more slowly. Returns null when neither holds the id.
     */
    fun findPeopleById(id: Long): PeopleApi? =
        peopleById[id] ?: peopleState.find { it.id == id }

    /**
     * The screen title is read once, at call time, and sent with the query. Later title changes do
     * not affect a request already in flight.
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
     * List order is the display order. The last two items carry Group(1, "") while the rest have
     * no group set. Every click handler calls getActivity()!!, so a click must happen while
     * getActivity() returns non-null, or it throws NullPointerException.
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
     * A blank or whitespace-only number always returns null instead of matching anything.
     * Otherwise both sides are trimmed and lowercased before comparing, so " 555 " matches "555".
     * Entries whose phoneNumber is null never match, and the first match in list order wins.
     */
    fun findPeopleByPhone(phoneNumber: String): PeopleApi? =
        if (phoneNumber.isBlank()) null else peopleState.find { it.phoneNumber?.trim()?.lowercase() == phoneNumber.trim().lowercase() }
}
