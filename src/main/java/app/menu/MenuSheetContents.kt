@file:JvmName("MenuSheetContents")

package app.menu

import android.app.Activity
import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.stringResource
import app.res.ids.StringRes
import androidx.navigation.NavHostController
import app.calllog.CallLogItem
import app.main.MainViewModel
import app.recorder.db.CallRecordItem
import kotlinx.coroutines.CoroutineScope
import menu.FoldersPickerSheetContent
import menu.HistoryActionsContent
import menu.InstanceActionsContent
import menu.NoteActionsContent
import menu.PeopleActionsContent
import menu.TaskActionsContent
import menu.TemplateEditHandler
import components.buildBaseRow
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.pelrelin_features.client.models.features.Attribute
import net.pelrelin.pelrelin_features.client.models.features.Entity
import net.pelrelin.pelrelin_features.client.models.features.Instance
import net.pelrelin.pelrelin_features.client.models.templates.Template
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails

/*
 * The headers of the action sheets of MenuComponents (the item the sheet acts on, drawn as its
 * list row): each hands on to the sheet content of its item in app.menu and menu.
 */

@Composable
fun AttributeActionsMenuContent(attribute: Attribute, navController: NavHostController) =
    BottomSheetAttributeContent(attribute, navController).Content()

@Composable
fun CallRecordActionsMenuContent(record: CallRecordItem, viewModel: MainViewModel, navController: NavHostController) =
    BottomSheetCallRecordContent(record, viewModel, navController).Content()

@Composable
fun CustomEntityActionsMenuContent(entity: Entity, navController: NavHostController) =
    BottomSheetCustomEntityContent(entity, navController).Content()

@Composable
fun FeedbackMenuContent(viewModel: MainViewModel) = BottomSheetFeedbackContent(viewModel).Content()

@Composable
fun FoldersPickerMenuHeader(folders: List<FolderDetails>?, viewModel: MainViewModel) =
    FoldersPickerSheetContent(folders ?: emptyList(), viewModel)()

/**
 * The folders sheet's folder editor over the sheet's [folders]: a long press on a folder (the
 * sheet then passes [showDialog] with that [selectedFolder] and its [folderName]) opens it on that
 * folder; the editor keeps its own state until the sheet picks another folder.
 */
@Composable
fun FoldersMenuHeader(folders: List<FolderDetails>?, selectedFolder: FolderDetails?, showDialog: Boolean, folderName: String, viewModel: MainViewModel) {
    val folderList = rememberUpdatedState(folders ?: emptyList())
    val selected = remember(selectedFolder, showDialog) { mutableStateOf(selectedFolder) }
    val title = remember(selectedFolder, showDialog, folderName) { mutableStateOf(folderName) }
    val flagOpen = remember(selectedFolder, showDialog) { mutableStateOf(showDialog) }
    BottomSheetFoldersContent(folderList, title, flagOpen, selected, viewModel).Content()
}

@Composable
fun HistoryActionsMenuContent(item: CallLogItem, scope: CoroutineScope, activity: Activity?, viewModel: MainViewModel, navController: NavHostController) {
    if (activity != null) HistoryActionsContent(item, scope, activity, viewModel, navController)()
}

@Composable
fun InstanceActionsMenuContent(instance: Instance, navController: NavHostController) =
    InstanceActionsContent(instance, navController)()

@Composable
fun NoteActionsMenuContent(noteItem: Note, navController: NavHostController) =
    NoteActionsContent(noteItem, navController)()

@Composable
fun PeopleActionsMenuContent(api: PeopleApi, scope: CoroutineScope, viewModel: MainViewModel, navController: NavHostController) =
    PeopleActionsContent(api, scope, viewModel, navController)()

@Composable
fun TaskActionsMenuContent(task: Task, navController: NavHostController, viewModel: MainViewModel, context: Context) =
    TaskActionsContent(task, navController, viewModel, context)()

/** The template the sheet acts on, as a base row whose tap opens the template's editor. */
@Composable
fun TemplateActionsMenuContent(template: Template, navController: NavHostController) =
    buildBaseRow(template, onClick = { TemplateEditHandler(navController)(template) })

/** The sheet's body when it has no items: the common empty view with the empty-list title. */
@Composable
fun BuildEmptyView(viewModel: MainViewModel) =
    app.ui.components.BuildEmptyView(Icons.Outlined.Info, stringResource(StringRes.emptyListTitle))
