/*
 * Builds the Compose notes screen: it registers the "notes_screen" route, narrows the view model's
 * notes by completion state and search query, and shows them either as one plain list with a
 * floating add button or as a set of sections. BuildNotesScreen drives the flow. It calls
 * PrepareData, then fills two index-aligned lists of section headers and matching composable
 * contents, and passes both to BuildNotesListDefault. That function inserts the unsectioned notes
 * page and appends an add-note page before handing the lists to BuildSectionsList. Whether
 * completed notes are shown is stored both in the view model settings and in
 * screenState.showCompleted; handleMenuItemClick keeps the two in step, and PopupMenuButton reads
 * the flag to relabel menu item 1.
 */
package io

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ListItem
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
import app.ui.components.BuildEmptyView
import app.ui.components.buildContentWithHorizontalPager as BuildSectionsList
import components.BuildTopBar
import app.ui.components.ToolbarStyle
import dates.formatDate
import filters.NotesFilter
import androidx.compose.material.icons.filled.Notes
import app.main.MainViewModel
import menu.ActionBarMenuItem
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.client.models.sections.Section
import resources.R
import state.NotesMenu
import texts.AppMode
import theme.AppTheme
import app.theme.DeadlineColors
import theme.folderLabelColor
import theme.subtitleColor
import app.folders.buildFolderTitleFromId as buildScreenTitle
import app.utils.findActivity
import app.navigation.openNoteEditWithFolder
import java.util.Date

// function: buildGraphNotesScreen
fun NavGraphBuilder.buildGraphNotesScreen(
    viewModel: MainViewModel,
    navController: NavHostController,
) {
    // Registers the route with a small back-button toolbar and sorting actions enabled; the
    // toolbar action and empty-view callback navigate to the editor route with the literal segment
    // -1.
    composable("notes_screen") {
        BuildNotesScreen(
            viewModel = viewModel,
            navController = navController,
            onBackClick = { navController.popBackStack() },
            toolbarStyle = ToolbarStyle.SmallWithBackButton,
            isSortActionsEnabled = true,
            onEmptyViewClick = { navController.navigate("note_edit_screen/-1") },
        )
    }
}


// function: handleMenuItemClick
fun handleMenuItemClick(viewModel: MainViewModel, menuItem: ActionBarMenuItem) {
    // Menu items with any id other than 1 fall through and do nothing.
    val screenState = viewModel.screenState
    // Item 1 toggles whether completed notes are shown.
    if (menuItem.id == 1) {
        // The settings flag is flipped first, and screenState is then copied from it, so both
        // always hold the same value before the refresh.
        viewModel.settings.showCompletedNotes = !viewModel.settings.showCompletedNotes
        screenState.showCompleted.value = viewModel.settings.showCompletedNotes
        viewModel.refreshNotes()
    }
}


