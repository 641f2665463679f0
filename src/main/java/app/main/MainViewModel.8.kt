package app.main

import android.content.Context
import android.content.ServiceConnection
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.recorder.db.CallRecordItem
import app.res.ids.StringRes
import app.settings2.SettingsController
import app.compose.RepositoryHolder
import app.theme.ThemeColors
import app.utils.DependencyProvider
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.extensions.toApi
import net.pelrelin.pelrelin_features.client.models.features.Feature
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableAction
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType
import net.pelrelin.pelrelin_features.client.models.sections.Section
import net.pelrelin.pelrelin_features.client.models.templates.Template

class MainViewModel(private val context: Context) : ViewModel(), ServiceConnection, SettingsController.Callback {

    /**
     * Read in onInitComplete to decide whether to refresh subscriptions.
     */
    final var firstLaunch = false

    private val settingsController: SettingsController =
        DependencyProvider.provideSettingsController(context)
    private val repositoryHolder: RepositoryHolder = RepositoryHolder()

    var features: SnapshotStateList<Feature> = mutableStateListOf()
    final var sections: MutableLiveData<List<Section>> = MutableLiveData()
    /**
     * Newest first: sorts ascending by callDate and then reverses, so equal dates come out in
     * reverse of their source order.
     */
    final val audioPlayerState: LiveData<List<CallRecordItem>> =
        recordsA.map { it.sortedBy { item -> item.callDate }.reversed() }

    /**
     * Builds the per-record menu in display order; entries carrying a phone number pass "number",
     * entries acting on the record pass its id as a string under "id".
     */
    fun buildContactMenu(item: CallRecordItem): List<MenuItem> {
        // Contact lookup happens once per menu build, so the contact icon and label reflect the
        // state at the moment the menu is opened.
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
        // Without full access the entry carries no id and no target action; tapping it only sets
        // getTrialState to true, and isSeparator is set as well.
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
        // Label and tint follow the current favorite flag: a non-favorite shows the add label with
        // the accent tint, a favorite shows the remove label with no tint.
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
        // The same PHONE_NUMBER_ADD_IN_CONTACTS action is sent whether or not the contact exists;
        // only the icon and label change with contactExists.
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
     * Each entry switches screenState to its screen, and its isAction check reports that entry as
     * current while screenState holds that screen.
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
        // The data entry is appended last and only when showData is true, so the other entries
        // keep their positions either way.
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
     * The callback is removed before the base cleanup so the settings controller stops calling
     * into this cleared instance.
     */
    override fun onCleared() {
        settingsController.removeCallback(this)
        super.onCleared()
    }

    /**
     * Subscriptions are refreshed only on the first launch and only when a non-empty access token
     * is already stored; otherwise the coroutine does nothing.
     */
    override fun onInitComplete() {
        viewModelScope.launch {
            // check rights
            val auth = getAuth
            if (firstLaunch && auth.pelreLinUser.accessToken.isNotEmpty()) {
                getSubscriptions(true, auth.pelreLinUser.accessToken)
            }
        }
    }

    fun createTemplate(template: Template) {
        viewModelScope.launch {
            // The token is read when the coroutine runs, not when createTemplate is called; the
            // result is delivered to a callback bound to this view model.
            ApiHelper.createTemplate(
                isMobile = true,
                accessToken = getAuth.pelreLinUser.accessToken,
                template = template.toApi(),
                createTemplateCallback = CreateTemplateCallback(this@MainViewModel)
            )
        }
    }


    /**
     * Returns null both when the record list has not been emitted yet and when no record has this
     * id.
     */
    fun findItemById(id: Long): CallRecordItem? {
        val records = audioPlayerState.value
        return records?.firstOrNull { it.id == id }
    }

    /**
     * Returns null when sections have not been loaded yet or when no section matches the id.
     */
    fun findSectionById(sectionId: String): Section? {
        val sections = sections.value
        return sections?.firstOrNull { it.id == sectionId }
    }

    fun loadTasks(query: String) {
        viewModelScope.launch {
            getServiceLocator().mainRepo.renameEntity(
                accessToken = getAuth.pelreLinUser.accessToken,
                query = query
            )
        }
    }
}
