@file:JvmName("PersonPagesKt")

package app.people

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.calllog.CallLogItem
import app.recorder.db.CallRecordItem
import com.ElmeRen.R
import net.pelrelin.pelrelin_features.client.CommentApi
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.pelrelin_features.client.TaskApi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
 * The pages of a person's edit screen (person_edit_screen/{personId}, in the order the screen's
 * sections list them: comments, tasks, files, call log, call records, orders) and the people list
 * of the people screen and of the search tabs.
 */

private fun dateText(date: Date?): String =
    date?.let { SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(it) } ?: ""

/** One line of a page: a title and, under it, a smaller text when there is one. */
@Composable
private fun PageRow(title: String, subtitle: String?, modifier: Modifier = Modifier, trailing: @Composable () -> Unit = {}) {
    Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Column(Modifier.weight(1f)) {
            Text(title)
            if (!subtitle.isNullOrBlank()) Text(subtitle)
        }
        trailing()
    }
}

/** A page with nothing on it says so. */
@Composable
private fun EmptyPage() {
    Text(stringResource(R.string.person_page_empty), Modifier.padding(16.dp))
}

/**
 * The people list: each person shows the name (or the number when the name is blank) and the
 * phone number; with [showSectionTitle] also the section (status) the person stands in. A click
 * opens the person, a long click hands the person to [onItemLongClick] (the screens delete it or
 * open it).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PeopleList(
    people: List<PeopleApi>,
    onItemClick: (PeopleApi) -> Unit,
    onItemSelect: (PeopleApi) -> Unit,
    onItemLongClick: (PeopleApi) -> Unit,
    showSectionTitle: Boolean = false,
    showDividers: Boolean = false,
) {
    if (people.isEmpty()) {
        EmptyPage()
        return
    }
    LazyColumn(Modifier.fillMaxSize()) {
        items(people) { person ->
            val title = person.name?.takeIf { it.isNotBlank() } ?: person.phoneNumber ?: ""
            val subtitle = listOfNotNull(
                person.phoneNumber?.takeIf { it.isNotBlank() && it != title },
                person.sectionName?.takeIf { showSectionTitle && it.isNotBlank() },
            ).joinToString(" · ")
            PageRow(title, subtitle, Modifier.combinedClickable(
                onClick = { onItemSelect(person); onItemClick(person) },
                onLongClick = { onItemLongClick(person) },
            ))
            if (showDividers) Divider()
        }
    }
}

/**
 * The comments of a person (or of any item): the newest first, each with its date and a delete
 * button, and a field at the bottom whose send button hands the text to [onAdd]. A blank text is
 * not sent.
 */
@Composable
fun CommentsPage(comments: List<CommentApi>, onAdd: (String) -> Unit, onDelete: (CommentApi) -> Unit) {
    var text by remember { mutableStateOf("") }
    Column(Modifier.fillMaxWidth()) {
        if (comments.isEmpty()) EmptyPage()
        comments.sortedByDescending { it.created?.time ?: 0L }.forEach { comment ->
            PageRow(comment.body ?: "", dateText(comment.created)) {
                IconButton(onClick = { onDelete(comment) }) {
                    Icon(Icons.Filled.Delete, stringResource(R.string.person_comment_delete))
                }
            }
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            OutlinedTextField(text, { text = it }, Modifier.weight(1f),
                label = { Text(stringResource(R.string.person_comment_new)) })
            IconButton(onClick = {
                if (text.isNotBlank()) {
                    onAdd(text.trim())
                    text = ""
                }
            }) {
                Icon(Icons.AutoMirrored.Filled.Send, stringResource(R.string.person_comment_send))
            }
        }
    }
}

/** The tasks of a person: the title, done or not, and the deadline; a click opens the task. */
@Composable
fun TasksPage(tasks: List<TaskApi>, onTaskClick: (TaskApi) -> Unit) {
    if (tasks.isEmpty()) {
        EmptyPage()
        return
    }
    Column(Modifier.fillMaxWidth()) {
        tasks.forEach { task ->
            val done = if (task.isDone) stringResource(R.string.person_task_done) else ""
            PageRow(task.title, listOf(done, dateText(task.deadlineDate)).filter { it.isNotBlank() }.joinToString(" · "),
                Modifier.combinedClickableCompat { onTaskClick(task) })
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
private fun Modifier.combinedClickableCompat(onClick: () -> Unit): Modifier = this.combinedClickable(onClick = onClick)

/** The files of a person: the server keeps no files for people, so the page says it is empty. */
@Composable
fun PersonFilesPage(navController: NavHostController) {
    EmptyPage()
}

/** The calls with the person's number from the phone's call log: who, when, and which way. */
@Composable
fun CallLogPage(items: List<CallLogItem>) {
    if (items.isEmpty()) {
        EmptyPage()
        return
    }
    Column(Modifier.fillMaxWidth()) {
        items.forEach { item ->
            val way = when (item.type) {
                1 -> stringResource(R.string.person_call_incoming)
                2 -> stringResource(R.string.person_call_outgoing)
                4 -> stringResource(R.string.person_call_missed)
                else -> ""
            }
            PageRow(item.title ?: item.phoneNumber ?: "", listOf(way, dateText(item.date)).filter { it.isNotBlank() }.joinToString(" · "))
        }
    }
}

/** The recorded calls with the person's number: the name, the date and the length; null while loading. */
@Composable
fun CallRecordsPage(items: List<CallRecordItem>?) {
    if (items.isNullOrEmpty()) {
        EmptyPage()
        return
    }
    Column(Modifier.fillMaxWidth()) {
        items.forEach { item ->
            PageRow(item.displayName ?: item.number ?: "", listOf(dateText(item.date), item.duration ?: "").filter { it.isNotBlank() }.joinToString(" · "))
        }
    }
}

/** The person's orders: number, price and whether paid; a click opens the orders screen. */
@Composable
fun PersonOrdersPage(navController: NavHostController, people: PeopleApi) {
    val orders = people.orders
    if (orders.isNullOrEmpty()) {
        EmptyPage()
        return
    }
    Column(Modifier.fillMaxWidth()) {
        orders.forEach { order ->
            val paid = if (order.paid == true) stringResource(R.string.person_order_paid) else ""
            PageRow(stringResource(R.string.person_order_number, order.number?.toString() ?: order.gId ?: ""),
                listOf(order.price?.toString() ?: "", paid).filter { it.isNotBlank() }.joinToString(" · "),
                Modifier.combinedClickableCompat { navController.navigate("orders_screen") })
        }
    }
}
