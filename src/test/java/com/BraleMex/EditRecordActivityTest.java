package com.BraleMex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.BraleMex.iface.IRecord;
import com.BraleMex.logic.CRApplication;
import com.BraleMex.logic.Model;
import com.BraleMex.logic.Record;
import com.ElmeRen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import java.util.Date;

/** A record's edit screen of the older recorder, opened from its main screen's list. */
@RunWith(RobolectricTestRunner.class)
public class EditRecordActivityTest {

    @Test
    public void aRecordOpenedFromTheMainScreenKeepsItsEditsAndFavourite() {
        Model model = new Model(ApplicationProvider.getApplicationContext());
        CRApplication.model = model;
        IRecord record = new Record();
        record.setFileName("Anna_+100_01-02-2020_10-20-30.amr");
        record.setPath("/sdcard/calls/Anna_+100_01-02-2020_10-20-30.amr");
        record.setPhoneSubscr("+100");
        record.setNameSubscr("Anna");
        record.setDate(new Date(1580552430000L));
        record.setGroupRecords(IRecord.GroupRecords.INC);
        model.getRecords().addRecord(record, false);
        model.getRecords().saveChanged(true);
        assertTrue(record.getId() > 0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onItemClick(null, null, record.getId(), record.getId());
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(EditRecordActivity.class.getName(), open.getComponent().getClassName());

        EditRecordActivity edit = Robolectric.buildActivity(EditRecordActivity.class, open).setup().get();
        assertEquals("Anna", ((TextView) edit.findViewById(R.id.name_subscr)).getText().toString());
        assertEquals("+100", ((TextView) edit.findViewById(R.id.rea_etNumberSubscrider)).getText().toString());

        ((EditText) edit.findViewById(R.id.comment)).setText("call back");
        edit.findViewById(R.id.fab_favorite).performClick();
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.remOk));

        ShadowActivity shadow = Shadows.shadowOf(edit);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(record.getId(), shadow.getResultIntent().getIntExtra("EXT_RECORD_ID", 0));
        assertTrue(shadow.getResultIntent().getBooleanExtra("EXT_RESULT_CHANGE_FAVORITE", false));

        Model reloaded = new Model(ApplicationProvider.getApplicationContext());
        reloaded.getRecords().loadList(false);
        IRecord stored = reloaded.getRecords().getOfId(record.getId());
        assertEquals("call back", stored.getComment());
        assertTrue(stored.getFavorite());
    }
}
