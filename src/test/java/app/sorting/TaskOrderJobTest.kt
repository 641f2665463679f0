package app.sorting

import net.pelrelin.pelrelin_features.application.framework.compose.cards.tasks.TasksComposeActivity
import net.pelrelin.pelrelin_features.client.ApiHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StartHelpers.open
import start.StartHelpers.register
import start.StartHelpers.waitFor
import start.StartHelpers.words
import start.WithStubServer
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The tasks list (TasksComposeActivity, opened with the intent its Launcher builds) puts the open tasks with a
 * deadline first, the earliest first, then the rest in the server's order (CardListFilter.prioritizeByDeadline).
 */
@RunWith(RobolectricTestRunner::class)
class TaskOrderJobTest : WithStubServer() {
    private fun createTask(token: String, title: String, deadline: Date?) {
        val connection = URL(server.url() + "api/tasks/create").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.setRequestProperty("Content-Type", "application/json")
        val date = deadline?.let { ",\"deadlineDate\":\"" + SimpleDateFormat(ApiHelper.DateTimeFormatPelreLinServer, Locale.US).format(it) + "\"" } ?: ""
        connection.outputStream.use { it.write("{\"title\":\"$title\"$date}".toByteArray()) }
        assertEquals(201, connection.responseCode)
    }

    @Test
    fun tasksWithADeadlineComeFirstEarliestFirst() {
        val token = register().pelreLinUser.accessToken
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        // Neither the server's order nor its reverse.
        createTask(token, "Call the client", Date(now + day))
        createTask(token, "Order plaster", null)
        createTask(token, "Measure the hall", Date(now + 3 * day))

        val activity = open(TasksComposeActivity::class.java, TasksComposeActivity.Companion.createIntent(RuntimeEnvironment.getApplication()))
        val titles = listOf("Order plaster", "Measure the hall", "Call the client")
        assertTrue(words(activity).toString(), waitFor(activity) { titles.all { t -> words(activity).any { t in it } } })
        val shown = words(activity).mapNotNull { w -> titles.firstOrNull { it in w } }.distinct()
        assertEquals(listOf("Call the client", "Measure the hall", "Order plaster"), shown)
    }
}
