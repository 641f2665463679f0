package com.PelvoVia.General.DataModel;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * An open connection to the recorder's database (PelvoVia.db in the given folder, through
 * DBHelper) for the table classes (CallRecords, CallRecordsComments, VoiceRecords) that run their
 * queries on getDB(). The database is opened on first use and opened again after close().
 */
public class DBConnect {

    private final DBHelper helper;
    private SQLiteDatabase db;

    public DBConnect(Context context, String dirDB) {
        this.helper = new DBHelper(context, dirDB);
    }

    public synchronized SQLiteDatabase getDB() {
        if (db == null || !db.isOpen()) {
            db = helper.getWritableDatabase();
        }
        return db;
    }

    public synchronized void close() {
        if (db != null && db.isOpen()) {
            db.close();
        }
        db = null;
    }
}
