/*
 * Builds the modal bottom-sheet menus of the navigation graph. Each NavGraphBuilder extension
 * registers one accompanist bottomSheet route and reads its arguments from the back stack entry.
 * It then looks up the selected record through MainViewModel, falling back to a
 * default-constructed object or, for tasks, rendering nothing. A header composable and a MenuItem
 * list go to BuildActionsMenu or buildFoldersMenu, which draw header, optional content, item cards
 * and footer in one scrolling column. A click calls MenuItem.onItemSelected with the shared scope,
 * sheet state, nav controller and the extra map, so the route's id reaches the action that runs.
 */
@file:JvmName("MenuComponents")
@file:OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)

package app.menu

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.R
import app.compose.main.MainActionsView
import app.folders.ui.buildFoldersMenu
import app.calllog.CallLogItem as HistoryEvent
import app.main.MainViewModel
import app.menu2.menuGroupTitle
import app.menu2.menuItemCard
import app.menu2.menuListDivider
import app.recorder.db.CallRecordItem
import app.compose.StatusStyles
import app.ui.components.BuildEmptyView
import app.ui.components.emptyDivider
import app.storage.findActivity
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.pelrelin_features.client.extensions.toMenuItem
import net.pelrelin.pelrelin_features.client.extensions.toMenuItemForNote
import net.pelrelin.pelrelin_features.client.extensions.toMenuItemForTask
import net.pelrelin.pelrelin_features.client.models.features.Attribute
import net.pelrelin.pelrelin_features.client.models.features.Entity
import net.pelrelin.pelrelin_features.client.models.features.Instance
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.navigation.NavigationScheme
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType
import net.pelrelin.pelrelin_features.client.models.templates.Template
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails
import org.koin.androidx.compose.koinViewModel as getViewModel
import ui.sheet.ModalSheetFooter
import ui.sheet.ModalSheetHeader

/**
 * Renders a list of MenuItem as tappable cards inside a sheet frame, or BuildEmptyView when the
 * list is empty. Every card's click calls item.onItemSelected with the same activity, view model,
 * scope, sheet state, nav controller, extra map and selectable flag, so any per-route data an
 * action needs must be placed in extra. The nullable scope, sheet state and controller are passed
 * through unchanged; this function never checks them.
 */
