package app.storage

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The links of MainViewModel's side menu (privacy policy, tutorial, support) open in the browser. */
@RunWith(RobolectricTestRunner::class)
class BrowserLauncherTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun aLinkWithoutSchemeOpensOverHttps() {
        BrowserLauncher.openUrl(app, " example.com/help ")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.com/help", started.dataString)
    }

    @Test
    fun aBlankLinkOpensNothing() {
        assertFalse(BrowserLauncher.openUrl(app, "  "))
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
