/*
 * Builds the Compose screen that lists tasks and notes, plus its navigation route and its overflow
 * menu. BuildTasksScreen reads folder, sort and view flags from the view model's screenState and
 * orders and filters the tasks in PrepareData. Outside a folder it shows one list through
 * BuildTasksListDefault. Inside a folder it builds one pager page per matching section, keeping
 * only unsectioned items for the first page. BuildTasksList merges tasks and notes into rows that
 * call back for click, check and long click. Menu toggles flip a value in viewModel.settings and
 * copy it into screenState, which the next composition reads.
 */
@file:JvmName("TasksScreenKt")

package app.tasks

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ListItem
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.material.icons.filled.CheckBoxOutlineBlank
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.RadioButtonChecked
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.outlined.CheckBox
import androidx.compose.material.icons.outlined.CheckBoxOutlineBlank
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.R
import app.folders.buildFolderTitleFromId
import app.main.MainViewModel
import menu.ActionBarMenuItem
import app.tasks.TaskSorter
import app.navigation.ScreenNavigator
import app.navigation.navigateToNewTask
import app.navigation.navigateToSectionEditor
import app.navigation.navigateToTask
import app.navigation.navigateToTaskActions
import app.notes.NoteRow
import io.PrepareData as PrepareNotesData
import app.sorting.CardListFilter
import app.state.TasksMenu
import app.theme.AppTheme
import app.theme.DeadlineColors
import app.theme.dateTextColor
import app.theme.secondaryTextColor
import app.ui.components.BuildDesignAppBar
import app.ui.components.BuildEmptyView
import app.ui.components.ToolbarStyle
import app.ui.components.buildContentWithHorizontalPager
import app.utils.formatDeadline
import app.widgets.notifyTasksChanged
import java.util.Date
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseCard
import net.pelrelin.pelrelin_features.client.models.sections.Section

/**
 * Merges both inputs into one new list and sorts it with prioritizeByDeadline, so the caller's
 * lists are left as they are. An empty merged list shows the empty view, whose button calls
 * onNewTaskClick. The compact argument reaches TaskRow as withCount, so it selects the bordered
 * card layout.
 */
@Composable
fun BuildTasksList(
    tasks: List<Task>,
    notes: List<Note>,
    withPadding: Boolean = false,
    isSearch: Boolean = false,
    compact: Boolean = false,
    zaprashivatAd: Double = 0.0,
    onClick: (Task) -> Unit,
    onClickNote: (Note) -> Unit,
    onCheck: (Task) -> Unit,
    onCheckNote: (Note) -> Unit,
    onLongClick: (Task) -> Unit,
    onLongClickNote: (Note) -> Unit,
    onNewTaskClick: () -> Unit
) {
    // The merged list is rebuilt on every composition, so the deadline ordering always reflects
    // the current inputs.
    val combined = mutableListOf<BaseCard>()
    combined.addAll(tasks)
    combined.addAll(notes)
    CardListFilter.INSTANCE.prioritizeByDeadline(combined)
    if (combined.isNotEmpty()) {
        // With withPadding false the list fills the available height. With withPadding true it
        // only takes the height its content needs.
        val modifier = Modifier
            .padding(vertical = 0.dp)
            .then(if (!withPadding) Modifier.fillMaxHeight() else Modifier)
        // zaprashivatAd is read as dp of bottom content padding, so 36.0 leaves 36 dp of free
        // space after the last row. isSearch reverses the layout, so the first card is drawn at
        // the bottom.
        LazyColumn(
            modifier = modifier,
            contentPadding = PaddingValues(bottom = zaprashivatAd.dp),
            reverseLayout = isSearch
        ) {
            // Each card gets its own item without a key, so items are matched to rows by position.
            // Cards that are neither Task nor Note produce an empty item.
            combined.forEach { card ->
                item {
                    if (card is Task) {
                        TaskRow(
                            task = card,
                            withCount = compact,
                            onClick = onClick,
                            onCheck = onCheck,
                            onLongClick = onLongClick
                        )
                    } else if (card is Note) {
                        // Notes are passed the same compact flag that tasks receive as withCount.
                        NoteRow(card, compact, onClickNote, onCheckNote, onLongClickNote)
                    }
                }
            }
        }
    } else {
        BuildEmptyView(
            Icons.Filled.CheckBox,
            stringResource(R.string.tasks_empty_title),
            stringResource(R.string.new_task),
            onNewTaskClick
        )
    }
}