@Composable
fun BuildActionsMenu(
    viewModel: MainViewModel = getViewModel(),
    content: (@Composable () -> Unit)? = null,
    menuItems: List<MenuItem>,
    scope: CoroutineScope? = null,
    modalBottomSheetState: ModalBottomSheetState? = null,
    navController: NavHostController? = null,
    extra: MutableMap<String, String> = mutableMapOf(),
    hasTitle: Boolean = true,
    showDivider: Boolean = false
) {

    val context = LocalContext.current
    val activity = context.findActivity()
    // Read once and kept across recompositions by remember, so a settings change while the sheet
    // stays open is not reflected until it is composed anew.
    val isItemSelectable = remember { viewModel.getSettings().isItemSelectable() }

    Surface(modifier = Modifier.padding(vertical = 1.dp)) {
        // The whole column scrolls, so long menus stay reachable inside the sheet's fixed height.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Without a title, a 10 dp spacer keeps the first row off the sheet's top edge.
            if (hasTitle) {
                ModalSheetHeader()
            } else {
                emptyDivider(vertical = 10.dp)
            }
            // Caller-supplied content, such as details of the selected record, sits above the
            // items and is always followed by a divider.
            if (content != null) {
                content()
                menuListDivider()
            }
            if (showDivider) {
                emptyDivider(vertical = 8.dp)
            }
            if(menuItems.isNotEmpty()) {
                // Group separators and titles are emitted per item, not per group change. Items at
                // indices 0, 1 and 2 that all have group id 3 get separators before 1 and 2, and
                // the title is drawn above each of them when the group allows mobile UI.
                menuItems.forEachIndexed { index, item ->
                    val group = item.group
                    if(group != null) {
                        // Only groups with a positive id get a separator, and never before the
                        // first item of the list.
                        if (group.id > 0) {
                            if (index > 0) {
                                if (showDivider) {
                                    // In divider mode the cards draw their own dividers, so a 12
                                    // dp spacer separates groups instead of a line.
                                    emptyDivider(vertical = 12.dp)
                                } else {
                                    menuListDivider()
                                }
                            }
                        }
                        if (group.enabledMobileUi) {
                            if (!group.title.isNullOrEmpty()) {
                                menuGroupTitle(group.title)
                            }
                        }
                    }

                    // Missing fields fall back: id to 1, title and subtitle to empty text, and the
                    // icon to a lookup by mobileIconName, which uses an empty name when that is
                    // null too.
                    menuItemCard(
                        menuItem = item,
                        itemId = item.id ?: 1L,
                        title = item.title ?: "",
                        subtitle = item.subTitle ?: "",
                        resIcon = item.mobileIcon
                            ?: (StatusStyles.instance.getIconForName(item.mobileIconName ?: "")),
                        showDivider = showDivider,
                        onItemClickListener = {
                            item.onItemSelected(
                                activity,
                                viewModel,
                                scope,
                                modalBottomSheetState,
                                navController,
                                extra,
                                isItemSelectable
                            )

                        },
                        onItemDeleteListener = {
                            item.deleteAction(activity)
                        }
                    )
                }
            } else {
                // Shown in place of the items whenever the list is empty.
                BuildEmptyView(viewModel)
            }

            // The footer closes the column in both the filled and the empty case.
            ModalSheetFooter()
        }
    }
}

/**
 * The same sheet frame as BuildActionsMenu, with header or spacer, optional content with divider,
 * and optional spacer, but filled by the caller's body instead of menu item cards. Scope, sheet
 * state, nav controller and extra are accepted but not used by this function.
 */
@Composable
fun BuildBottomSheet(
    viewModel: MainViewModel = getViewModel(),
    content: (@Composable () -> Unit)? = null,
    body: @Composable () -> Unit,
    scope: CoroutineScope? = null,
    modalBottomSheetState: ModalBottomSheetState? = null,
    navController: NavHostController? = null,
    extra: MutableMap<String, String> = mutableMapOf(),
    hasTitle: Boolean = true,
    showDivider: Boolean = false
) {
    // The host activity is resolved but not used further here
    LocalContext.current.findActivity()

    Surface(modifier = Modifier.padding(vertical = 1.dp)) {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (hasTitle) {
                ModalSheetHeader()
            } else {
                emptyDivider(vertical = 10.dp)
            }
            if (content != null) {
                content()
                menuListDivider()
            }
            if (showDivider) {
                emptyDivider(vertical = 8.dp)
            }
            // The body sits between the top section and the footer and is responsible for its own
            // layout.
            body()
            ModalSheetFooter()
        }
    }
}

/**
 * Registers the attribute sheet at attribute_actions_menu/{id}. A missing id becomes an empty
 * string, and an id not found in the attribute list yields a default Attribute. The menu holds one
 * delete item; its action learns which attribute to delete from the id entry in extra.
 */
fun NavGraphBuilder.bottomSheetAttributeActionsMenu(viewModel: MainViewModel, scope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState, navController: NavHostController) {
    bottomSheet("attribute_actions_menu/{id}") { backStackEntry ->

        val attributeId = backStackEntry.arguments?.getString("id") ?: ""
        val selectedItem = viewModel.getAttributeList().find { it.gId == attributeId } ?: Attribute()

        BuildActionsMenu(viewModel, { AttributeActionsMenuContent(selectedItem, navController) },
            listOf(
                MenuItem(
                    guid = "delete",
                    mobileTargetAction = TargetAction(
                        type = TargetType.RUN_ACTION.value, action = "action_attribute_delete"
                    ), subTitle = stringResource(R.string.delete)
                )
            ),
            scope, modalBottomSheetState, navController, extra = mutableMapOf("id" to selectedItem.gId)
        )
    }

}

