package app.dialogs

import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.res.ids.ViewIds
import net.pelrelin.space.notes.NoteEditActivity
import net.pelrelin.space.notes.NoteEditFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StartHelpers.idle
import start.WithStubServer

/**
 * The note editor (opened with the intent the ceilings main screen builds for a new note): its Clear menu item asks
 * through ConfirmDialogFragment, and the confirmation empties the text; cancel keeps it.
 */
@RunWith(RobolectricTestRunner::class)
class NoteClearJobTest : WithStubServer() {
    @Test
    fun clearAsksFirstAndConfirmingEmptiesTheText() {
        val intent = NoteEditActivity.createIntent(ApplicationProvider.getApplicationContext(), -1)
        val activity = Robolectric.buildActivity(NoteEditActivity::class.java, intent).setup().get()
        idle()
        val editor = activity.supportFragmentManager.fragments.first { it is NoteEditFragment }
        val text = editor.requireView().requireViewById<EditText>(com.ElmeRen.R.id.description)
        text.setText("Ceiling 4 x 6, white matte")

        fun askToClear(): AlertDialog {
            assertTrue(shadowOf(activity).clickMenuItem(ViewIds.actionClear))
            idle()
            return (activity.supportFragmentManager.findFragmentByTag("ClearTextDialogFragment") as ConfirmDialogFragment).dialog as AlertDialog
        }
        askToClear().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals("Ceiling 4 x 6, white matte", text.text.toString())

        askToClear().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("", text.text.toString())
    }
}
