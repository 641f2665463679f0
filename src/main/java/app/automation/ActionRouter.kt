/*
 * Turns a TargetAction into an effect: opening a link, starting an Activity, switching or
 * navigating a Compose screen, or running a named action against MainViewModel. handleTargetAction
 * decodes the action's integer type with TargetType.fromInt and branches on it. Compose screens go
 * through handleComposeScreen, which hides the bottom sheet when both scope and sheet state are
 * given, then navigates with the NavHostController. findActivityClass maps a screen name to an
 * Activity class, both for direct screen opens and for the call-record screen. An expired trial
 * blocks the call-record screen through notifyState and blocks the archive actions through
 * setPlaybackFlag.
 */
package app.automation

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.compose.main.hideModalBottomSheet
import app.main.MainViewModel
import model.TransactionType
import app.navigation.ScreenNavigator
import app.navigation.openEntityEdit
import app.navigation.openEntityInstances
import app.navigation.openInstanceEdit
import app.navigation.openNoteEditWithFolder
import app.navigation.openOrderEdit
import app.navigation.openPersonDetails
import app.navigation.openTaskEdit
import app.navigation.openTemplateEdit
import app.res.ids.StringRes
import app.storage.BrowserLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.PelvoVia.General.Activity.MainFreeActivity
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableAction
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileScreen
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType
import net.pelrelin.pelrelin_features.notes.MainActivity
import net.pelrelin.money.presentation.ui.onboarding.OnboardingActivity
import net.pelrelin.vp.presentations.ui.customer.CustomerActivity
import net.pelrelin.vp.presentations.ui.customer.CustomerListActivity
import net.pelrelin.vp.presentations.ui.manufacturer.ManufacturersActivity
import net.pelrelin.vp.presentations.ui.measurement.NewMeasurementActivity
import net.pelrelin.vp.presentations.ui.order.OrdersActivity
import net.pelrelin.vp.presentations.ui.price.PriceItemActivity
import net.pelrelin.vp.presentations.ui.price.PriceListActivity
import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController

/**
 * Stateless router: every call gets its context, view model and navigation objects as arguments,
 * so nothing is kept between calls.
 */