/**
 * Registers the call-record sheet. The id is parsed with toLong, which throws on a non-numeric
 * value, while a missing id becomes -1 and matches no record unless one has that id.
 */
fun NavGraphBuilder.bottomSheetCallRecordActionsMenu(viewModel: MainViewModel, scope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState, navController: NavHostController) {
    bottomSheet("callrecord_actions_menu/{id}") { backStackEntry ->

        val callrecordId = backStackEntry.arguments?.getString("id")?.toLong() ?: -1L

        // observeAsState re-composes the sheet on each LiveData emission. While there is no value,
        // or no record matches, a default CallRecordItem is shown.
        val selectedItem = viewModel.getCallRecords().observeAsState().value?.firstOrNull { it.id == callrecordId } ?: CallRecordItem()

        val menuItems = viewModel.buildContactMenu(selectedItem)

        // No extra map is passed here, so the items from buildContactMenu receive an empty one.
        BuildActionsMenu(viewModel, { CallRecordActionsMenuContent(selectedItem, viewModel, navController) }, menuItems, scope, modalBottomSheetState, navController)
    }

}

/**
 * Registers the custom entity sheet with a fixed edit item that navigates to the entity edit
 * screen and a delete item that runs the delete action. Both get the entity's gId through extra.
 */
fun NavGraphBuilder.bottomSheetCustomEntityActionsMenu(viewModel: MainViewModel, scope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState, navController: NavHostController) {
    bottomSheet("custom_entity_actions_menu/{id}") { backStackEntry ->

        val entityId = backStackEntry.arguments?.getString("id") ?: ""
        // Observed, so the sheet updates when the entity list changes. A default Entity stands in
        // until a match exists.
        val selectedItem = viewModel.getEntityList().observeAsState().value?.find { it.gId == entityId } ?: Entity()

        BuildActionsMenu(viewModel, { CustomEntityActionsMenuContent(selectedItem, navController) },
            listOf(
                MenuItem(
                    guid = "edit",
                    mobileTargetAction = TargetAction(
                        type = TargetType.NAVIGATE_COMPOSE_SCREEN.value, action = AvailableMobileComposeScreen.CUSTOM_ENTITY_EDIT_SCREEN.value
                    ), subTitle = stringResource(R.string.edit)
                ),
                MenuItem(
                    guid = "delete",
                    mobileTargetAction = TargetAction(
                        type = TargetType.RUN_ACTION.value, action = "action_custom_entity_delete"
                    ), subTitle = stringResource(R.string.delete)
                )
            ),
            scope, modalBottomSheetState, navController, extra = mutableMapOf("id" to selectedItem.gId)
        )
    }

}

/**
 * A fixed data menu that hides the main actions and always shows record, note and task actions,
 * whatever the settings say, unlike main_actions_menu.
 */
fun NavGraphBuilder.bottomSheetDataActionsMenu(viewModel: MainViewModel, scope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState, navController: NavHostController) {
    bottomSheet("data_actions_menu") {

        MainActionsView(
            viewModel, scope, modalBottomSheetState, navController,
            isBottomSheet = true,
            showMainActions = false,
            showRecordActions = true,
            showNoteActions = true,
            showTaskActions = true
        )
    }

}

fun NavGraphBuilder.bottomSheetFeedbackMenu(viewModel: MainViewModel, scope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState, navController: NavHostController) {
    bottomSheet("feedback_menu") {

        // Named arguments leave viewModel at BuildActionsMenu's Koin default, while
        // FeedbackMenuContent receives the passed view model.
        val menuItems = viewModel.getFeedbackMenuItems()
        BuildActionsMenu(content = { FeedbackMenuContent(viewModel) }, menuItems = menuItems, scope = scope, modalBottomSheetState = modalBottomSheetState, navController = navController)
    }

}

