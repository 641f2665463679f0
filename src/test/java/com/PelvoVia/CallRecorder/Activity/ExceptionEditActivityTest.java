package com.PelvoVia.CallRecorder.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.Spinner;

import com.ElmeRen.R;
import com.PelvoVia.General.Providers.DBContentProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** The exceptions editor the settings controller opens: a number set to "never record" is stored for the recording rules. */
@RunWith(RobolectricTestRunner.class)
public class ExceptionEditActivityTest {

    @Test
    public void newExceptionIsStoredWithItsAction() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ExceptionEditActivity.start(caller, "Bob", "+1 555-0100", 1);
        Intent started = shadowOf(caller).getNextStartedActivity();

        ExceptionEditActivity editor = Robolectric.buildActivity(ExceptionEditActivity.class, started).setup().get();
        ((Spinner) editor.findViewById(R.id.ee_spAction)).setSelection(1);
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.eemOk));

        assertTrue(editor.isFinishing());
        try (Cursor c = editor.getContentResolver().query(DBContentProvider.Exceptions.CONTENT_URI, null,
                "Phone = ?", new String[]{"+15550100"}, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("Bob", c.getString(c.getColumnIndexOrThrow("Title")));
            assertEquals(1, c.getInt(c.getColumnIndexOrThrow("Action")));
        }
    }
}