// function: BuildDeadlineDate
@Composable
private fun BuildDeadlineDate(
    note: Note,
    activity: Activity?,
) {
    // Both `!!` throw if deadlineDate or activity is null; the two row composables call this only
    // after checking deadlineDate, while activity comes unchecked from findActivity.
    Text(
        text = note.deadlineDate!!.formatDate(activity!!),
        modifier = Modifier.padding(top = 4.dp),
        color = if (note.completed) {
            // A completed note gets a half-transparent subtitle color and a strike-through instead
            // of the deadline-based color.
            subtitleColor().copy(alpha = 0.5f)
        } else {
            // DeadlineColors decides the color from the deadline and the current time, with
            // subtitleColor() passed as its third argument.
            DeadlineColors.colorFor(note.deadlineDate!!, Date(System.currentTimeMillis()), subtitleColor())
        },
        fontSize = 12.sp,
        textDecoration = if (note.completed) TextDecoration.LineThrough else TextDecoration.None,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}


// function: BuildNotesListDefault
@Composable
fun BuildNotesListDefault(
    data: List<Note>,
    isRootFolder: Boolean = false,
    insertIndex: Int = 0,
    navController: NavHostController,
    showAction: Boolean = true,
    folders: MutableList<Section> = ArrayList(),
    sectionContents: MutableList<@Composable () -> Unit> = ArrayList(),
    onClick: (ActionBarMenuItem, Section) -> Unit = { _, _ -> },
    onNewNoteClick: () -> Unit = {},
) {
    val context = LocalContext.current
    // In the root folder the section lists are ignored entirely, and the notes are shown as a
    // single list with the floating button.
    if (isRootFolder) {
        BuildNotesListWithActionButton(showAction, navController, context, data)
    } else {
        // This mutates the caller's lists and must insert at the same index in both, because
        // headers and contents are matched by position; for 5 notes the header reads the notes
        // string followed by " 5".
        folders.add(
            insertIndex,
            Section(stringResource(R.string.notes) + " " + data.size).apply { pageContextMenuEnable = false },
        )
        // Example: inside a folder with sections A and B already appended at indexes 0 and 1,
        // insertIndex 0 gives the order notes, A, B; the add-note page then goes last.
        sectionContents.add(insertIndex) {
            BuildNotesListWithActionButton(showAction, navController, context, data)
        }
        // The add-note page is always appended at the end, after any call log, notes and folder
        // sections.
        folders.add(Section(stringResource(R.string.add_note)).apply { pageContextMenuEnable = false })
        sectionContents.add {
            TextButton(
                onClick = onNewNoteClick,
                modifier = Modifier
                    .padding(top = 6.dp)
                    .defaultMinSize(minHeight = 50.dp)
                    .fillMaxWidth(),
            ) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
        }
        // The menu callback receives the clicked item and its section; BuildNotesScreen routes it
        // to handleMenuItemClick and ignores the section.
        BuildSectionsList(
            sections = folders,
            contents = sectionContents,
            onMenuItemClick = onClick,
        )
    }
}


// function: BuildNotesListWithActionButton
@Composable
private fun BuildNotesListWithActionButton(
    showAction: Boolean,
    navController: NavHostController,
    context: Context,
    data: List<Note>,
) {
    // The floating button appears only when showAction is true; it opens the editor with a null
    // folder.
    Scaffold(
        floatingActionButton = {
            if (showAction) {
                FloatingActionButton(
                    onClick = { openNoteEditWithFolder(navController, null, context) },
                    backgroundColor = AppTheme.fabColor,
                    contentColor = Color.White,
                    elevation = FloatingActionButtonDefaults.elevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 6.dp,
                    ),
                ) {
                    Icon(Icons.Default.Add, contentDescription = null)
                }
            }
        },
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The list uses cards by default (useCards is not passed), and both tap and long press
            // open the editor for the note's guid; checking does nothing here.
            NotesList(
                data = data,
                showDividers = false,
                onClick = { note -> navController.navigate("note_edit_screen/${note.guid}") },
                onCheck = {},
                onLongClick = { note -> navController.navigate("note_edit_screen/${note.guid}") },
                onNewNoteClick = { openNoteEditWithFolder(navController, null, context) },
            )
        }
    }
}


// function: BuildNotesScreen
@Composable
fun BuildNotesScreen(
    viewModel: MainViewModel,
    navController: NavHostController,
    onBackClick: () -> Unit = {},
    toolbarStyle: ToolbarStyle = ToolbarStyle.LargeSimple,
    isSortActionsEnabled: Boolean = false,
    showAddFolder: Boolean = false,
    useSearch: Boolean = false,
    onEmptyViewClick: () -> Unit = {},
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The title combines the current folder id, folder title and two title arguments from
    // screenState with the subtitle for the current app mode.
    val title = buildScreenTitle(
        context,
        viewModel.screenState.folderId.value,
        viewModel.screenState.folderTitle.value,
        viewModel.screenState.titleArgument.value,
        viewModel.screenState.titleSecondArgument.value,
        AppMode.screenSubtitle(AppMode.current()),
    )
    // This list is already narrowed by the completed flag and the search query, so every page
    // below works only on matching notes.
    var notes = PrepareData(viewModel)
    // These two lists are filled inside the Scaffold content and then handed to
    // BuildNotesListDefault, which adds to them further.
    val sections = ArrayList<Section>()
    val contents = ArrayList<@Composable () -> Unit>()
    // Typing in the top bar writes the query into screenState, which re-runs PrepareData on the
    // next composition and filters the pages again.
    Scaffold(
        topBar = {
            BuildTopBar(
                toolbarStyle,
                title,
                onBackClick,
                { PopupMenuButton(viewModel) },
                searchQuery = viewModel.screenState.searchQuery.value,
                onSearchQueryChange = { query -> viewModel.screenState.searchQuery.value = query },
                onActionClick = onEmptyViewClick,
                elevation = 0.dp,
            )
        },
    ) {
        // The result is null until the LiveData holds a value; only note sections belonging to the
        // current folder are kept.
        val folderSections = viewModel.sections.observeAsState().value?.filter { section ->
            section.entityId == "entity_note" && section.folderId == viewModel.screenState.folderId.value
        }
        // Clearing at the start of each run of this block keeps recompositions from stacking
        // duplicate headers and pages in the captured lists.
        sections.clear()
        contents.clear()
        // In the root folder the call log section goes first, so the notes section moves to index 1.
        val insertIndex = if (useSearch && viewModel.screenState.folderId.value.isBlank()) 1 else 0
        // A call log page exists only in the root folder when search is used, matching insertIndex
        // 1.
        if (insertIndex != 0) {
            // A blank or whitespace-only query shows every call log item; otherwise items are
            // matched against the trimmed query.
            val callLogItems = if (viewModel.screenState.searchQuery.value.trim().isBlank()) {
                viewModel.callLogItems
            } else {
                viewModel.callLogItems.filter { item ->
                    item.matches(viewModel.screenState.searchQuery.value.trim())
                }
            }
            // The header shows the count of items after filtering, and each item below is rendered
            // by its toString text.
            sections.add(Section(stringResource(R.string.call_log_items_count, callLogItems.size)))
            contents.add {
                Column {
                    callLogItems.forEach { item -> Text(text = item.toString()) }
                }
            }
        }
        // Folder sections are added only inside a folder and only once the sections LiveData has a
        // value.
        if (viewModel.screenState.folderId.value.isNotEmpty() && folderSections != null) {
            for (section in folderSections) {
                // Each folder section gets a page holding only the notes whose sectionId matches
                // its id, with the count added to the title.
                val sectionNotes = notes.filter { note -> note.sectionId == section.id }
                sections.add(Section(section.title + " " + sectionNotes.size, section.id))
                contents.add {
                    // The floating button on these pages follows isSortActionsEnabled, in the same
                    // way as the main notes page.
                    BuildNotesListWithActionButton(isSortActionsEnabled, navController, context, sectionNotes)
                }
            }
        }
        // Example: with an empty folder id and useSearch false, insertIndex is 0, so the screen
        // becomes the plain root list; with useSearch true, it becomes the call log page, then the
        // notes, then the add-note page.
        val isRootFolder = viewModel.screenState.folderId.value.isEmpty() && insertIndex == 0
        // Inside a folder, notes with a non-blank sectionId already appear on their own section
        // pages, so only notes with a null or blank sectionId are kept here.
        val listData = if (viewModel.screenState.folderId.value.isEmpty()) {
            notes
        } else {
            notes.filter { note -> note.sectionId.isNullOrBlank() }
        }
        BuildNotesListDefault(
            data = listData,
            isRootFolder = isRootFolder,
            insertIndex = insertIndex,
            navController = navController,
            showAction = isSortActionsEnabled,
            folders = sections,
            sectionContents = contents,
            onClick = { menuItem, _ -> handleMenuItemClick(viewModel, menuItem) },
            onNewNoteClick = { openNoteEditWithFolder(navController, viewModel.screenState.folderId.value.ifBlank { null }, context) },
        )
    }
}