/**
 * Registers the folders sheet. typeEntity is an optional query argument, null when absent.
 */
fun NavGraphBuilder.bottomSheetFoldersMenu(viewModel: MainViewModel, scope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState, navController: NavHostController) {
    bottomSheet("folders_menu?typeEntity={typeEntity}", arguments = listOf(navArgument("typeEntity") { type = NavType.StringType })) {
        backStackEntry ->
        val folders = viewModel.getFoldersFlow().observeAsState()
        val arg = backStackEntry.arguments?.getString("typeEntity")

        // These three values are remembered per destination. A long click sets them, and the
        // header receives them as plain values on the next recomposition.
        var selectedFolder by remember { mutableStateOf<FolderDetails?>(null) }
        var showDialog by remember { mutableStateOf(false) }
        var folderName by remember { mutableStateOf("") }

        // "note" builds note items, and any other value, including null, builds task items. No
        // folders yet gives an empty list.
        val menuItems = folders.value?.map {
            if (arg.equals("note")) it.toMenuItemForNote() else it.toMenuItemForTask()
        } ?: ArrayList()

        buildFoldersMenu(
            viewModel,
            {
                FoldersMenuHeader(
                    folders = folders.value,
                    selectedFolder = selectedFolder,
                    showDialog = showDialog,
                    folderName = folderName,
                    viewModel = viewModel
                )
            },
            menuItems, scope, modalBottomSheetState, navController,
            onItemClick = FolderMenuItemHandler(arg ?: "", viewModel, navController),
            onItemLongClick = { item ->
                selectedFolder = viewModel.findFolder(item.guid ?: "")
                folderName = item.title ?: ""
                showDialog = true
            }
        )
    }

}

/**
 * Registers the folder picker, which lists folders together with their sections. The guid names
 * the entity being placed, and typeEntity picks note or task items.
 */
fun NavGraphBuilder.bottomSheetFoldersPickerMenu(viewModel: MainViewModel, scope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState, navController: NavHostController) {
    bottomSheet("folders_picker_menu/?guid={guid}&typeEntity={typeEntity}", arguments = listOf(
        navArgument("guid") { type = NavType.StringType },
        navArgument("typeEntity") { type = NavType.StringType }
    )) {
            backStackEntry ->
        val entityId = backStackEntry.arguments?.getString("guid") ?: ""
        val typeEntity = backStackEntry.arguments?.getString("typeEntity")

        // Observed without remember. The list below is rebuilt from scratch on each recomposition,
        // so it never holds stale entries.
        val folders = viewModel.getFoldersFlow().observeAsState().value
        val menuItems: MutableList<MenuItem> = ArrayList()
        // Sections of a folder are listed only when they belong to the picked entity type
        val sectionEntityId = if (typeEntity == "note") "entity_note" else if (typeEntity == "task") "entity_task" else null
        // Each folder is followed directly by its matching sections. For example, with typeEntity
        // "task" and a folder whose sections belong to entity_note and entity_task, the result is
        // the folder item, then only the entity_task section. With any other type, only sections
        // whose entityId is null are kept.
        if (folders != null) {
            for (folder in folders) {
                val item = if (typeEntity.equals("note")) folder.toMenuItemForNote() else folder.toMenuItemForTask()
                menuItems.add(item)
                val sections = viewModel.getSectionsForFolder(folder.guid)
                if (sections != null) {
                    for (section in sections) {
                        if (section.entityId == sectionEntityId) {
                            // The section item carries its folder's guid and copies the folder's
                            // subtitle tint flag, using false when the folder has none.
                            menuItems.add(section.toMenuItem(folder.guid, item.textTintSubColor ?: false))
                        }
                    }
                }
            }
        }

        buildFoldersMenu(
            viewModel,
            { FoldersPickerMenuHeader(folders, viewModel) },
            menuItems, scope, modalBottomSheetState, navController,
            onItemClick = menu.MenuItemClickHandler(typeEntity ?: "", entityId, viewModel, navController)
        )
    }

}

