@file:JvmName("PersonEditScreenKt")

package app.people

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
import com.ElmeRen.R
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.pelrelin_features.client.models.sections.Section

/**
 * A person's edit screen (route person_edit_screen/{personId}): the name, phone, e-mail and comment
 * fields, the person's status, and under them the pages (comments, tasks, files, calls, records,
 * orders) whose titles are [sections] and whose contents are [pages], paired by index. Save writes
 * the fields into [person] and hands it to [onSave]; a person that is stored already (id > 0) can be
 * deleted or given a new task.
 */
@Composable
fun PersonEditScreen(
    person: PeopleApi,
    attributes: List<*>,
    statusSections: List<Section>?,
    onBack: () -> Unit,
    onNewTask: () -> Unit,
    onSave: (PeopleApi) -> Unit,
    onDelete: () -> Unit,
    sections: List<Section>,
    pages: List<@Composable () -> Unit>,
) {
    var name by remember(person) { mutableStateOf(person.name ?: "") }
    var phone by remember(person) { mutableStateOf(person.phoneNumber ?: "") }
    var email by remember(person) { mutableStateOf(person.eMail ?: "") }
    var comment by remember(person) { mutableStateOf(person.comment ?: "") }
    var page by remember { mutableIntStateOf(0) }
    val stored = person.id > 0L
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(person.name?.takeIf { it.isNotBlank() } ?: stringResource(R.string.person_edit_new_contact)) },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.person_edit_back))
                }
            },
            actions = {
                if (stored) {
                    IconButton(onClick = onDelete) {
                        Icon(Icons.Filled.Delete, stringResource(R.string.person_edit_delete))
                    }
                }
                IconButton(onClick = {
                    person.name = name.trim()
                    person.phoneNumber = phone.trim()
                    person.eMail = email.trim()
                    person.comment = comment
                    onSave(person)
                }) {
                    Icon(Icons.Filled.Done, stringResource(R.string.person_edit_save))
                }
            },
        )
    }) { padding ->
        Column(Modifier.padding(padding).padding(horizontal = 16.dp).fillMaxSize()) {
            OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.person_edit_name)) })
            OutlinedTextField(phone, { phone = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.person_edit_phone)) })
            OutlinedTextField(email, { email = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.person_edit_email)) })
            OutlinedTextField(comment, { comment = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.person_edit_comment)) })
            if (statusSections != null) {
                val status = statusSections.firstOrNull { it.id != null && it.id == person.sectionId }?.title
                    ?: statusSections.firstOrNull { it.id == null }?.title
                Text(stringResource(R.string.person_edit_status, status ?: ""), Modifier.padding(vertical = 8.dp))
            }
            if (stored) {
                TextButton(onClick = onNewTask) { Text(stringResource(R.string.person_edit_new_task)) }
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

/**
 * The person edit screen in the argument order of the screen's preview (PersonEditPreview): the
 * new-task and delete actions come before the save action and may be left out.
 */
@Composable
fun personEditScreen(
    person: PeopleApi,
    attributes: List<*>,
    statusSections: List<Section>?,
    onBack: () -> Unit,
    onNewTask: () -> Unit = {},
    onDelete: () -> Unit = {},
    onSave: (PeopleApi) -> Unit,
    sections: List<Section>,
    pages: List<@Composable () -> Unit>,
) = PersonEditScreen(person, attributes, statusSections, onBack, onNewTask, onSave, onDelete, sections, pages)