/**
 * Picks between two layouts using proxodit. When it is true, the list is shown directly under the
 * app bar. When it is false, the list is wrapped in a horizontal pager of sections. In the pager,
 * preparayuSpisokSportsmenov gives the tab sections and dannie gives the page content, and both
 * must have the same length and order. The app bar gets its search text from tochnoeZnachenieIz
 * and reports edits to zaprashivatMerkuriyeJupiter. Its onClose is wired to onNewFolderClick.
 */
@Composable
fun BuildTasksListDefault(
    tasks: List<Task>,
    notes: List<Note> = ArrayList(),
    proxodit: Boolean = false,
    preparayuSpisokSportsmenov: MutableList<Section> = ArrayList(),
    dannie: MutableList<@Composable () -> Unit> = ArrayList(),
    title: String = "",
    onBack: () -> Unit = { },
    toolbarStyle: ToolbarStyle = ToolbarStyle.LargeSimple,
    showActionButton: Boolean = false,
    onNewFolderClick: () -> Unit = { },
    actions: @Composable RowScope.() -> Unit = { },
    onNewSectionClick: () -> Unit = { },
    params: Boolean = false,
    repeat: Boolean = false,
    compact: Boolean = false,
    zaprashivatAd: Double = 0.0,
    preparaDopustimiySposobKlassifikacji: (ActionBarMenuItem, Section) -> Unit = { _, _ -> },
    onClick: (Task) -> Unit = { },
    onCheck: (Task) -> Unit = { },
    onLongClick: (Task) -> Unit = { },
    onNewTaskClick: () -> Unit = { },
    onClickNote: (Note) -> Unit = { },
    onCheckNote: (Note) -> Unit = { },
    onLongClickNote: (Note) -> Unit = { },
    tochnoeZnachenieIz: String = "",
    zaprashivatMerkuriyeJupiter: (String, Boolean) -> Unit = { _, _ -> }
) {
    Scaffold(
        topBar = {
            BuildDesignAppBar(
                toolbarStyle,
                title,
                onBack,
                actions,
                searchText = tochnoeZnachenieIz,
                onSearch = zaprashivatMerkuriyeJupiter,
                onClose = onNewFolderClick,
                elevation = 0.dp
            )
        }
    ) {
        // When proxodit is true, preparayuSpisokSportsmenov and dannie are ignored entirely.
        if (proxodit) {
            BuildTasksListWithActionButton(
                showActionButton = showActionButton,
                onNewTaskClick = onNewTaskClick,
                tasks = tasks,
                notes = notes,
                withPadding = params,
                isSearch = repeat,
                compact = compact,
                zaprashivatAd = zaprashivatAd,
                onClick = onClick,
                onCheck = onCheck,
                onLongClick = onLongClick,
                onClickNote = onClickNote,
                onCheckNote = onCheckNote,
                onLongClickNote = onLongClickNote
            )
        } else {
            // The first tab shows all tasks, the last one offers to create a new section
            val preparayuSpisokSportsmenov = preparayuSpisokSportsmenov.toMutableList()
            // Both parameters are copied before they are changed, so the caller's lists do not
            // gain the extra first and last entries on each recomposition.
            val dannie = dannie.toMutableList()
            // The first tab title adds the task count after the title text. Notes are not counted.
            // For example, 3 tasks and 2 notes give the title text followed by " 3".
            preparayuSpisokSportsmenov.add(
                0,
                Section(stringResource(R.string.tasks_section_title) + " " + tasks.size).apply { pageContextMenuEnable = false }
            )
            // Inserted at index 0 to match the section inserted at index 0 above, so tab 0 shows
            // this page.
            dannie.add(0) {
                BuildTasksListWithActionButton(
                    showActionButton = showActionButton,
                    onNewTaskClick = onNewTaskClick,
                    tasks = tasks,
                    notes = notes,
                    withPadding = params,
                    isSearch = repeat,
                    compact = compact,
                    zaprashivatAd = zaprashivatAd,
                    onClick = onClick,
                    onCheck = onCheck,
                    onLongClick = onLongClick,
                    onClickNote = onClickNote,
                    onCheckNote = onCheckNote,
                    onLongClickNote = onLongClickNote
                )
            }
            // Appended last in both lists, so the final tab and the final page stay paired.
            preparayuSpisokSportsmenov.add(
                Section(stringResource(R.string.new_section)).apply { pageContextMenuEnable = false }
            )
            dannie.add {
                BuildEmptyView(
                    Icons.Filled.Add,
                    stringResource(R.string.new_section),
                    stringResource(R.string.new_section),
                    onNewSectionClick
                )
            }
            // Menu clicks on a section tab are passed to preparaDopustimiySposobKlassifikacji
            // along with the section they came from.
            buildContentWithHorizontalPager(
                preparayuSpisokSportsmenov,
                dannie,
                onMenuItemClick = preparaDopustimiySposobKlassifikacji
            )
        }
    }
}