/**
 * Registers the call-history sheet. The history item is matched by guid in the current list state,
 * with a default item when none matches.
 */
fun NavGraphBuilder.bottomSheetHistoryActionsMenu(viewModel: MainViewModel, scope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState, navController: NavHostController) {
    bottomSheet("history_actions_menu/{id}") { backStackEntry ->

        val context = LocalContext.current
        // The host activity is passed to the header content, not only to the menu cards.
        val activity = context.findActivity()

        val eventId = backStackEntry.arguments?.getString("id") ?: ""
        val selectedItem = viewModel.getListItemState().find { it.guid == eventId } ?: HistoryEvent()

        // No extra map is given, so the call-log menu items must carry what they need themselves.
        val menuItems = viewModel.getCallLogMenu(selectedItem)

        BuildActionsMenu(viewModel, { HistoryActionsMenuContent(selectedItem, scope, activity, viewModel, navController) }, menuItems, scope, modalBottomSheetState, navController)
    }

}

/**
 * Registers the instance sheet with a single delete item. The instance's gId reaches the delete
 * action through extra, and an empty id or no match falls back to a default Instance.
 */
fun NavGraphBuilder.bottomSheetInstanceActionsMenu(viewModel: MainViewModel, scope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState, navController: NavHostController) {
    bottomSheet("instance_actions_menu/{id}") { backStackEntry ->

        val entityId = backStackEntry.arguments?.getString("id") ?: ""
        val selectedItem = viewModel.getInstanceList().find { it.gId == entityId } ?: Instance()

        BuildActionsMenu(viewModel, { InstanceActionsMenuContent(selectedItem, navController) },
            listOf(
                MenuItem(
                    guid = "delete",
                    mobileTargetAction = TargetAction(
                        type = TargetType.RUN_ACTION.value, action = "action_instance_delete"
                    ), subTitle = stringResource(R.string.delete)
                )
            ),
            scope, modalBottomSheetState, navController, extra = mutableMapOf("id" to selectedItem.gId)
        )
    }

}

/**
 * Shows record, note and task actions only as the settings enable them, read on each composition
 * of this destination. showMainActions keeps MainActionsView's default.
 */
fun NavGraphBuilder.bottomSheetMainActionsMenu(viewModel: MainViewModel, scope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState, navController: NavHostController) {
    bottomSheet("main_actions_menu") {
        MainActionsView(
            viewModel, scope, modalBottomSheetState, navController,
            isBottomSheet = true,
            showRecordActions = viewModel.getSettings().isRecordActionsEnabled(),
            showNoteActions = viewModel.getSettings().isNoteActionsEnabled(),
            showTaskActions = viewModel.getSettings().isTaskActionsEnabled()
        )
    }

}

/**
 * The parameters come in a different order from most builders here, with the nav controller before
 * the scope.
 */
fun NavGraphBuilder.bottomSheetNoteActionsMenu(viewModel: MainViewModel, navController: NavHostController, scope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState) {
    bottomSheet("note_actions_menu/{id}") { backStackEntry ->

        val noteId = backStackEntry.arguments?.getString("id") ?: ""
        val selectedItem = viewModel.getNotesSource().find { it.guid == noteId } ?: Note()

        // The cast throws if the scheme state holds a null or any other type, so a scheme must be
        // loaded before this sheet opens.
        val activeNavScheme = (viewModel.getNavigationSchemeState().value as NavigationScheme).activeNavigationScheme
        // The items are the actions of the notes_screen entry in the active scheme, or none when
        // the scheme has no such screen.
        var menuItems = activeNavScheme.screens.find { it.gId == "notes_screen" }?.actions ?: ArrayList()
        BuildActionsMenu(viewModel, { NoteActionsMenuContent(noteItem = selectedItem, navController) }, menuItems, scope, modalBottomSheetState, navController, extra = mutableMapOf("id" to selectedItem.guid))
    }

}

