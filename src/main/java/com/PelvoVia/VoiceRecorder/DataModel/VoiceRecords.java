/*
 * Wraps the VOICE_RECORDS table on the database that DBConnect provides. Lookups build a where
 * string and return raw Cursors, writes take ContentValues such as those from
 * VRCHelper.createContentValues, and cursorToObject turns a row into a VoiceRecordItem.
 * parseRecord turns a recording file path into ContentValues, using the stored Context to measure
 * duration. Returned cursors stay open, and closing them is up to the caller.
 */
package com.PelvoVia.VoiceRecorder.DataModel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.PelvoVia.General.Const;
import com.PelvoVia.General.DataModel.DBConnect;
import com.PelvoVia.General.Utils.Utils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

// Записи пользователя
public class VoiceRecords {
    private String tableName;
    private DBConnect dbConnect;
    private Context context;

    public VoiceRecords(Context context, DBConnect dbConnect) {
        this.tableName = "VOICE_RECORDS";
        this.context = context;
        this.dbConnect = dbConnect;
    }

    // Получить все данные
    public Cursor getData(String where, String orderBy) {
        // Blank or whitespace-only where and orderBy become null, so the query gets no filter and
        // no ordering instead of empty clauses; the null column list selects all columns.
        String whereLocal=where;
        String orderLocal=orderBy;
        if (where != null && where.trim().isEmpty()) {
            whereLocal = null;
        }
        if (orderBy != null && orderBy.trim().isEmpty()) {
            orderLocal = null;
        }
        return dbConnect.getDB().query(tableName, null, whereLocal, null, null, null, orderLocal);
    }

    // Получить данные по id
    public Cursor getOfId(int id) {
        // For id 42 this produces the clause "_id = 42".
        String where = String.format("%s = %s", "_id", id);
        return getData(where, null);
    }

    // Получить данные по массиву id
    public Cursor getOfIds(int[] ids) {
        // The clause text comes from Utils.genSectionIn; the int[] and ArrayList overloads differ
        // only in how the ids are passed.
        String where = Utils.genSectionIn("_id", ids);
        return getData(where, null);
    }

    public Cursor getOfIds(ArrayList<Integer> ids) {
        String where = Utils.genSectionIn("_id", ids);
        return getData(where, null);
    }

    public Cursor getOfNamesFiles(ArrayList<String> nameFiles) {
        // The clause text comes from Utils.genSectionInStr; the list and array overloads differ
        // only in how the names are passed.
        String where = Utils.genSectionInStr("NameFile", nameFiles);
        return getData(where, null);
    }

    public Cursor getOfNamesFiles(String[] nameFiles) {
        String where = Utils.genSectionInStr("NameFile", nameFiles);
        return getData(where, null);
    }

    // Получить данные по названию файла
    public Cursor getOfNameFile(String nameFile) {
        // Кавычки в имени файла удваиваются, чтобы не разорвать строковый литерал
        String where = String.format("%s = \"%s\"", "NameFile", String.valueOf(nameFile).replace("\"", "\"\""));
        return getData(where, null);
    }

    // Вставить/Добавить запись
    public long insertRecord(ContentValues values) {
        return dbConnect.getDB().insert(tableName, null, values);
    }

    // Обновить данные по id записи
    public long updateRecord(ContentValues values, int id) {
        // The id is passed as a bound argument for the _id=? clause, so only the row with that id
        // is matched.
        return dbConnect.getDB().update(tableName, values, "_id=?", new String[]{String.valueOf(id)});
    }

    // Удалить по id записи
    public long deleteRecord(int id) {
        return dbConnect.getDB().delete(tableName, "_id=?", new String[]{String.valueOf(id)});
    }

    // Преобразование Cursor в VoiceRecordItem
    public VoiceRecordItem cursorToObject(Cursor c) {
        // The cursor must already sit on a row; it is neither moved nor closed here.
        return new VoiceRecordItem(c);
    }

    // Разбить название файла записи --> на отдельные значения и получить ContentValues
    public ContentValues parseRecord(String pathFile, Boolean getDurationSystem, int favorite, String comment, int hide, int isRecordedCall) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyyHHmmss");
        String nameFile = Utils.getNameLastElemOfPath(pathFile);
        String nameFileWithoutBrackets = nameFile.replace("[", "").replace("]", "");
        int underlineIndex = nameFileWithoutBrackets.indexOf("_");
        String label = nameFileWithoutBrackets.substring(0, underlineIndex);
        String dateTime = nameFileWithoutBrackets.substring(underlineIndex + 1).substring(0, nameFileWithoutBrackets.substring(underlineIndex + 1).indexOf("_")).replace("-", "");
        String time = nameFileWithoutBrackets.substring(underlineIndex + 1).substring(nameFileWithoutBrackets.substring(underlineIndex + 1).indexOf("_") + 1);
        dateTime += time.substring(0, time.indexOf("."));
        dateTime = dateTime.replace("-", "");
        Date date = sdf.parse(dateTime);
        sdf.applyPattern(Const.DateTimeFormatDB);
        // As in VRCHelper, -1 leaves DurationRec out of the values when no duration is requested.
        int durationMS = -1;
        if (getDurationSystem) {
            durationMS = Utils.getDurationOfSystem(context, pathFile);
            if (durationMS <= 0) {
                durationMS = Utils.calculateDuration(pathFile);
            }
        }
        File f = new File(pathFile);
        long fileSize = f.length();
        return VRCHelper.createContentValues(nameFile, pathFile, fileSize, label, durationMS, sdf.format(date), favorite, comment, hide, isRecordedCall);
    }

}
