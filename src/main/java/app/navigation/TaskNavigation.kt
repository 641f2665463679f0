package app.navigation

import android.content.Context
import androidx.navigation.NavHostController

// The tasks screen's navigation under the names it calls; each hands on to ExtraNavigationKt.

/** Opens the task's short edit screen (task_easy_edit_screen/<id>). */
fun navigateToTask(navController: NavHostController, taskId: Long) =
    ExtraNavigationKt.openTaskEasyEdit(navController, taskId)

/** Opens the task's actions sheet (task_actions_menu/<id>). */
fun navigateToTaskActions(navController: NavHostController, taskId: Long) =
    ExtraNavigationKt.openTaskActionsMenu(navController, taskId)

/** Opens a new task's short edit screen, in the folder and section when they are given. */
fun navigateToNewTask(
    navController: NavHostController,
    folderId: String? = null,
    sectionId: String? = null,
    context: Context,
) = ExtraNavigationKt.openNewTaskEasyEdit(navController, null, folderId, null, sectionId, context)

/**
 * Opens the section's edit screen (section_edit_screen/<id>); an empty id makes a new section of
 * the entity type in the folder.
 */
fun navigateToSectionEditor(
    navController: NavHostController,
    sectionId: String,
    entityId: String? = null,
    folderId: String? = null,
) = ExtraNavigationKt.openSectionEdit(navController, sectionId, entityId, folderId)
