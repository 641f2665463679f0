package recording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.AppPrefs;

/** The controller's release: the record's playback is paused through the player service. */
@RunWith(RobolectricTestRunner.class)
public class RecordingHelperTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void pauseGoesToThePlayer() {
        assertTrue(new RecordingHelper(new AppPrefs(app), app).execute(true));

        Intent sent = shadowOf(app).getNextStartedService();
        assertEquals("com.PelvoVia.Intent.action.ACTION_PAUSE", sent.getAction());
        assertEquals("com.PelvoVia.General.Service.PlayerService", sent.getComponent().getClassName());
    }

    @Test
    public void aStoppedPlayerIsNotStartedForThePauseFromAndroid10() {
        assertFalse(new RecordingHelper(new AppPrefs(app), app).execute(false));
        assertNull(shadowOf(app).getNextStartedService());
    }
}
