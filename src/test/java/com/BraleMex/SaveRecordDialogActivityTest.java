package com.BraleMex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.BraleMex.iface.IRecord;
import com.BraleMex.logic.CRApplication;
import com.BraleMex.logic.Model;
import com.BraleMex.logic.Record;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * The older recorder's "save the record?" dialog, started as its call recorder (app/recording/RecordService.kt,
 * left out) starts it when a call's record has been stored: with the record's id and its position in the list.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveRecordDialogActivityTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private Model model;
    private IRecord record;
    private File file;
    private int position;

    @Before
    public void setUp() throws Exception {
        model = new Model(app);
        CRApplication.model = model;
        file = new File(app.getCacheDir(), "[Anna]_[+100]_[01-02-2020]_[10-20-30].amr");
        assertTrue(file.createNewFile());
        record = new Record();
        record.setFileName(file.getName());
        record.setPath(file.getAbsolutePath());
        record.setPhoneSubscr("+100");
        record.setNameSubscr("Anna");
        record.setDate(new Date(1580552430000L));
        record.setGroupRecords(IRecord.GroupRecords.INC);
        // What the recorder does when a call ends: the record goes into the list and the database.
        position = model.getRecords().addRecordFromSort(record);
    }

    private AlertDialog open() {
        Intent intent = new Intent(app, SaveRecordDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("EXT_RECORD_ID", record.getId());
        intent.putExtra("EXT_POS_RECORD_IN_ALL_LIST", position);
        controller = Robolectric.buildActivity(SaveRecordDialogActivity.class, intent).setup();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private ActivityController<SaveRecordDialogActivity> controller;

    private List<Intent> newRecordBroadcasts() {
        List<Intent> sent = Shadows.shadowOf(app).getBroadcastIntents();
        sent.removeIf(i -> !MainActivity.getNewRecordAction().equals(i.getAction()));
        return sent;
    }

    private IRecord stored() {
        Model reloaded = new Model(app);
        reloaded.getRecords().loadList(false);
        return reloaded.getRecords().getOfId(record.getId());
    }

    @Test
    public void yesKeepsTheRecordAndAnnouncesItToTheRecordsList() {
        AlertDialog dialog = open();
        assertEquals(app.getString(com.ElmeRen.R.string.msg_save_record),
                Shadows.shadowOf(dialog).getMessage().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();

        List<Intent> sent = newRecordBroadcasts();
        assertEquals(1, sent.size());
        assertEquals(record.getId(), sent.get(0).getIntExtra("EXT_RECORD_ID", 0));
        assertEquals(position, sent.get(0).getIntExtra("EXT_POS_RECORD_ALL_LIST", -1));
        assertNotNull(stored());
        assertTrue(file.exists());
    }

    @Test
    public void noDeletesTheRecordAndItsFileAndAnnouncesNothing() {
        open().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();

        assertTrue(newRecordBroadcasts().isEmpty());
        assertNull(model.getRecords().getOfId(record.getId()));
        assertNull(stored());
        assertFalse(file.exists());
    }
}