/**
 * Wraps BuildTasksList in a Scaffold that shows a floating add button only when showActionButton
 * is true. That button and the empty view's button both call onNewTaskClick.
 */
@Composable
private fun BuildTasksListWithActionButton(
    showActionButton: Boolean,
    onNewTaskClick: () -> Unit,
    tasks: List<Task>,
    notes: List<Note>,
    withPadding: Boolean,
    isSearch: Boolean,
    compact: Boolean,
    zaprashivatAd: Double,
    onClick: (Task) -> Unit,
    onCheck: (Task) -> Unit,
    onLongClick: (Task) -> Unit,
    onClickNote: (Note) -> Unit,
    onCheckNote: (Note) -> Unit,
    onLongClickNote: (Note) -> Unit
) {
    Scaffold(
        floatingActionButton = {
            if (showActionButton) {
                // The button sits flat at 0 dp elevation and rises to 6 dp only while pressed.
                FloatingActionButton(
                    onClick = onNewTaskClick,
                    backgroundColor = AppTheme.fabColor,
                    contentColor = Color.White,
                    elevation = FloatingActionButtonDefaults.elevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 6.dp
                    )
                ) {
                    Icon(Icons.Filled.Add, contentDescription = null)
                }
            }
        }
    ) {
        // Centering matters only for the empty view. A non-empty list fills the width and, without
        // withPadding, the height too.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BuildTasksList(
                tasks = tasks,
                notes = notes,
                withPadding = withPadding,
                isSearch = isSearch,
                compact = compact,
                zaprashivatAd = zaprashivatAd,
                onClick = onClick,
                onClickNote = onClickNote,
                onCheck = onCheck,
                onCheckNote = onCheckNote,
                onLongClick = onLongClick,
                onLongClickNote = onLongClickNote,
                onNewTaskClick = onNewTaskClick
            )
        }
    }
}

/**
 * Gathers every input for the screen from the view model and hands them to BuildTasksListDefault.
 * An empty folderId means the flat list. A non-empty folderId means the pager, with one page per
 * section that belongs to the folder. Task checks set the completed flag to the opposite of its
 * current value and then call notifyTasksChanged. Clicks and long clicks on rows navigate by task
 * id or note guid.
 */
