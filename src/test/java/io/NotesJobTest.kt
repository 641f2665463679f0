package io

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.ElmeRen.R
import java.time.Duration
import java.util.UUID
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.CreateNoteRequest
import net.pelrelin.pelrelin_features.application.framework.compose.cards.notes.NotesComposeActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartHelpers.nodes
import start.StartHelpers.open
import start.StartHelpers.register
import start.StartHelpers.tap
import start.StartHelpers.waitFor
import start.StartHelpers.words
import start.WithStubServer

/** A signed-in user opens the notes, adds a note on the note edit screen, and the server keeps it. */
@RunWith(RobolectricTestRunner::class)
class NotesJobTest : WithStubServer() {
    private fun fields(activity: NotesComposeActivity) =
        nodes(activity).filter { it.config.getOrNull(SemanticsProperties.EditableText) != null }

    @Test
    fun aNoteMadeOnTheEditScreenReachesTheServerAndTheList() {
        val auth = register()
        val activity = open(NotesComposeActivity::class.java, NotesComposeActivity.Companion.createIntent(RuntimeEnvironment.getApplication()))
        // The add button, the list's floating action button, sits lowest on the screen; the list is
        // ready once the add button is there and the view model's folders have come from the server.
        val viewModel = NotesComposeActivity.viewModelOf(activity)
        val clickables = { nodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        assertTrue("the notes list: ${words(activity)}", waitFor(activity) { viewModel.getFolders().value != null && clickables().isNotEmpty() })
        val add = clickables().maxByOrNull { it.boundsInRoot.bottom }!!
        add.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue("the note edit screen: ${words(activity)} after ${add.boundsInRoot} of ${clickables().map { it.boundsInRoot }}",
            waitFor(activity) { fields(activity).size == 2 })

        fields(activity)[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Buy paint"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        fields(activity)[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("white, two litres"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        tap(activity, activity.getString(R.string.task_edit_save))

        // The server's store holds the note, with its text.
        val stored = { serverText("api/notes/index", auth.pelreLinUser.accessToken) }
        waitFor(activity) { stored().contains("white, two litres") }
        val body = stored()
        assertTrue(body, body.contains("Buy paint") && body.contains("white, two litres"))
    }

    @Test
    fun aNoteOpenedFromTheListAndChangedIsChangedOnTheServer() {
        val token = register().pelreLinUser.accessToken
        val title = "Call the glazier ${UUID.randomUUID().toString().take(6)}"
        ApiHelper.createNote(false, token, CreateNoteRequest(title = title, text = "$title\nabout the window"), {}, {})
        val activity = open(NotesComposeActivity::class.java, NotesComposeActivity.Companion.createIntent(RuntimeEnvironment.getApplication()))
        assertTrue(words(activity).toString(), waitFor(activity) { title in words(activity) })

        // The note's row opens its edit screen with its text.
        tap(activity, title)
        assertTrue(words(activity).toString(), waitFor(activity) { fields(activity).size == 2 })
        fields(activity)[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("$title\nabout the door"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        tap(activity, activity.getString(R.string.task_edit_save))

        // The server's note has the new text, and it is the same note.
        val stored = { serverText("api/notes/index", token) }
        assertTrue(stored(), waitFor(activity) { "about the door" in stored() })
        assertFalse(stored(), "about the window" in stored())
    }

    @Test
    fun theToolbarsBackClosesTheNotesAndItsPlusDoesNot() {
        register()
        val activity = open(NotesComposeActivity::class.java, NotesComposeActivity.Companion.createIntent(RuntimeEnvironment.getApplication()))
        // The top bar's buttons share the top row: the back arrow leftmost, "+" rightmost.
        val bar = {
            val clickables = nodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            clickables.filter { it.boundsInRoot.top == clickables.minOf { c -> c.boundsInRoot.top } }
        }
        assertTrue(words(activity).toString(), waitFor(activity) { bar().size >= 2 })
        bar().maxBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertFalse(activity.isFinishing)
        bar().minBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(waitFor(activity) { activity.isFinishing })
    }
}
