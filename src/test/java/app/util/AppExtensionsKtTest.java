package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppExtensionsKtTest {
    @Test
    public void showToastShowsTheMessage() {
        Context context = ApplicationProvider.getApplicationContext();
        AppExtensionsKt.showToast(context, "Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formatTimestampWritesMillisAndZone() {
        TimeZone before = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:00"));
        try {
            String text = AppExtensionsKt.formatTimestamp(new Date(1250));
            assertTrue(text, text.startsWith("1970-01-01T03:00:01.00250+03"));
        } finally {
            TimeZone.setDefault(before);
        }
    }

    @Test
    public void aMissingReceiverIsRefused() {
        assertThrows(NullPointerException.class, () -> AppExtensionsKt.formatTimestamp(null));
    }
}