@Composable
fun BuildTasksScreen(
    viewModel: MainViewModel,
    navController: NavHostController,
    onBack: () -> Unit = { },
    toolbarStyle: ToolbarStyle = ToolbarStyle.LargeSimple,
    showActionButton: Boolean = false,
    onAddFolderClick: () -> Unit = { }
) {
    val context = LocalContext.current
    // The title is built from the folder id, name, color and icon. R.string.tasks_title is passed
    // as the last argument.
    val title = buildFolderTitleFromId(
        context,
        viewModel.screenState.folderId.value,
        viewModel.screenState.folderName.value,
        viewModel.screenState.folderColor.value,
        viewModel.screenState.folderIcon.value,
        R.string.tasks_title
    )
    // Tasks are sorted, grouped and searched here. Notes come from the PrepareData in package io,
    // imported as PrepareNotesData.
    var tasks = PrepareData(viewModel)
    var notes = PrepareNotesData(viewModel)
    val reverseOrder = viewModel.screenState.reverseOrder.value
    val compactList = viewModel.screenState.compactList.value
    // The bottom list padding is 36 in normal mode and 0 in compact list mode. The same value goes
    // to the section pages and to the main list.
    var bottomPadding = 36.0
    if (compactList) {
        bottomPadding = 0.0
    }
    val sections = ArrayList<Section>()
    val pages = ArrayList<@Composable () -> Unit>()
    // observeAsState runs only inside a folder, so outside a folder the sections LiveData is not
    // observed. Until it has a value (null), no section pages are built.
    if (viewModel.screenState.folderId.value.isNotEmpty()) {
        val allSections = viewModel.sections.observeAsState().value
        if (allSections != null) {
            // Keeps sections whose entityId is "entity_task" or "entity_note" and whose folderId
            // matches the current folder. Each kept section yields one tab and one page, in the
            // order the LiveData lists them.
            allSections
                .filter {
                    (it.entityId == "entity_task" || it.entityId == "entity_note") &&
                        it.folderId == viewModel.screenState.folderId.value
                }
                .forEach { section ->
                    val sectionTasks = tasks.filter { it.sectionId == section.id }
                    val sectionNotes = notes.filter { it.sectionId == section.id }
                    // The tab title adds the combined count of tasks and notes. For example, a
                    // section holding 2 tasks and 1 note is titled with its name followed by " 3".
                    sections.add(
                        Section(section.title + " " + (sectionTasks.size + sectionNotes.size), section.id)
                    )
                    // Each page captures its own section, so its add button and its empty view
                    // create the task inside that section.
                    pages.add {
                        Scaffold(
                            floatingActionButton = {
                                if (showActionButton) {
                                    // This button uses the default FloatingActionButton colors and
                                    // elevation, unlike the one built in
                                    // BuildTasksListWithActionButton.
                                    FloatingActionButton(
                                        onClick = {
                                            navigateToNewTask(
                                                navController,
                                                folderId = viewModel.screenState.folderId.value,
                                                sectionId = section.id,
                                                context = context
                                            )
                                        }
                                    ) {
                                        Icon(Icons.Filled.Add, contentDescription = null)
                                    }
                                }
                            }
                        ) {
                            // compact is not passed here, so section pages always use the plain
                            // row layout. This holds even when showAsCards is on.
                            BuildTasksList(
                                tasks = sectionTasks,
                                notes = sectionNotes,
                                withPadding = compactList,
                                isSearch = reverseOrder,
                                zaprashivatAd = bottomPadding,
                                onClick = { navigateToTask(navController, it.id) },
                                onClickNote = { ScreenNavigator.openNoteEdit(navController, it.guid) },
                                onCheck = {
                                    viewModel.setTaskCompleted(it.id, !it.completed)
                                    notifyTasksChanged(context)
                                },
                                onCheckNote = { },
                                onLongClick = { navigateToTaskActions(navController, it.id) },
                                onLongClickNote = { ScreenNavigator.openNoteActionsMenu(navController, it.guid) },
                                onNewTaskClick = {
                                    navigateToNewTask(
                                        navController,
                                        folderId = viewModel.screenState.folderId.value,
                                        sectionId = section.id,
                                        context = context
                                    )
                                }
                            )
                        }
                    }
                }
        }
    }
    // Inside a folder only the items without a section stay on the main list
    if (viewModel.screenState.folderId.value.isNotEmpty()) {
        // Filtering happens after the section pages have captured their own lists. Tasks with a
        // null or blank sectionId stay on the first tab, and the others appear only on their
        // section's page.
        tasks = tasks.filter { it.sectionId.isNullOrBlank() }
    }
    if (viewModel.screenState.folderId.value.isNotEmpty()) {
        notes = notes.filter { it.sectionId.isNullOrBlank() }
    }
    // proxodit is true only outside a folder. In that case the empty sections and pages lists are
    // passed but never used.
    BuildTasksListDefault(
        tasks = tasks,
        notes = notes,
        proxodit = viewModel.screenState.folderId.value.isEmpty(),
        preparayuSpisokSportsmenov = sections,
        dannie = pages,
        title = title,
        onBack = onBack,
        toolbarStyle = toolbarStyle,
        showActionButton = showActionButton,
        onNewFolderClick = onAddFolderClick,
        actions = { PopupMenuButton(viewModel) },
        onNewSectionClick = {
            navigateToSectionEditor(navController, "", "entity_task", viewModel.screenState.folderId.value)
        },
        params = compactList,
        repeat = reverseOrder,
        compact = viewModel.screenState.showAsCards.value,
        zaprashivatAd = bottomPadding,
        preparaDopustimiySposobKlassifikacji = { menuItem, section ->
            when (menuItem.id) {
                // Section tab menu: id 1 opens the section editor for that section, and id 2
                // deletes it through the view model. Any other id does nothing.
                1 -> navigateToSectionEditor(navController, section.id)
                2 -> viewModel.deleteSection(section.id)
            }
        },
        onClick = { navigateToTask(navController, it.id) },
        onCheck = {
            viewModel.setTaskCompleted(it.id, !it.completed)
            notifyTasksChanged(context)
        },
        onLongClick = { navigateToTaskActions(navController, it.id) },
        onNewTaskClick = {
            val folderId = viewModel.screenState.folderId.value
            navigateToNewTask(navController, folderId = folderId, context = context)
        },
        onClickNote = { ScreenNavigator.openNoteEdit(navController, it.guid) },
        onCheckNote = { },
        onLongClickNote = { ScreenNavigator.openNoteActionsMenu(navController, it.guid) },
        tochnoeZnachenieIz = viewModel.screenState.searchText.value,
        zaprashivatMerkuriyeJupiter = { searchRequest, isSubmit ->
            viewModel.screenState.searchText.value = searchRequest.trim()
            if (isSubmit || searchRequest.trim().isEmpty()) {
                // The trimmed text is stored on every keystroke. searchTasks runs only when the
                // query is submitted or becomes empty. For example, typing " ab " stores "ab"
                // without a search, and clearing the field triggers one.
                viewModel.searchTasks()
            }
        }
    )
}

