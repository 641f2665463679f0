package app.automation

import android.content.ClipboardManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.storage.BrowserLauncher
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pieces the hub's action router hands its targets to, as it calls them. */
@RunWith(RobolectricTestRunner::class)
class ActionRouterTargetsTest {

    @Test
    fun templateCopyPutsTheContentOnTheClipboard() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertTrue(BrowserLauncher.copyToClipboard(context, "Hello, template"))
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Hello, template", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun composeScreenNamesAreMatchedTrimmedAndInAnyCaseAndUnknownNamesGiveNull() {
        assertEquals(AvailableMobileComposeScreen.PEOPLE_SCREEN,
            AvailableMobileComposeScreen.getComposeScreenByName(" People_Compose_Screen "))
        assertNull(AvailableMobileComposeScreen.getComposeScreenByName("no_such_screen"))
    }
}
