@file:JvmName("PersonViewModelPagesKt")

package app.people

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.client.CreateCommentApi
import net.pelrelin.pelrelin_features.client.PeopleApi
import java.util.Date

/*
 * The two pages of a person's edit screen that work through the main view model: the comments
 * (created and deleted on the server, api/people/comments/...) and the tasks.
 */

/** The person's comments; a new one is sent for the person, a deleted one is deleted on the server. */
@Composable
fun PersonCommentsPage(people: PeopleApi, viewModel: MainViewModel) {
    CommentsPage(
        people.comments,
        onAdd = { body -> viewModel.createComment(CreateCommentApi(null, Date(), body, people.id, people.guid)) },
        onDelete = { comment -> comment.id?.let { viewModel.deletePeopleComment(it) } },
    )
}

/** The person's tasks; a click opens the task's edit screen. */
@Composable
fun PersonTasksPage(people: PeopleApi, navController: NavHostController, viewModel: MainViewModel, context: Context) {
    TasksPage(people.tasks) { task -> navController.navigate("task_easy_edit_screen/${task.id}") }
}
