@file:JvmName("TaskEasyEditScreenKt")

package app.tasks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.main.MainViewModel
import app.people.CommentsPage
import app.people.PeopleList
import com.ElmeRen.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.client.CreateCommentApi
import net.pelrelin.pelrelin_features.client.models.sections.Section
import java.util.Date

/*
 * The task's edit screen (route task_easy_edit_screen/{taskId}?...) and the two pages under it that
 * work through the main view model: the comments and the contacts.
 */

/**
 * The name and comment fields of [task] and under them the pages (comments, contacts, files) whose
 * titles are [sections] and whose contents are [pages], paired by index. Apply writes the fields
 * into the task and hands it to [onUpdate], staying on the screen; save hands it to [onSave]. A
 * task that is stored already (id > 0) can be completed or deleted.
 */
@Composable
fun TaskEasyEditScreen(
    task: Task,
    sections: List<Section>,
    pages: List<@Composable () -> Unit>,
    onBack: () -> Unit,
    onUpdate: (Task) -> Unit,
    onSave: (Task) -> Unit,
    onDelete: (Task) -> Unit,
    onComplete: (Task) -> Unit,
) {
    var name by remember(task) { mutableStateOf(task.name ?: "") }
    var comment by remember(task) { mutableStateOf(task.comment ?: "") }
    var page by remember { mutableIntStateOf(0) }
    val stored = task.id > 0L
    val edited = {
        task.name = name.trim()
        task.comment = comment
        task
    }
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(task.name?.takeIf { it.isNotBlank() } ?: stringResource(R.string.new_task)) },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.task_edit_back))
                }
            },
            actions = {
                if (stored) {
                    IconButton(onClick = { onDelete(task) }) {
                        Icon(Icons.Filled.Delete, stringResource(R.string.task_edit_delete))
                    }
                    IconButton(onClick = { onComplete(edited()) }) {
                        Icon(Icons.Filled.CheckCircle, stringResource(R.string.task_edit_complete))
                    }
                }
                IconButton(onClick = { onSave(edited()) }) {
                    Icon(Icons.Filled.Done, stringResource(R.string.task_edit_save))
                }
            },
        )
    }) { padding ->
        Column(Modifier.padding(padding).padding(horizontal = 16.dp).fillMaxSize()) {
            OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.task_edit_name)) })
            OutlinedTextField(comment, { comment = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.task_edit_comment)) })
            if (stored) {
                TextButton(onClick = { onUpdate(edited()) }) { Text(stringResource(R.string.task_edit_apply)) }
            }
            if (sections.isNotEmpty()) {
                val selected = page.coerceIn(0, sections.size - 1)
                ScrollableTabRow(selectedTabIndex = selected) {
                    sections.forEachIndexed { index, section ->
                        Tab(selected = index == selected, onClick = { page = index }, text = { Text(section.title ?: "") })
                    }
                }
                pages.getOrNull(selected)?.invoke()
            }
        }
    }
}

/** The task's comments; a new one is sent for the task, a deleted one is deleted on the server. */
@Composable
fun TaskCommentsPage(task: Task, viewModel: MainViewModel) {
    CommentsPage(
        task.comments,
        onAdd = { body -> viewModel.createTaskComment(CreateCommentApi(null, Date(), body, task.id, task.guid)) },
        onDelete = { comment -> comment.id?.let { viewModel.deleteTaskComment(it) } },
    )
}

/** The task's contacts; a click loads the person's details and opens the person's edit screen. */
@Composable
fun TaskContactsPage(task: Task, scope: CoroutineScope, viewModel: MainViewModel, navController: NavHostController) {
    PeopleList(
        task.contacts,
        onItemClick = { person ->
            scope.launch {
                viewModel.loadPersonDetails(person.id)
                navController.navigate("person_edit_screen/${person.id}")
            }
        },
        onItemSelect = {},
        onItemLongClick = {},
    )
}
