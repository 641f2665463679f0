/*
 * Queries and edits the CALL_RECORDS_COMMENTS table, whose rows carry a Fk_id_record key and a
 * TimeMark. Every lookup funnels into getData(where, orderBy) and is sorted by TimeMark ascending,
 * except getDataBeforeTime, which sorts descending. The time-window queries turn millisecond
 * offsets into TimeMark text with Utils.convertTimeToTimeDB_MS. Insert, update and delete act on a
 * single row by _id.
 */
package com.PelvoVia.CallRecorder.DataModel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.PelvoVia.General.DataModel.DBConnect;
import com.PelvoVia.General.Utils.Utils;

import java.util.ArrayList;

public class CallRecordsComments {

    private Context context;
    private DBConnect dbConnect;
    private String tableName;

    public CallRecordsComments(Context context, DBConnect dbConnect) {
        this.context = context;
        this.dbConnect = dbConnect;
        this.tableName = "CALL_RECORDS_COMMENTS";
    }

    /**
     * Same blank-to-null handling as CallRecords.getData, so an empty where selects every comment
     * of every record.
     */
    public Cursor getData(String where, String orderBy) {
        if (where != null && where.trim().isEmpty()) {
            where = null;
        }
        if (orderBy != null && orderBy.trim().isEmpty()) {
            orderBy = null;
        }
        return dbConnect.getDB().query(this.tableName, null, where, null, null, null, orderBy);
    }

    public Cursor getOfId(int id) {
        return getData(String.format("%s = %s", "_id", id), "TimeMark asc");
    }

    public Cursor getOfIds(int[] ids) {
        String where = Utils.genSectionIn("_id", ids);
        return getData(where, "TimeMark asc");
    }

    public Cursor getOfIds(ArrayList<Integer> ids) {
        String where = Utils.genSectionIn("_id", ids);
        return getData(where, "TimeMark asc");
    }

    /**
     * Selects the comments attached to one call record, that is, rows whose Fk_id_record equals
     * the given id, in timing order.
     */
    public Cursor getOfCallRecordId(int idCallRecord) {
        String where = String.format("%s = %s", "Fk_id_record", idCallRecord);
        return getData(where, "TimeMark asc");
    }

    public Cursor getOfCallRecordIds(int[] ids) {
        String where = Utils.genSectionIn("Fk_id_record", ids);
        return getData(where, "TimeMark asc");
    }

    public Cursor getOfCallRecordIds(ArrayList<Integer> ids) {
        String where = Utils.genSectionIn("Fk_id_record", ids);
        return getData(where, "TimeMark asc");
    }

    /**
     * Both bounds are strict, so marks exactly at fromMarkMS or toMarkMS are left out. TimeMark is
     * compared as quoted text against the converted bounds.
     */
    public Cursor getData(int idRecords, int fromMarkMS, int toMarkMS) {
        String where = String.format("%s = %s and %s > '%s' and %s < '%s'",
                "Fk_id_record",
                idRecords,
                "TimeMark",
                Utils.convertTimeToTimeDB_MS(fromMarkMS),
                "TimeMark",
                Utils.convertTimeToTimeDB_MS(toMarkMS)
        );
        return getData(where, "TimeMark asc"); //ASC - потому что сортирвка по таймингу
    }

    /**
     * Strictly greater, so a mark at fromMarkMS itself is excluded.
     */
    public Cursor getDataAfterTime(int idRecords, int fromMarkMS) {
        //Получить все коментарии начиная с этого таймингу
        String where = String.format("%s = %s and %s > '%s'",
                "Fk_id_record",
                idRecords,
                "TimeMark",
                Utils.convertTimeToTimeDB_MS(fromMarkMS)
        );
        return getData(where, "TimeMark asc"); //ASC - потому что сортирвка по таймингу
    }

    public Cursor getDataBeforeTime(int idRecords, int toMarkMS) {
        //Получить все коментарии до этого тайминга, от ближайшего к нему
        String where = String.format("%s = %s and %s < '%s'",
                "Fk_id_record",
                idRecords,
                "TimeMark",
                Utils.convertTimeToTimeDB_MS(toMarkMS)
        );
        // Descending order puts the closest earlier mark in the first row of the cursor.
        return getData(where, "TimeMark desc");
    }

    public long insertRecord(ContentValues contentValues) {
        return dbConnect.getDB().insert(this.tableName, null, contentValues);
    }

    public long updateRecord(ContentValues contentValues, int id) {
        return dbConnect.getDB().update(this.tableName, contentValues, "_id=?", new String[]{String.valueOf(id)});
    }

    public long deleteRecord(int id) {
        return dbConnect.getDB().delete(this.tableName, "_id=?", new String[]{String.valueOf(id)});
    }
}