// function: NoteRow
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun NoteRow(
    note: Note,
    onClick: (Note) -> Unit = {},
    onCheck: (Note) -> Unit = {},
    onLongClick: (Note) -> Unit,
) {
    // The activity is needed only for formatting the deadline date.
    val activity = findActivity(LocalContext.current)
    val haptic = LocalHapticFeedback.current
    // A long press gives haptic feedback before calling onLongClick; a normal tap calls onClick
    // with the same note.
    ListItem(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp)
            .combinedClickable(
                onLongClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onLongClick(note)
                },
                onClick = { onClick(note) },
            ),
    ) {
        Column(
            modifier = Modifier.padding(top = 8.dp, bottom = 9.dp),
        ) {
            // The folder label is drawn right-aligned, on one line, and only when the name is
            // non-null and non-empty.
            if (!note.folderName.isNullOrEmpty()) {
                Text(
                    text = note.folderName!!,
                    modifier = Modifier
                        .padding(bottom = 2.dp)
                        .fillMaxWidth(),
                    color = folderLabelColor(),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.primary_font)),
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            Text(
                text = note.title,
                fontFamily = FontFamily(Font(R.font.primary_font)),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The subtitle line is skipped for an empty subtitle and is capped at three lines.
            if (note.subTitle.isNotEmpty()) {
                Text(
                    text = note.subTitle,
                    modifier = Modifier.padding(top = 2.dp),
                    color = subtitleColor(),
                    fontSize = 13.sp,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                )
            }
            // This null check is what keeps the `!!` on deadlineDate in BuildDeadlineDate from
            // throwing.
            if (note.deadlineDate != null) {
                BuildDeadlineDate(note, activity)
            }
        }
    }
}


