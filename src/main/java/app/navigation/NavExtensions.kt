package app.navigation

import android.content.Context
import androidx.navigation.NavHostController

// The Kotlin callers (the hub's main screen, the task lists) call the navigation helpers of
// ExtraNavigationKt as extensions of the NavHostController; these hand on to them.

/** Opens the call record's edit screen (call_record_edit_screen/<id>). */
fun NavHostController.openCallRecordEdit(callRecordId: Long) =
    ExtraNavigationKt.openCallRecordEdit(this, callRecordId)

/** Opens the task's actions sheet (task_actions_menu/<id>). */
fun NavHostController.openTaskActionsMenu(taskId: Long) =
    ExtraNavigationKt.openTaskActionsMenu(this, taskId)

/** Opens the task's short edit screen (task_easy_edit_screen/<id>). */
fun NavHostController.openTaskEasyEdit(taskId: Long) =
    ExtraNavigationKt.openTaskEasyEdit(this, taskId)

/** Opens the details of the entity with this id (entity_details_screen/<id>). */
fun NavHostController.openEntityDetails(itemId: String) =
    ExtraNavigationKt.openEntityDetails(this, itemId)

// The same helpers as plain functions, as ActionRouter calls them (the controller first).

/** Opens the edit screen of the entity with this id (entity_edit_screen/<id>). */
fun openEntityEdit(navController: NavHostController, itemId: String) =
    ExtraNavigationKt.openEntityEdit(navController, itemId)

/** Opens the instances list of the entity with this id. */
fun openEntityInstances(navController: NavHostController, itemId: String) =
    ExtraNavigationKt.openEntityInstances(navController, itemId)

/** Opens an instance's edit screen; an empty instance id makes a new instance of the entity. */
fun openInstanceEdit(navController: NavHostController, instanceId: String, entityId: String = "", parentId: String = "") =
    ExtraNavigationKt.openInstanceEdit(navController, instanceId, entityId, parentId)

/** Opens the template's edit screen (template_edit_screen/<id>; -1 makes a new template). */
fun openTemplateEdit(navController: NavHostController, templateId: String) =
    ExtraNavigationKt.openTemplateEdit(navController, templateId)

/**
 * Opens the person's screen (person_edit_screen/<id>, no phone number); the callers load the
 * person's details into the view model first.
 */
fun openPersonDetails(navController: NavHostController, personId: Long) =
    ExtraNavigationKt.`openPersonEdit$default`(navController, personId, "", 4, null)

/** Opens a new task's short edit screen (task_easy_edit_screen/-1), in the folder when one is given. */
fun openTaskEdit(navController: NavHostController, folderId: String? = null, context: Context) =
    ExtraNavigationKt.openNewTaskEasyEdit(navController, null, folderId, null, null, context)

/** Opens a new note's edit screen (note_edit_screen/-1), in the folder when one is given. */
fun openNoteEditWithFolder(navController: NavHostController, folderId: String? = null, context: Context) =
    ExtraNavigationKt.openNewNoteEdit(navController, null, folderId, null, context)

/** Opens the order's edit screen (order_edit_screen/<id>); the default id -1 makes a new order. */
fun openOrderEdit(navController: NavHostController, orderId: String = "-1", context: Context) =
    ExtraNavigationKt.openOrderEdit(navController, orderId, context)