/**
 * Draws two app bar buttons and the dropdown menu. Refresh calls loadTasks. The overflow button
 * toggles the menu. Each menu entry calls handleMenuItemClick and then closes the menu.
 */
@Composable
private fun PopupMenuButton(viewModel: MainViewModel) {
    // remember keeps the open/closed flag across recompositions of this composable.
    var expanded by remember { mutableStateOf(false) }
    val state = viewModel.screenState
    // Writes titles and icons onto the items of the shared TasksMenu.items list on every
    // composition, so they match the current screenState. Ids 1, 2, 4, 5 and 6 reflect a toggle.
    // Id 3 only gets a fixed title, and items with other ids are left as they are.
    for (item in TasksMenu.items) {
        if (item.id == 1) {
            item.title = if (state.manualOrder.value) {
                stringResource(R.string.menu_order_manual)
            } else {
                stringResource(R.string.menu_order_sorted)
            }
        }
        if (item.id == 2) {
            item.title = if (state.completedLast.value) {
                stringResource(R.string.menu_completed_last_on)
            } else {
                stringResource(R.string.menu_completed_last_off)
            }
            item.icon = if (state.completedLast.value) Icons.Outlined.CheckBox else Icons.Outlined.CheckBoxOutlineBlank
        }
        if (item.id == 4) {
            item.title = stringResource(R.string.menu_show_as_cards)
            item.icon = if (state.showAsCards.value) Icons.Filled.CheckBox else Icons.Filled.CheckBoxOutlineBlank
        }
        if (item.id == 3) {
            item.title = stringResource(R.string.menu_other)
        }
        if (item.id == 5) {
            item.title = stringResource(R.string.menu_reverse_order)
            item.icon = if (state.reverseOrder.value) Icons.Filled.CheckBox else Icons.Filled.CheckBoxOutlineBlank
        }
        if (item.id == 6) {
            item.title = stringResource(R.string.menu_compact_list)
            item.icon = if (state.compactList.value) Icons.Filled.CheckBox else Icons.Filled.CheckBoxOutlineBlank
        }
    }
    // Refresh reloads the tasks without changing any setting.
    IconButton(onClick = { viewModel.loadTasks() }) {
        Icon(Icons.Filled.Refresh, contentDescription = null)
    }
    IconButton(onClick = { expanded = !expanded }) {
        Icon(Icons.Filled.MoreVert, contentDescription = null)
    }
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { expanded = false }
    ) {
        // The dropdown lists every item in TasksMenu.items in list order and shows only its title,
        // even for items that were given an icon above.
        TasksMenu.items.forEach { item ->
            DropdownMenuItem(
                onClick = {
                    handleMenuItemClick(viewModel, item)
                    expanded = false
                }
            ) {
                Text(text = item.title)
            }
        }
    }
}

