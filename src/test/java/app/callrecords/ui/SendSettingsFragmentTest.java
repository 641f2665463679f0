package app.callrecords.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import com.ElmeRen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import prefs.AppPrefs;
import utils.ActivityLauncher;

/** The send-settings form: the user's answers, the comment and the recording settings go out as one email. */
@RunWith(RobolectricTestRunner.class)
public class SendSettingsFragmentTest {

    public static class Host extends Activity implements SendSettingsFragment.SendSettingsListener {
    }

    @Test
    public void sendHandsTheReportToAChooserAsAnEmail() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getFragmentManager().beginTransaction()
                .add(android.R.id.content, SendSettingsFragment.newInstance()).commitNow();
        ((RadioButton) host.findViewById(R.id.fssr_rb_companion_quality_out_badly)).setChecked(true);
        ((EditText) host.findViewById(R.id.fssr_comment)).setText("echo on outgoing calls");

        host.findViewById(R.id.fssr_btn_send).performClick();

        Intent chooser = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("'Heard well'. Собеседника слышно 'Heard badly'"));
        assertTrue(body, body.contains("echo on outgoing calls"));
        assertTrue(body, body.contains(new AppPrefs(host).getRecordPrefs().getCRFileType()));
        // Robolectric's device is not in the table of known devices: the report says its settings are new.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT), mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(" NEW"));
        assertFalse(ActivityLauncher.hasDeviceSettings(host, new AppPrefs(host)));
    }

    @Test
    public void aHostWithoutTheListenerIsRefused() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        assertThrows(ClassCastException.class, () -> host.getFragmentManager().beginTransaction()
                .add(android.R.id.content, SendSettingsFragment.newInstance()).commitNow());
    }
}