// function: NoteRowCard
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NoteRowCard(
    note: Note,
    onClick: (Note) -> Unit = {},
    onCheck: (Note) -> Unit = {},
    onLongClick: (Note) -> Unit,
) {
    val activity = findActivity(LocalContext.current)
    val haptic = LocalHapticFeedback.current
    // The border color comes from DeadlineColors even when deadlineDate is null, with
    // AppTheme.borderColor passed as its third argument.
    Card(
        modifier = Modifier
            .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
            .fillMaxWidth()
            .heightIn(min = 72.dp)
            .combinedClickable(
                onLongClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onLongClick(note)
                },
                onClick = { onClick(note) },
            ),
        border = BorderStroke(
            1.dp,
            DeadlineColors.colorFor(note.deadlineDate, Date(System.currentTimeMillis()), AppTheme.borderColor),
        ),
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // Unlike NoteRow, the card's folder label uses the secondary font.
            if (!note.folderName.isNullOrEmpty()) {
                Text(
                    text = note.folderName!!,
                    modifier = Modifier
                        .padding(bottom = 2.dp)
                        .fillMaxWidth(),
                    color = folderLabelColor(),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.secondary_font)),
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // Completed notes show a gray title here; NoteRow leaves the title color unchanged.
            Text(
                text = note.title,
                color = if (note.completed) Color.Gray else AppTheme.textColor,
                fontFamily = FontFamily(Font(R.font.primary_font)),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            if (note.subTitle.isNotEmpty()) {
                Text(
                    text = note.subTitle,
                    modifier = Modifier.padding(top = 2.dp),
                    color = if (note.completed) {
                        // The subtitle of a completed card fades to half alpha, matching the
                        // deadline styling in BuildDeadlineDate.
                        subtitleColor().copy(alpha = 0.5f)
                    } else {
                        subtitleColor()
                    },
                    fontSize = 13.sp,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                )
            }
            if (note.deadlineDate != null) {
                BuildDeadlineDate(note, activity)
            }
        }
    }
}


// function: NotesList
@Composable
fun NotesList(
    data: List<Note>,
    showDividers: Boolean = false,
    useCards: Boolean = true,
    onClick: (Note) -> Unit,
    onCheck: (Note) -> Unit,
    onLongClick: (Note) -> Unit,
    onNewNoteClick: () -> Unit,
) {
    // An empty list shows the empty view instead, with a description chosen by the current app
    // mode; tapping it calls onNewNoteClick.
    if (data.isNotEmpty()) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = 0.dp),
            contentPadding = PaddingValues(bottom = 20.dp),
        ) {
            // Each note is drawn as a card or a plain row depending on useCards, and a divider
            // follows every item when showDividers is set.
            items(data) { note ->
                if (useCards) {
                    NoteRowCard(note = note, onClick = onClick, onCheck = onCheck, onLongClick = onLongClick)
                } else {
                    NoteRow(note = note, onClick = onClick, onCheck = onCheck, onLongClick = onLongClick)
                }
                if (showDividers) {
                    Divider()
                }
            }
        }
    } else {
        BuildEmptyView(
            Icons.Filled.Notes,
            stringResource(R.string.empty_notes_title),
            stringResource(AppMode.emptyNotesDescription(AppMode.current())),
            onNewNoteClick,
        )
    }
}


// function: PopupMenuButton
@Composable
private fun PopupMenuButton(viewModel: MainViewModel) {
    // Remembered state keeps the menu open or closed across recompositions of the top bar.
    var expanded by remember { mutableStateOf(false) }
    val screenState = viewModel.screenState

    // This rewrites the title of item 1 on the shared NotesMenu.items on every composition, so the
    // label always matches the current flag: while completed notes are shown, it reads as the hide
    // option.
    for (menuItem in NotesMenu.items) {
        if (menuItem.id == 1) {
            menuItem.title = if (screenState.showCompleted.value) {
                stringResource(R.string.hide_completed)
            } else {
                stringResource(R.string.show_completed)
            }
        }
    }
    // Refresh reloads notes from the view model without changing any filter.
    IconButton(onClick = { viewModel.refreshNotes() }) {
        Icon(Icons.Default.Refresh, contentDescription = null)
    }
    IconButton(onClick = { expanded = !expanded }) {
        Icon(Icons.Default.MoreVert, contentDescription = null)
    }
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { expanded = false },
    ) {
        // Choosing an item runs the shared handler and then closes the menu.
        for (menuItem in NotesMenu.items) {
            DropdownMenuItem(
                onClick = {
                    handleMenuItemClick(viewModel, menuItem)
                    expanded = false
                },
            ) {
                Text(text = menuItem.title)
            }
        }
    }
}


// function: PrepareData
@Composable
fun PrepareData(viewModel: MainViewModel): List<Note> {
    var notes: MutableList<Note> = ArrayList()
    // When completed notes are hidden, the list comes from NotesFilter.byCompleted with false;
    // otherwise the view model's list is used as it is.
    notes = if (!viewModel.screenState.showCompleted.value) {
        NotesFilter.byCompleted(viewModel.notes, false) as MutableList<Note>
    } else {
        viewModel.notes
    }
    // The query is trimmed before both the blank check and the match, so "   " skips filtering and
    // " milk " matches notes that contain "milk".
    if (!viewModel.screenState.searchQuery.value.trim().isBlank()) {
        notes = notes.filter { note ->
            note.containsText(viewModel.screenState.searchQuery.value.trim())
        } as MutableList<Note>
    }
    return notes
}