/**
 * Registers the people sheet. A missing id becomes 0, and an unknown id yields a placeholder
 * person with id -1 and no other fields.
 */
fun NavGraphBuilder.bottomSheetPeopleActionsMenu(viewModel: MainViewModel, scope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState, navController: NavHostController) {
    bottomSheet("people_actions_menu/{id}") { backStackEntry ->
        val coroutineScope = rememberCoroutineScope()
        val entityId = backStackEntry.arguments?.getString("id")?.toLong() ?: 0L
        // The placeholder keeps the header and menu renderable when no person matches.
        val selectedItem = viewModel.findPeopleById(entityId) ?: PeopleApi(-1L, null, null, null, null, null)
        val activeNavScheme = (viewModel.getNavigationSchemeState().value as NavigationScheme).activeNavigationScheme
        var menuItems = activeNavScheme.screens.find { it.gId == "people_screen" }?.actions ?: ArrayList()

        // The screen's actions are replaced by the actions built for this person
        menuItems = viewModel.getPeopleMenu(selectedItem).toMutableList()

        // Both the phone number, empty when absent, and the id as text reach the chosen action
        // through extra.
        BuildActionsMenu(viewModel, { PeopleActionsMenuContent(selectedItem, coroutineScope, viewModel, navController) }, menuItems, coroutineScope, modalBottomSheetState, navController,
            extra = mutableMapOf("number" to (selectedItem.phoneNumber ?: ""), "id" to selectedItem.id.toString())
        )
    }

}

/**
 * Registers the task sheet under the taskId argument. The caller's Context is forwarded to the
 * header content.
 */
fun NavGraphBuilder.bottomSheetTaskActionsMenu(viewModel: MainViewModel, navController: NavHostController, context: Context, scope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState) {
    bottomSheet("task_actions_menu/{taskId}") { backStackEntry ->
        val taskId = backStackEntry.arguments?.getString("taskId")?.toLong() ?: 0L
        val selectedItem = viewModel.getTaskList().find { it.id == taskId }
        // Without a matching task the sheet draws nothing: no header, no footer, not even the
        // empty view.
        if(selectedItem != null) {
            val activeNavScheme = (viewModel.getNavigationSchemeState().value as NavigationScheme).activeNavigationScheme
            // The task actions come from the tasks_screen entry of the active scheme, or none when
            // there is no such screen.
            var menuItems = activeNavScheme.screens.find { it.gId == "tasks_screen" }?.actions ?: ArrayList()
            BuildActionsMenu(viewModel, { TaskActionsMenuContent(selectedItem, navController, viewModel, context) }, menuItems, scope, modalBottomSheetState, navController, extra = mutableMapOf("id" to selectedItem.id.toString()))
        }
    }

}

/**
 * Registers the template sheet. An unknown id shows a default Template, and the actions come from
 * templates_screen in the active scheme, with the template's gId in extra.
 */
fun NavGraphBuilder.bottomSheetTemplateActionsMenu(viewModel: MainViewModel, scope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState, navController: NavHostController) {
    bottomSheet("template_actions_menu/{id}") { backStackEntry ->

        val templateId = backStackEntry.arguments?.getString("id") ?: ""
        val selectedItem = viewModel.getTemplateList().find { it.gId == templateId } ?: Template()
        val activeNavScheme = (viewModel.getNavigationSchemeState().value as NavigationScheme).activeNavigationScheme
        var menuItems = activeNavScheme.screens.find { it.gId == "templates_screen" }?.actions ?: ArrayList()
        BuildActionsMenu(viewModel, { TemplateActionsMenuContent(selectedItem, navController) }, menuItems, scope, modalBottomSheetState, navController, extra = mutableMapOf("id" to selectedItem.gId))
    }

}
