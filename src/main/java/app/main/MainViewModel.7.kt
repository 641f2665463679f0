package app.main

import android.content.Context
import android.content.ServiceConnection
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.RepositoryHolder
import app.res.ids.StringRes
import app.settings2.SettingsController
import calllog.CallLogItem
import contacts.ContactUtils
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.BaseResult
import net.pelrelin.pelrelin_features.client.CreateCommentApi
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.pelrelin_features.client.ProfileApi
import net.pelrelin.pelrelin_features.client.extensions.toUiModel
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableAction
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen
import net.pelrelin.pelrelin_features.client.models.navigation.Group
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType
import notes.NoteLabels

class MainViewModel(
    val context: Context,
    private val apiClient: RepositoryHolder,
    val auth: Auth
) : ViewModel(), ServiceConnection, SettingsController.Callback {

    // ═══ Person Cache ════════════════════════════════════════════
    private var peopleState = mutableStateListOf<PeopleApi>()
    private var peopleById = mutableStateMapOf<Long, PeopleApi>()

    // ═══ Context menus ═══════════════════════════════════════════

    /** Builds the context menu for a call log entry. */
    fun getCallLogMenu(item: CallLogItem): List<MenuItem> {
        // Looked up once before the list is built, so the contact entry's title and icon below
        // both come from the same answer.
        val inContacts = ContactUtils.isInContacts(context, item.number)
        val number = item.number
        // A missing number counts as not excepted, which makes the exception entry below offer the
        // add action.
        val inExceptions = if (number != null) {
            apiClient.getMainRepo().isException(number)
        } else {
            false
        }
        // Entries appear in the order they are added here. The people menu repeats this sequence
        // up to its section entries, so keep the two in step when adding or moving an entry.
        val list = ArrayList<MenuItem>()
        val icons = g0.a_2.c_2.a
        list.add(MenuItem(title = context.getString(StringRes.menu_top), imageVector = j0.e3_2.a(icons)))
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
        list.add(MenuItem(title = context.getString(StringRes.menu_after_call), imageVector = j0.v_2.a(icons)))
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
        list.add(MenuItem(title = context.getString(StringRes.menu_after_task), imageVector = j0.f_2.a(icons)))
        list.add(
            MenuItem(
                title = context.getString(StringRes.menu_with_click),
                imageVector = j0.e2_2.a(icons),
                onClick = {}
            )
        )
        list.add(
            MenuItem(
                title = context.getString(StringRes.add_notification),
                icon = "notification_add_rounded"
            )
        )
        list.add(MenuItem(title = context.getString(StringRes.menu_after_reminder), imageVector = j0.i1_2.a(icons)))
        list.add(MenuItem(title = context.getString(StringRes.menu_before_section), imageVector = j0.l_2.a(icons)))
        list.add(
            MenuItem(
                title = context.getString(StringRes.menu_section_item),
                imageVector = j0.e_2.a(icons),
                group = Group(1, context.getString(StringRes.menu_section_title))
            )
        )
        list.add(MenuItem(title = context.getString(StringRes.menu_after_section), imageVector = j0.d2_2.a(icons)))
        // Open and add share one action target. Only the title and icon change with contact
        // membership.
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
        val exceptionTitle = context.getString(
            if (inExceptions) StringRes.remove_from_exceptions else StringRes.add_to_exceptions
        )
        // The action is the opposite of the current state, so choosing it toggles the number in or
        // out of the exceptions.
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
     * The result goes straight into profileData. Nothing is returned to the caller.
     */
    fun loadProfiles() {
        // The first argument is passed as true here, as in the other ApiHelper calls in this
        // class.
        ApiHelper.getProfiles(true, auth.pelreLinUser.accessToken, "api/ceilings/providers") { response: BaseResult<ProfileApi> ->
            profileData.m(response.toUiModel(context))
        }
    }

    /** Builds the context menu for a person. */
    fun getPeopleMenu(item: PeopleApi): List<MenuItem> {
        // These two lookups run, but their results are not kept. This menu's entries do not depend
        // on contact or exception state.
        ContactUtils.isInContacts(context, item.phoneNumber)
        val phoneNumber = item.phoneNumber
        if (phoneNumber != null) {
            apiClient.getMainRepo().isException(phoneNumber)
        }
        val list = ArrayList<MenuItem>()
        val icons = g0.a_2.c_2.a
        list.add(MenuItem(title = context.getString(StringRes.menu_top), imageVector = j0.e3_2.a(icons)))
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
        list.add(MenuItem(title = context.getString(StringRes.menu_after_call), imageVector = j0.v_2.a(icons)))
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
        list.add(MenuItem(title = context.getString(StringRes.menu_after_task), imageVector = j0.f_2.a(icons)))
        list.add(
            MenuItem(
                title = context.getString(StringRes.menu_with_click),
                imageVector = j0.e2_2.a(icons),
                onClick = {}
            )
        )
        list.add(
            MenuItem(
                title = context.getString(StringRes.add_notification),
                icon = "notification_add_rounded"
            )
        )
        list.add(MenuItem(title = context.getString(StringRes.menu_after_reminder), imageVector = j0.i1_2.a(icons)))
        list.add(MenuItem(title = context.getString(StringRes.menu_before_section), imageVector = j0.l_2.a(icons)))
        list.add(
            MenuItem(
                title = context.getString(StringRes.menu_section_item),
                imageVector = j0.e_2.a(icons),
                group = Group(1, context.getString(StringRes.menu_section_title))
            )
        )
        list.add(MenuItem(title = context.getString(StringRes.menu_after_section), imageVector = j0.d2_2.a(icons)))
        // This is the only entry that is not shared with the call log menu. It targets the person
        // by id rather than by phone number.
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
     * The request starts inside viewModelScope, so it is tied to this view model's lifetime. The
     * result comes back only through the callback.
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

    /**
     * This is a named function class rather than a lambda. It holds the view model as an explicit
     * holder, which lets invoke reach the private apiClient.
     */
    private class CreateTaskCommentCallback(val holder: MainViewModel) : (BaseResult<Boolean>) -> Unit {
        override fun invoke(response: BaseResult<Boolean>) {
            val uiModel = response.toUiModel(holder.context)
            // A success publishes the model to peopleUserData. A failure only shows an error, and
            // peopleUserData keeps its previous value.
            if (uiModel.success) {
                holder.peopleUserData.m(uiModel)
            } else {
                // If the response carries no message, the fixed text "Error" is shown instead.
                holder.apiClient.getMainRepo().showError(holder.context, uiModel.message ?: "Error")
            }
        }
    }
}
