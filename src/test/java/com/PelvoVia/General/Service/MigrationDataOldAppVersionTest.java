package com.PelvoVia.General.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import app.recorder.db.CallRecordDbHelper;

import com.PelvoVia.General.Providers.DBContentProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The call records of the old app version's CallRecord.db are taken into the records store. */
@RunWith(RobolectricTestRunner.class)
public class MigrationDataOldAppVersionTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    private Intent migration() {
        return new Intent(app, MigrationDataOldAppVersionIService.class)
                .setAction("com.PelvoVia.General.Service.action.MIGRATION");
    }

    @Test
    public void oldRecordsAreMovedAndTheOldDatabaseIsDeleted() {
        SQLiteDatabase old = new CallRecordDbHelper(app).getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("NameFile", "old_call.amr");
        row.put("PathFile", "/records/old_call.amr");
        row.put("PhoneSubscr", "+15550777");
        row.put("NameSubscr", "Anna");
        row.put("DurationRec", 42);
        row.put("DateTimeRec", 0L);
        row.put("GroupRecords", 2);
        row.put("Favorite", 1);
        row.put("Comment", "Order");
        old.insert("RECORDS", null, row);
        old.close();

        MigrationDataOldAppVersionIService service =
                Robolectric.buildIntentService(MigrationDataOldAppVersionIService.class, migration()).create().get();
        service.onHandleIntent(migration());

        try (Cursor c = app.getContentResolver().query(DBContentProvider.CallRecords.CONTENT_URI, null,
                "PhoneSubscr = ?", new String[]{"+15550777"}, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("old_call.amr", c.getString(c.getColumnIndexOrThrow("NameFile")));
            assertEquals(2, c.getInt(c.getColumnIndexOrThrow("CallType")));
            assertEquals(42, c.getInt(c.getColumnIndexOrThrow("DurationRec")));
            assertEquals("anna", c.getString(c.getColumnIndexOrThrow("NameSubscr_SRC")));
        }
        assertFalse(app.getDatabasePath("CallRecord.db").exists());
    }

    @Test
    public void withoutAnOldDatabaseNothingIsMigrated() {
        MigrationDataOldAppVersionIService service =
                Robolectric.buildIntentService(MigrationDataOldAppVersionIService.class, migration()).create().get();
        service.onHandleIntent(migration());
        try (Cursor c = app.getContentResolver().query(DBContentProvider.CallRecords.CONTENT_URI, null, null, null, null)) {
            assertEquals(0, c.getCount());
        }
    }
}
