package com.BraleMex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ElmeRen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ErrorActivityTest {

    private ErrorActivity start(String path, String text) {
        // Extras as the error notification puts them on its intent.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ErrorActivity.class)
                .putExtra("EXT_MESSAGE", "Recording failed")
                .putExtra("EXT_COMMENT", "Audio source busy")
                .putExtra("EXT_PATH_REPORT", path)
                .putExtra("EXT_TEXT_REPORT", text);
        ActivityController<ErrorActivity> controller = Robolectric.buildActivity(ErrorActivity.class, intent);
        return controller.setup().get();
    }

    private Intent sharedReport(ErrorActivity activity) {
        activity.findViewById(R.id.era_btnSendEmail).performClick();
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void showsTheReportAndSendsItsTextWhenThereIsNoFile() {
        ErrorActivity activity = start(null, "stack trace");

        assertEquals("Recording failed", ((TextView) activity.findViewById(R.id.era_tvErrorMessage)).getText().toString());
        assertEquals("Audio source busy", ((TextView) activity.findViewById(R.id.era_tvComment)).getText().toString());

        Intent send = sharedReport(activity);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n \nstack trace"));
        assertNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aReportFileIsAttachedInsteadOfTheText() throws Exception {
        ErrorActivity activity = start(Environment.getExternalStorageDirectory() + "/report.txt", "stack trace");

        Intent send = sharedReport(activity);
        assertEquals("text/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(stream);
        assertEquals("content", stream.getScheme());
        assertTrue(stream.getPath().endsWith("/report.txt"));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(!send.getStringExtra(Intent.EXTRA_TEXT).contains("stack trace"));
    }

    @Test
    public void helpOpensTheHelpCentreAndCloseFinishes() {
        ErrorActivity activity = start(null, null);

        activity.findViewById(R.id.era_btnHelp).performClick();
        Intent help = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals(activity.getString(R.string.URI_BR_HELP_CENTER_HOME), help.getDataString());

        activity.findViewById(R.id.era_btnClose).performClick();
        assertTrue(activity.isFinishing());
    }
}