/**
 * Builds the task list in three steps. First it sorts with TaskSorter unless manual order is on.
 * Next, when completedLast is on, it moves completed tasks after open ones. Last, it filters by
 * the trimmed search text when that text is not blank. With manual order on, sorted is
 * viewModel.tasks itself rather than a copy.
 */
@Composable
private fun PrepareData(viewModel: MainViewModel): List<Task> {
    var sorted: MutableList<Task> = ArrayList()
    sorted = if (!viewModel.screenState.manualOrder.value) {
        TaskSorter.sort(viewModel.tasks, false) as MutableList<Task>
    } else {
        viewModel.tasks
    }
    var result: MutableList<Task> = ArrayList()
    // groupBy keeps each task's relative order inside its group. For example, [A done, B open, C
    // done] becomes [B, A, C].
    if (viewModel.screenState.completedLast.value) {
        // Open tasks first, completed ones after them
        val byCompletion = sorted.groupBy { it.completed }
        // A group is missing when no task has that completed value, so each group is added only if
        // it exists.
        if (byCompletion[false] != null) {
            result.addAll(byCompletion[false]!!)
            byCompletion[false]!!.size
        }
        if (byCompletion[true] != null) {
            result.addAll(byCompletion[true]!!)
            byCompletion[true]!!.size
        }
    } else {
        sorted.size
        result = sorted
    }
    // The search filter runs over sorted, not result, so matching tasks keep the sorted order.
    // containsText gets the trimmed query.
    if (!viewModel.screenState.searchText.value.trim().isBlank()) {
        result = sorted.filter {
            it.containsText(viewModel.screenState.searchText.value.trim())
        } as MutableList<Task>
        sorted.size
    }
    return result
}

