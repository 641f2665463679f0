/*
 * Copies call-record rows from an older CallRecord.db SQLite file into the current record table,
 * then deletes the old file, running once per intent on the IntentService worker thread.
 * onHandleIntent accepts only the migration action and calls migrateRecords. migrateRecords opens
 * the old database through openDatabase, reads every RECORDS row with queryOldRecords, turns each
 * row into ContentValues with CallCursorReader.buildContentValues, and inserts it through
 * RecordFileTable. The database and dbHelper fields are shared by openDatabase and closeDatabase,
 * so openDatabase must run before the query. The context field is set in onCreate and must exist
 * before any of this runs.
 */
package com.PelvoVia.General.Service;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.recorder.db.CallCursorReader;
import app.recorder.db.CallRecordDbHelper;

import com.PelvoVia.General.Providers.RecordFileTable;

import java.io.File;
import java.util.Date;

import common.ActivityLauncher;

public class MigrationDataOldAppVersionIService extends IntentService {

  /**
   * Application context from onCreate; it is used for the database path, the helper and every
   * insert.
   */
  private Context context;

  public SQLiteDatabase database;
  public CallRecordDbHelper dbHelper;

  public MigrationDataOldAppVersionIService() {
    super("MigrationDataOldAppVersionIService");
  }

  private Cursor queryOldRecords() {

    // Reads every RECORDS row with the listed columns, with no filter or sort order.
    Cursor result = null;
    String[] projection = { "_id",
            "NameFile",
            "PathFile",
            "NameSubscr",
            "PhoneSubscr",
            "GroupRecords",
            "DurationRec",
            "DateTimeRec",
            "Favorite",
            "Comment"};
    try {
      // Any failure, such as a missing RECORDS table, is swallowed and yields null, which makes
      // migrateRecords skip copying and keep the file.
      result = database.query("RECORDS",projection,null,null,null,null,null);
    }
    catch (Exception e) { }
    return result;
  }

  private void migrateRecords(boolean b_startServiceMainListRecordActivity) {

    // Resolves the file inside the app's private database directory; if it is absent, nothing is
    // opened or deleted.
    File dbfile = context.getDatabasePath("CallRecord.db");
    if (!dbfile.exists()) return;
    openDatabase();

    Cursor cursor = queryOldRecords();
    // With a null cursor the old file is left in place, so a later run can try again.
    if (cursor == null) { closeDatabase(); return; }
    // Only databases of version 6 or later are migrated
    if (cursor != null && database.getVersion() >= 6) {

      String record_Name;
      String record_Path;
      Date record_DateTime;
      String record_SubscrName;
      String record_SubscrPhone;
      int record_GroupName;
      int record_Duration;
      int record_Favorite;
      String record_Comment;
      int record_State;
      int record_IsPause;
      int column_RecordName = cursor.getColumnIndex("NameFile");
      int column_RecordPath = cursor.getColumnIndex("PathFile");
      int column_RecordDate = cursor.getColumnIndex("DateTimeRec");
      int column_Contact = cursor.getColumnIndex("NameSubscr");
      int column_Phone   = cursor.getColumnIndex("PhoneSubscr");
      int column_Duration = cursor.getColumnIndex("DurationRec");
      int column_GroupName = cursor.getColumnIndex("GroupRecords");
      int column_Favorite = cursor.getColumnIndex("Favorite");
      int column_Comment =  cursor.getColumnIndex("Comment");

      // For a version below 6 this loop is skipped, but the file is still deleted below, so no
      // rows are copied from it.
      while (cursor.moveToNext()) {

        record_Name = cursor.getString(column_RecordName);
        record_Path = cursor.getString(column_RecordPath);
        // DateTimeRec holds epoch milliseconds; for example, 0 becomes the 1970 epoch Date, which
        // formatDate then turns into the string that the new table stores.
        long lg = cursor.getLong(column_RecordDate);
        record_DateTime = new Date(lg);
        record_SubscrName  = cursor.getString(column_Contact);
        record_SubscrPhone = cursor.getString(column_Phone);
        record_Duration  = cursor.getInt(column_Duration);
        record_GroupName = cursor.getInt(column_GroupName);
        record_Favorite = cursor.getInt(column_Favorite);
        record_Comment  = cursor.getString(column_Comment);
        // The old schema has no state or pause columns, so every migrated row starts with 0 for
        // both.
        record_State = 0;
        record_IsPause = 0;

        File file = new File(record_Path);
        // The size comes from the audio file on disk, not from the old table; File.length() gives
        // 0 when that file no longer exists, and the row is still inserted.
        long longSize = file.length();

        ContentValues values = CallCursorReader.buildContentValues(
                record_Name,
                record_Path,
                longSize,
                record_SubscrName,
                record_SubscrPhone,
                record_GroupName,
                record_Duration,
                ActivityLauncher.formatDate(record_DateTime),
                record_Favorite,
                record_State,
                record_IsPause,
                record_Comment
        );
        RecordFileTable.insertRow(context, values);
      }
    }

    // The database is closed before deletion so the file is not held open; a failed delete is only
    // logged.
    closeDatabase();
    try { dbfile.delete(); } catch (Exception e) { e.printStackTrace();  }

  }

  public void openDatabase() {

    // The helper is built once, and the database is reopened only when it is null or closed, so
    // repeated calls reuse one connection.
    if (dbHelper == null) dbHelper = new CallRecordDbHelper(context);
    if ((database == null) || (!database.isOpen())) { database = dbHelper.getWritableDatabase(); }
  }

  public void closeDatabase() {
    // The field stays non-null after closing; openDatabase checks isOpen, so a later call reopens
    // it.
    if (database != null) database.close();
  }

  @Override
  public void onCreate() {
    super.onCreate();

    context = getApplicationContext();
    // With redelivery off, an intent cut short by the process dying is not delivered again.
    this.setIntentRedelivery(false);
  }

  @Override
  protected void onHandleIntent ( Intent intent) {

    if (intent != null) {
        final String action = intent.getAction();
        boolean b_startServiceMainListRecordActivity = intent.getBooleanExtra("com.PelvoVia.General.Service.extra.EXTRA_START_SERV_RESC_AFTER_MIGRATION", false);

        // Only the migration action starts work; any other action or a null intent is ignored.
        if ("com.PelvoVia.General.Service.action.MIGRATION".equals(action)) {
            migrateRecords(b_startServiceMainListRecordActivity);
        }
    }

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}
