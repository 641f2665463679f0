package app.people

import net.pelrelin.pelrelin_features.application.framework.compose.people.PeopleComposeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StartHelpers.open
import start.StartHelpers.register
import start.StartHelpers.tap
import start.StartHelpers.type
import start.StartHelpers.waitFor
import start.StartHelpers.words
import start.WithStubServer
import java.util.UUID

/**
 * Signed in on the stand-in server, the people activity (opened with the intent its companion
 * builds) shows the people list; its add button opens person_edit_screen (a new contact, with its
 * pages: comments, tasks, files, call log, call records, orders), and a named person saved there
 * reaches the server, the edit screen closes and the person shows in the people list.
 */
@RunWith(RobolectricTestRunner::class)
class PeopleJobTest : WithStubServer() {
    @Test
    fun aPersonAddedOnTheEditScreenReachesTheServerAndTheList() {
        val auth = register()
        val intent = PeopleComposeActivity.companion.createIntent(RuntimeEnvironment.getApplication())
        val activity = open(PeopleComposeActivity::class.java, intent)
        assertTrue(words(activity).toString(), waitFor(activity) { words(activity).any { it.startsWith("People title") } })

        tap(activity, "Add")
        assertTrue(words(activity).toString(), waitFor(activity) { "New contact" in words(activity) && words(activity).any { it.startsWith("Comments") } })
        val name = "Ivan Petrov ${UUID.randomUUID().toString().take(6)}"
        type(activity, "Name", name)
        tap(activity, "Save")

        // The server holds the person.
        val token = auth.pelreLinUser.accessToken
        assertTrue("the server has no person \"$name\"", waitFor(activity) { name in serverText("api/people/index", token) })
        // The edit screen closes and the people list shows the person.
        assertTrue(words(activity).toString(), waitFor(activity) { "New contact" !in words(activity) && "Save" !in words(activity) })
        assertTrue(words(activity).toString(), waitFor(activity) { words(activity).any { name in it } })
    }
}