object ActionRouter {
/**
 * Optional parameters make branches degrade rather than fail: a null activity skips most
 * activity-bound work, and a null navController skips navigation. Branches that use activity!! or
 * cast activity to FragmentActivity need a matching non-null activity. args carries string values
 * under the keys "id", "number", "folderId" and "entityId".
 */
fun handleTargetAction(
    targetAction: TargetAction,
    activity: Activity?,
    viewModel: MainViewModel,
    scope: CoroutineScope? = null,
    sheetState: ModalBottomSheetState? = null,
    navController: NavHostController? = null,
    args: Map<String, String> = emptyMap(),
    setPlaybackFlag: Boolean
) {
    // Types not listed below fall into the empty else branch, so such an action does nothing.
    when (TargetType.fromInt(targetAction.type)) {
        TargetType.OPEN_INTERNAL_LINK, TargetType.OPEN_EXTERNAL_LINK -> {
            // Internal and external links take the same path. Without an activity the link is
            // dropped silently.
            activity?.let { BrowserLauncher.open(it, targetAction.pathToAction) }
        }

        TargetType.OPEN_MOBILE_SCREEN -> {
            val nameActivity = targetAction.pathToAction
            // The name is lowercased and trimmed before lookup, so " Foo " is looked up as "foo".
            // findActivityClass repeats the same normalisation on the raw name.
            val selectedAction = AvailableMobileScreen.from(nameActivity.lowercase().trim())
            // Trial gate: for the call-record screen with an expired trial, notifyState is raised
            // and the method returns before any Activity is looked up or started.
            if (selectedAction == AvailableMobileScreen.MAIN_CALLRECORD_SCREEN && viewModel.isTrialExpired) {
                viewModel.notifyState.value = true
                return
            }

            // An unknown name gives a null class, and a null activity skips the start. In both
            // cases nothing happens. The Intent carries no extras or flags.
            findActivityClass(nameActivity)?.let { activityClass ->
                activity?.startActivity(Intent(activity, activityClass))
            }
        }

        TargetType.OPEN_MOBILE_COMPOSE_SCREEN -> {
            val nameComposeActivity = targetAction.pathToAction
            // Names that match no Compose screen are ignored, and then even the log line below is
            // skipped.
            AvailableMobileComposeScreen.getComposeScreenByName(nameComposeActivity)
                ?.let { screen ->
                    // The sheet can only be hidden when both its scope and state are known
                    if (scope != null && sheetState != null) {
                        hideModalBottomSheet(scope, sheetState)
                    }
                    // A present but empty "id" is skipped, so selectedId keeps whatever value it
                    // had before.
                    args["id"]?.let {
                        if (it.isNotEmpty()) viewModel.screenState.selectedId.value = it
                    }
                    // When setPlaybackFlag is false the screen is only stored in screenState, and
                    // no navigation happens.
                    if (setPlaybackFlag) {
                        when (screen) {
                            // Under the flag, call records open as a separate Activity rather than
                            // through navController. The enum constant's name goes through
                            // findActivityClass, which lowercases and trims it before lookup.
                            AvailableMobileComposeScreen.CALL_RECORDS_SCREEN -> {
                                if (viewModel.isTrialExpired) {
                                    viewModel.notifyState.value = true
                                } else {
                                    findActivityClass(AvailableMobileScreen.MAIN_CALLRECORD_SCREEN.name)
                                        ?.let { activityClass ->
                                            activity?.startActivity(
                                                Intent(
                                                    activity,
                                                    activityClass
                                                )
                                            )
                                        }
                                }
                            }

                            // These screens are delegated to handleComposeScreen. That method
                            // hides the sheet again if scope and state are set, so the hide is
                            // requested twice on this path.
                            AvailableMobileComposeScreen.NOTES_SCREEN,
                            AvailableMobileComposeScreen.PEOPLE_SCREEN,
                            AvailableMobileComposeScreen.CONVERSATIONS_SCREEN,
                            AvailableMobileComposeScreen.CALENDAR_SCREEN,
                            AvailableMobileComposeScreen.TEMPLATES_SCREEN,
                            AvailableMobileComposeScreen.ORDERS_SCREEN,
                            AvailableMobileComposeScreen.CEILINGS_OBJECTS_SCREEN,
                            AvailableMobileComposeScreen.CEILINGS_PRICES_SCREEN,
                            AvailableMobileComposeScreen.CEILINGS_CUSTOMERS_SCREEN,
                            AvailableMobileComposeScreen.CEILINGS_DEALERS_SCREEN,
                            AvailableMobileComposeScreen.CEILINGS_MANUFACTURERS_SCREEN,
                            AvailableMobileComposeScreen.TASKS_SCREEN -> {
                                handleComposeScreen(screen, scope, sheetState, navController, args, viewModel, activity)
                            }

                            else -> {
                                // Edit screens and any other screens not listed only update
                                // screenState on this path. The edit-screen handling in
                                // handleComposeScreen is reached only through
                                // NAVIGATE_COMPOSE_SCREEN.
                                viewModel.screenState.value = screen
                            }
                        }
                    } else {
                        viewModel.screenState.value = screen
                    }
                    // Logged only after a screen was resolved, whichever branch ran.
                    Log.d("ComposeScreen", "Set viewModel.selectedScreen.value = $nameComposeActivity")
                }
        }

        // The sheet is hidden and navController.popBackStack() is called before any action is
        // matched, so both happen even for unknown actions.
        TargetType.RUN_ACTION -> {
            if (scope != null && sheetState != null) {
                hideModalBottomSheet(scope, sheetState)
            }
            navController?.popBackStack()

            // pathToAction is compared against AvailableAction values and raw string literals, and
            // the first matching branch wins. Strings that match nothing reach the final else.
            when (targetAction.pathToAction) {

                AvailableAction.MESSAGE.value -> {
                    // The number is trimmed only for the emptiness check and is passed on
                    // untrimmed. The SMS body is always an empty string.
                    args["number"]?.let {
                        if (it.trim().isNotEmpty() && activity != null) {
                            viewModel.sendSms(activity, it, "")
                        }
                    }
                }

                AvailableAction.CALL.value -> {
                    args["number"]?.let {
                        if (it.trim().isNotEmpty() && activity != null) {
                            viewModel.dialNumber(activity, it)
                        }
                    }
                }
                AvailableAction.PHONE_NUMBER_ADD_IN_CONTACTS.value -> {
                    args["number"]?.let {
                        if (it.trim().isNotEmpty() && activity != null) {
                            viewModel.addPhoneToContacts(activity, it)
                        }
                    }
                }

                // id.toLong() throws on a non-numeric id, so callers must pass digits. Zero and
                // negative ids are ignored, as is a null activity.
                AvailableAction.CALL_RECORD_SHARE.value -> {
                    args["id"]?.let { id ->
                        val index = id.toLong()
                        if (index > 0 && activity != null) {
                            // When no record has this id, findItemById gives null and nothing is
                            // shared.
                            viewModel.findItemById(index)?.let { item ->
                                viewModel.sharePaths(activity, listOf(item.path))
                            }
                        }
                    }
                }

                AvailableAction.CALL_RECORD_ADD_IN_EXCEPTION.value -> {
                    args["id"]?.let { id ->
                        val index = id.toLong()
                        if (index > 0 && activity != null) {
                            viewModel.findItemById(index)?.let { item ->
                                viewModel.showContactDialog(activity, item.nameSubscr, item.phoneSubscr)
                            }
                        }
                    }
                }

                // The contact is looked up by phone number, and null name or phone fields become
                // empty strings in the dialog.
                AvailableAction.CALL_LOG_ADD_IN_EXCEPTION.value -> {
                    args["number"]?.let { number ->
                        if (number.trim().isNotEmpty() && activity != null) {
                            viewModel.findContactByPhone(number)?.let { item ->
                                viewModel.showContactDialog(activity, item.name.orEmpty(), item.phone.orEmpty())
                            }
                        }
                    }
                }

                // The only effect shown here is a toast: its text depends on whether
                // isNumberBlocked returns true for the raw number.
                AvailableAction.CALL_LOG_DEL_IN_EXCEPTION.value -> {
                    args["number"]?.let { number ->
                        if (number.trim().isNotEmpty() && activity != null) {
                            if (viewModel.isNumberBlocked(number)) {
                                Toast.makeText(activity, activity.getString(StringRes.removed_from_exceptions), Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(activity, activity.getString(StringRes.not_removed_from_exceptions), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }

                // Same two-toast choice as the call-log variant, but the number comes from the
                // record found by id.
                AvailableAction.CALL_RECORD_DEL_IN_EXCEPTION.value -> {
                    args["id"]?.let { id ->
                        val index = id.toLong()
                        if (index > 0 && activity != null) {
                            viewModel.findItemById(index)?.let { item ->
                                if (viewModel.isNumberBlocked(item.phoneSubscr)) {
                                    Toast.makeText(activity, activity.getString(StringRes.removed_from_exceptions), Toast.LENGTH_SHORT).show()
                                } else {
                                    Toast.makeText(activity, activity.getString(StringRes.not_removed_from_exceptions), Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                }

                AvailableAction.CALL_RECORD_FAVORITE.value -> {
                    args["id"]?.let { id ->
                        val index = id.toLong()
                        if (index > 0 && activity != null) {
                            // Only the id is passed. The view model decides the new favourite
                            // state.
                            viewModel.toggleFavorite(index)
                        }
                    }
                }

                AvailableAction.CALL_RECORD_DELETE.value -> {
                    args["id"]?.let { id ->
                        val index = id.toLong()
                        if (index > 0 && activity != null) {
                            // The Long id is narrowed with toInt, which keeps only the low 32
                            // bits, so 4294967297 becomes 1. The same narrowing applies to the
                            // sync actions below.
                            viewModel.badgeCount.add(index.toInt())
                        }
                    }
                }

                AvailableAction.CALL_RECORD_SYNC_CLOUD.value -> {
                    args["id"]?.let { id ->
                        val index = id.toLong()
                        if (index > 0 && activity != null) {
                            // Each of the three sync actions wraps the single id in a one-element
                            // list.
                            viewModel.addRecordings(activity, listOf(index.toInt()))
                        }
                    }
                }

                AvailableAction.CALL_RECORD_SYNC_WITH_SPRECORD.value -> {
                    args["id"]?.let { id ->
                        val index = id.toLong()
                        if (index > 0 && activity != null) {
                            viewModel.queueRecordings(activity, listOf(index.toInt()))
                        }
                    }
                }

                AvailableAction.CALL_RECORD_SYNC_WITH_PELRELIN.value -> {
                    args["id"]?.let { id ->
                        val index = id.toLong()
                        if (index > 0 && activity != null) {
                            viewModel.playRecordings(activity, listOf(index.toInt()))
                        }
                    }
                }

                AvailableAction.CALL_RECORD_FILTER_BY_NUMBER.value -> {
                    args["number"]?.let { number ->
                        if (number.isNotEmpty() && activity != null) {
                            viewModel.screenState.numberFilter.value = number
                        }
                    }
                }

                "action_person_call" -> {
                    // Same behaviour as CALL, reached through a raw string name.
                    args["number"]?.let {
                        if (it.trim().isNotEmpty() && activity != null) {
                            viewModel.dialNumber(activity, it)
                        }
                    }
                }

                "action_person_send",
                "action_object_send_manufacturer",
                "action_object_send_customer",
                "action_object_change_status",
                "action_price_item_buy",
                "action_price_item_sell",
                "action_price_item_find_vendor" -> {
                    // Every action in this group sends an empty SMS to "number". None of them
                    // reads "id".
                    args["number"]?.let { number ->
                        if (number.trim().isNotEmpty() && activity != null) {
                            viewModel.sendSms(activity, number, "")
                        }
                    }
                }

                AvailableAction.PERSON_DELETE.value -> {
                    args["id"]?.let { id ->
                        val index = id.toLong()
                        // Unlike the call-record actions, person deletion does not require an
                        // activity.
                        if (index > 0) {
                            viewModel.deletePerson(index)
                        }
                    }
                }

                "action_note_complete" -> {
                    args["id"]?.let { id ->
                        if (id.isNotEmpty()) {
                            // Notes are looked up by the string id and their completed flag is
                            // inverted. An unknown id does nothing.
                            viewModel.findNote(id)?.let { item ->
                                viewModel.switchNoteIsDone(item.guid, !item.completed)
                            }
                        }
                    }
                }

                "action_note_archive" -> {
                    // Archiving is blocked on an expired trial. In that case setPlaybackFlag(true)
                    // is called and the note is untouched.
                    if (!viewModel.isTrialExpired) {
                        args["id"]?.let { id ->
                            if (id.isNotEmpty()) {
                                viewModel.findNote(id)?.let { item ->
                                    viewModel.switchNoteArchived(item.guid, !item.archived)
                                }
                            }
                        }
                    } else {
                        viewModel.setPlaybackFlag(true)
                    }
                }

                "action_task_archive" -> {
                    // Same gate as note archiving, but the task id must parse as a positive Long.
                    if (!viewModel.isTrialExpired) {
                        args["id"]?.let { id ->
                            val index = id.toLong()
                            if (index > 0) {
                                viewModel.findTaskById(index)?.let { item ->
                                    viewModel.toggleTaskArchived(item.id, !item.archived)
                                }
                            }
                        }
                    } else {
                        viewModel.setPlaybackFlag(true)
                    }
                }

                "action_note_delete" -> {
                    // Note, attribute, instance, entity, order, price item, estimate, measurement
                    // and template deletions pass the string id unparsed. Only the empty string is
                    // filtered out.
                    args["id"]?.let { id ->
                        if (id.isNotEmpty()) {
                            viewModel.deleteNote(id)
                        }
                    }
                }

                "action_task_delete" -> {
                    args["id"]?.let { id ->
                        val index = id.toLong()
                        if (index > 0) {
                            viewModel.deleteTask(index)
                        }
                    }
                }

                "action_attribute_delete" -> {
                    args["id"]?.let { id ->
                        if (id.isNotEmpty()) {
                            viewModel.deleteAttribute(id)
                        }
                    }
                }

                "action_instance_delete" -> {
                    args["id"]?.let { id ->
                        if (id.isNotEmpty()) {
                            viewModel.deleteInstance(id)
                        }
                    }
                }

                "action_custom_entity_delete" -> {
                    args["id"]?.let { id ->
                        if (id.isNotEmpty()) {
                            viewModel.deleteCustomEntity(id)
                        }
                    }
                }

                AvailableAction.CEILINGS_OBJECT_DELETE.value -> {
                    args["id"]?.let { id ->
                        if (id.isNotEmpty()) {
                            viewModel.deleteOrder(id)
                        }
                    }
                }

                AvailableAction.CEILINGS_PRICE_ITEM_DELETE.value -> {
                    args["id"]?.let { id ->
                        if (id.isNotEmpty()) {
                            viewModel.deletePriceItem(id)
                        }
                    }
                }

                AvailableAction.CEILINGS_ESTIMATE_DELETE.value -> {
                    args["id"]?.let { id ->
                        if (id.isNotEmpty()) {
                            viewModel.deleteEstimate(id)
                        }
                    }
                }

                AvailableAction.CEILINGS_MEASUREMENT_DELETE.value -> {
                    args["id"]?.let { id ->
                        if (id.isNotEmpty()) {
                            viewModel.deleteMeasurement(id)
                        }
                    }
                }

                "action_object_create" -> {
                    // This and the next three create actions ignore args and need a non-null
                    // activity.
                    viewModel.syncSettings(activity!!)
                }

                "action_price_item_create" -> {
                    PriceItemActivity.start(activity!!, -1)
                }

                "action_customer_create" -> {
                    CustomerActivity.start(activity!!, "-1", false)
                }

                "action_object_schedule_measurement" -> {
                    NewMeasurementActivity.start(activity!!)
                }

                "action_template_content_copy" -> {
                    args["id"]?.let { id ->
                        if (id.isNotEmpty()) {
                            // Copies the content of the first template whose gId equals id, using
                            // the application context. If no template matches, nothing is copied.
                            viewModel.getTemplateList().firstOrNull { it.gId == id }?.run {
                                BrowserLauncher.copyToClipboard(
                                    context = activity!!.applicationContext,
                                    text = content
                                )
                            }
                        }
                    }
                }

                "action_template_delete" -> {
                    args["id"]?.let { id ->
                        if (id.isNotEmpty()) {
                            viewModel.deleteTemplate(id)
                        }
                    }
                }

                else -> {
                    // Unmatched action names end here. The sheet hide and back-stack pop above
                    // have already happened by this point.
                    viewModel.setPlaybackFlag(true)
                }
            }
        }

        TargetType.NAVIGATE_COMPOSE_SCREEN -> {
            val nameComposeActivity = targetAction.pathToAction
            // Unlike OPEN_MOBILE_COMPOSE_SCREEN, this path ignores setPlaybackFlag and does not
            // set selectedId. It always goes through handleComposeScreen, including the edit
            // screens.
            AvailableMobileComposeScreen.getComposeScreenByName(nameComposeActivity)
                ?.let { screen ->
                    handleComposeScreen(screen, scope, sheetState, navController, args, viewModel, activity)
                }
        }

        else -> {}
    }
}

/**
 * Only a menu item's webTargetAction is read. An item without one returns at once.
 */
fun openMenuItem(
    item: MenuItem,
    activity: Activity?,
) {
    val targetAction = item.webTargetAction ?: return
    // Only link types have an effect here. Every other type is ignored for menu items.
    when (TargetType.fromInt(targetAction.type)) {
        TargetType.OPEN_INTERNAL_LINK, TargetType.OPEN_EXTERNAL_LINK -> {
            activity?.let { BrowserLauncher.open(it, targetAction.pathToAction) }
        }

        else -> {

        }
    }
}

/**
 * Normalises the name the same way handleTargetAction does, then maps the screens that have a
 * dedicated Activity. Any other value, including an unmatched name, returns null.
 */
fun findActivityClass(activityName: String): Class<*>? {
    val selectedAction = AvailableMobileScreen.from(activityName.lowercase().trim())
    return when(selectedAction) {
        AvailableMobileScreen.MAIN_NOTES_SCREEN -> MainActivity::class.java
        AvailableMobileScreen.MAIN_BUDGET_SCREEN -> OnboardingActivity::class.java
        AvailableMobileScreen.MAIN_CALLRECORD_SCREEN -> MainFreeActivity::class.java
        AvailableMobileScreen.CEILINGS_OBJECTS -> OrdersActivity::class.java
        AvailableMobileScreen.CEILINGS_PRICES -> PriceListActivity::class.java
        AvailableMobileScreen.CEILINGS_CUSTOMERS -> CustomerListActivity::class.java
        AvailableMobileScreen.CEILINGS_MANUFACTURERS -> ManufacturersActivity::class.java
        else -> null
    }
}

/**
 * callRecord is the NavHostController. Each navigating branch does nothing when it is null, and
 * the sheet is hidden first only when both scope and sheetState are present.
 */
private fun handleComposeScreen(
    screen: AvailableMobileComposeScreen,
    scope: CoroutineScope?,
    sheetState: ModalBottomSheetState?,
    callRecord: NavHostController?,
    args: Map<String, String>,
    viewModel: MainViewModel,
    activity: Activity?,
) {
    if (scope != null && sheetState != null) {
        hideModalBottomSheet(scope, sheetState)
    }
    when (screen) {
        // The same trial gate as the Activity path: an expired trial raises notifyState instead of
        // navigating.
        AvailableMobileComposeScreen.CALL_RECORDS_SCREEN -> {
            if (viewModel.isTrialExpired) {
                viewModel.notifyState.value = true
            } else {
                callRecord?.let { ScreenNavigator.openCallRecords(it) }
            }
        }

        AvailableMobileComposeScreen.NOTES_SCREEN -> {
            // Search query and text are cleared and filters and sort are reset before navigation,
            // so the list opens unfiltered. The Tasks branch repeats this sequence.
            viewModel.screenState.searchQuery.value = ""
            viewModel.screenState.searchQuery.value = ""
            viewModel.screenState.searchText.value = ""
            viewModel.screenState.searchText.value = ""
            viewModel.resetFilters()
            viewModel.resetSort()
            callRecord?.let { ScreenNavigator.openNotes(it) }
        }

        AvailableMobileComposeScreen.PEOPLE_SCREEN -> {
            callRecord?.let { ScreenNavigator.openPeople(it) }
        }

        AvailableMobileComposeScreen.CONVERSATIONS_SCREEN -> {
            callRecord?.let { ScreenNavigator.openConversations(it) }
        }

        AvailableMobileComposeScreen.CALENDAR_SCREEN -> {
            callRecord?.let { ScreenNavigator.openCalendar(it) }
        }

        AvailableMobileComposeScreen.TEMPLATES_SCREEN -> {
            callRecord?.let { ScreenNavigator.openTemplates(it) }
        }

        AvailableMobileComposeScreen.ORDERS_SCREEN -> {
            callRecord?.let { ScreenNavigator.openOrders(it) }
        }

        AvailableMobileComposeScreen.CEILINGS_OBJECTS_SCREEN -> {
            callRecord?.let { ScreenNavigator.openCeilingsObject(it) }
        }

        AvailableMobileComposeScreen.CEILINGS_PRICES_SCREEN -> {
            callRecord?.let { ScreenNavigator.openCeilingsPrices(it) }
        }

        AvailableMobileComposeScreen.CEILINGS_CUSTOMERS_SCREEN -> {
            callRecord?.let { ScreenNavigator.openCeilingsCustomers(it) }
        }

        AvailableMobileComposeScreen.CEILINGS_DEALERS_SCREEN -> {
            callRecord?.let { ScreenNavigator.openCeilingsDealers(it) }
        }

        AvailableMobileComposeScreen.CEILINGS_MANUFACTURERS_SCREEN -> {
            callRecord?.let { ScreenNavigator.openCeilingsManufacturers(it) }
        }

        AvailableMobileComposeScreen.TASKS_SCREEN -> {
            viewModel.screenState.searchQuery.value = ""
            viewModel.screenState.searchQuery.value = ""
            viewModel.screenState.searchText.value = ""
            viewModel.screenState.searchText.value = ""
            viewModel.resetFilters()
            viewModel.resetSort()
            callRecord?.let { ScreenNavigator.openTasks(it) }
        }

        AvailableMobileComposeScreen.TASK_EDIT_SCREEN -> {
            callRecord?.let {
                // A missing or blank folderId becomes null, so the editor opens without a folder.
                openTaskEdit(
                    navController = it,
                    folderId = args["folderId"].takeIf { id -> !id.isNullOrBlank() },
                    context = it.context,
                )
            }
        }

        AvailableMobileComposeScreen.NOTE_EDIT_SCREEN -> {
            callRecord?.let {
                openNoteEditWithFolder(
                    navController = it,
                    folderId = args["folderId"].takeIf { id -> !id.isNullOrBlank() },
                    context = it.context,
                )
            }
        }

        AvailableMobileComposeScreen.ORDER_EDIT_SCREEN -> {
            callRecord?.let { openOrderEdit(it, context = it.context) }
        }

        AvailableMobileComposeScreen.CUSTOM_ENTITY_EDIT_SCREEN -> {
            // Entity editing and the instances list need a non-empty "id". Otherwise nothing
            // opens.
            callRecord?.let { cr -> args["id"]?.takeIf { it.isNotEmpty() }?.let { openEntityEdit(cr, it) } }
        }

        AvailableMobileComposeScreen.PERSON_EDIT_SCREEN -> {
            callRecord?.let { cr ->
                val id = args["id"]
                // Runs only inside a given scope. Person details are loaded before
                // openPersonDetails in the same coroutine, so the screen opens after loading. A
                // missing id becomes -1, and a non-numeric id makes toLong throw inside the
                // coroutine.
                scope?.launch {
                    val index = id?.toLong() ?: -1
                    viewModel.loadPersonDetails(index)
                    openPersonDetails(cr, index)
                }
            }
        }

        AvailableMobileComposeScreen.TEMPLATE_EDIT_SCREEN -> {
            // A missing id is replaced with "-1". An empty id is passed through as it is.
            callRecord?.let { openTemplateEdit(it, args["id"] ?: "-1") }
        }

        AvailableMobileComposeScreen.INSTANCES_SCREEN -> {
            callRecord?.let { cr -> args["id"]?.takeIf { it.isNotEmpty() }?.let { openEntityInstances(cr, it) } }
        }

        AvailableMobileComposeScreen.INSTANCE_EDIT_SCREEN -> {
            // Opens the instance editor with an empty string as the first argument and the
            // non-empty entityId. Without entityId nothing opens.
            callRecord?.let { cr -> args["entityId"]?.takeIf { it.isNotEmpty() }?.let { entityId -> openInstanceEdit(cr, "", entityId) } }
        }

        AvailableMobileComposeScreen.EDIT_EXPENSE_SCREEN -> {
            // The back stack is popped first, then a dialog is shown through the fragment manager.
            // The cast needs activity to be a non-null FragmentActivity.
            callRecord?.popBackStack()
            val fm = (activity as FragmentActivity).supportFragmentManager
            ScreenNavigator.openNewExpenseDialog(fm)
        }

        AvailableMobileComposeScreen.EDIT_INCOME_SCREEN -> {
            callRecord?.popBackStack()
            val fm = (activity as FragmentActivity).supportFragmentManager
            // The same pattern as the expense dialog, here opened for TransactionType.Income.
            ScreenNavigator.showNewOperationDialog(fm, TransactionType.Income)
        }

        else -> {}
    }
}
}