/**
 * Shows a radio-style toggle that calls onCheck with the task. The tint is chosen in order: a
 * completed task gets completedColor. An open task with a deadline and withDeadline true gets
 * DeadlineColors.colorFor the deadline and the current time, falling back to iconColor. Every
 * other task gets iconColor. Both calls in this file pass withDeadline false.
 */
@Composable
private fun TaskCheckbox(
    onCheck: (Task) -> Unit,
    task: Task,
    withDeadline: Boolean = true
) {
    IconButton(
        onClick = { onCheck(task) },
        modifier = Modifier.padding(start = 0.dp)
    ) {
        val icon = if (task.completed) Icons.Filled.RadioButtonChecked else Icons.Filled.RadioButtonUnchecked
        val tint = if (task.completed) {
            AppTheme.completedColor
        } else if (withDeadline && task.deadlineDate != null) {
            DeadlineColors.colorFor(task.deadlineDate!!, Date(System.currentTimeMillis()), AppTheme.iconColor)
        } else {
            AppTheme.iconColor
        }
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.padding(start = 0.dp),
            tint = tint
        )
    }
}

/**
 * Chooses between two layouts using withCount. When it is true, the row sits inside a bordered
 * Surface with 8 dp rounded corners and 8/4 dp outer padding. When it is false, the row is drawn
 * bare. Both paths pass the same arguments to TaskRowInternal, along with the context and haptic
 * feedback read from the composition locals.
 */
@Composable
fun TaskRow(
    task: Task,
    compact: Boolean = false,
    withCount: Boolean = false,
    onClick: (Task) -> Unit = { },
    onCheck: (Task) -> Unit = { },
    onLongClick: (Task) -> Unit = { },
) {
    val context = LocalContext.current
    val hapticFeedback = LocalHapticFeedback.current

    if (withCount) {
        Surface(
            modifier = Modifier
                .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            border = BorderStroke(1.dp, AppTheme.borderColor),
            elevation = 0.dp
        ) {
            TaskRowInternal(
                compact = compact,
                onClick = onClick,
                task = task,
                hapticFeedback = hapticFeedback,
                onLongClick = onLongClick,
                onCheck = onCheck,
                context = context,
            )
        }
    } else {
        TaskRowInternal(
            compact = compact,
            onClick = onClick,
            task = task,
            hapticFeedback = hapticFeedback,
            onLongClick = onLongClick,
            onCheck = onCheck,
            context = context,
        )
    }
}

/**
 * Lays out one task as a ListItem. A tap calls onClick. A long press first triggers LongPress
 * haptic feedback and then calls onLongClick. The caller's modifier is chained after the click
 * handling.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
private fun TaskRowInternal(
    compact: Boolean,
    onClick: (Task) -> Unit,
    task: Task,
    hapticFeedback: HapticFeedback,
    onLongClick: (Task) -> Unit,
    onCheck: (Task) -> Unit,
    context: Context,
    modifier: Modifier = Modifier,
) {
    // defaultMinSize keeps each row at least 45 dp tall, even when it has a single short line of
    // text.
    val rowModifier = Modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = 45.dp)
        .padding(start = if (compact) 6.dp else 0.dp)
        .combinedClickable(
            onLongClick = {
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                onLongClick(task)
            },
            onClick = { onClick(task) }
        )
        .then(modifier)
    // In compact mode the checkbox moves from the start to the end of the row
    val leading = if (!compact) buildLeadingView(onCheck, task) else null
    // The trailing slot is always set, but it draws the checkbox only in compact mode. This way
    // the checkbox appears in exactly one slot.
    ListItem(
        modifier = rowModifier,
        icon = leading,
        trailing = {
            if (compact) {
                TaskCheckbox(onCheck, task, false)
            }
        },
        text = {
            Column(modifier = Modifier.padding(vertical = if (compact) 8.dp else 5.dp)) {
                Text(
                    text = task.name,
                    modifier = Modifier.padding(top = 0.dp, bottom = 0.dp),
                    color = if (task.completed) Color.Gray else AppTheme.textColor,
                    textDecoration = if (task.completed) TextDecoration.LineThrough else TextDecoration.None,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4
                )
                // The folder name line is shown only when folderName is neither null nor empty,
                // and it is cut to one line with an ellipsis.
                if (!task.folderName.isNullOrEmpty()) {
                    Text(
                        text = task.folderName!!,
                        modifier = Modifier
                            .padding(top = 1.dp, bottom = 1.dp)
                            .fillMaxWidth(),
                        color = secondaryTextColor(),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.main_font)),
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // The deadline line is formatted by formatDeadline using the context. It is struck
                // through, like the name, once the task is completed.
                if (task.deadlineDate != null) {
                    val dateText = formatDeadline(task.deadlineDate!!, context)
                    Text(
                        text = dateText,
                        modifier = Modifier.padding(top = 1.dp),
                        color = if (task.completed) {
                            // A completed task gets the date color at half opacity. An open task
                            // gets DeadlineColors.colorFor the deadline and now, with
                            // dateTextColor as the fallback.
                            dateTextColor().copy(alpha = 0.5f)
                        } else {
                            DeadlineColors.colorFor(
                                task.deadlineDate!!,
                                Date(System.currentTimeMillis()),
                                dateTextColor()
                            )
                        },
                        fontSize = 12.sp,
                        textDecoration = if (task.completed) TextDecoration.LineThrough else TextDecoration.None,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    )
}

/**
 * Registers the screen under the route "tasks_screen" in the navigation graph, sharing the given
 * view model and nav controller.
 */
fun NavGraphBuilder.buildGraphTasksScreen(
    viewModel: MainViewModel,
    navController: NavHostController
) {
    // Here both back and the app bar's close action pop the back stack. The floating add button is
    // always enabled.
    composable("tasks_screen") {
        BuildTasksScreen(
            viewModel = viewModel,
            navController = navController,
            onBack = { navController.popBackStack() },
            toolbarStyle = ToolbarStyle.SmallWithBackButton,
            showActionButton = true,
            onAddFolderClick = { navController.popBackStack() }
        )
    }
}

/**
 * Returns a lambda rather than drawing anything directly, so ListItem can place the checkbox in
 * its icon slot.
 */
@Composable
private fun buildLeadingView(onCheck: (Task) -> Unit, task: Task): @Composable () -> Unit = {
    TaskCheckbox(onCheck, task, false)
}

/**
 * Applies a menu selection. It flips the matching value in viewModel.settings and then copies it
 * into screenState, so settings and state stay equal. Id 3, and any id without a branch, changes
 * nothing.
 */
fun handleMenuItemClick(
    viewModel: MainViewModel,
    menuItem: ActionBarMenuItem,
) {
    val state = viewModel.screenState
    when (menuItem.id) {
        // Ids 1 and 2 change how tasks are ordered, so the tasks are reloaded after the flag is
        // flipped.
        1 -> {
            viewModel.settings.manualOrder = !viewModel.settings.manualOrder
            state.manualOrder.value = viewModel.settings.manualOrder
            viewModel.loadTasks()
        }
        2 -> {
            viewModel.settings.completedLast = !viewModel.settings.completedLast
            state.completedLast.value = viewModel.settings.completedLast
            viewModel.loadTasks()
        }
        // Ids 4, 5 and 6 only change how the list is drawn. The new state value takes effect
        // without reloading the tasks.
        4 -> {
            viewModel.settings.showAsCards = !viewModel.settings.showAsCards
            state.showAsCards.value = viewModel.settings.showAsCards
        }
        5 -> {
            viewModel.settings.reverseOrder = !viewModel.settings.reverseOrder
            state.reverseOrder.value = viewModel.settings.reverseOrder
        }
        6 -> {
            viewModel.settings.compactList = !viewModel.settings.compactList
            state.compactList.value = viewModel.settings.compactList
        }
    }
}
