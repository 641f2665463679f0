/*
 * Keeps call recordings and phone exception entries in two SQLite tables, RECORDS and EXCEPTION,
 * and matches RECORDS against the audio files found in the group folders set in Preferences. Every
 * query and write goes through the database field, so callers run openDatabase first; loadRecords
 * opens the database itself and closes it when it returns. loadRecords can first walk the group 1
 * and group 2 folders through syncFile, which updates or inserts one row per file, then drop
 * duplicate file-name rows and read the table back in the sort order held in Preferences.
 * saveRecords and saveExceptions act on the ADDED, CHANGED or DELETED state kept on each entity
 * and then reset it to NOT_CHANGED.
 */
package app.recordings;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import m7.ExceptionEntry;
import m7.PlayerHolder;
import m7.Record;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecordDatabase {

    /**
     * Built once from the context and read on every record query for the sort column and order,
     * and during syncing for the group folders.
     */
    private Preferences settings;
    private Context context = null;

    /**
     * Both stay null until openDatabase creates the helper and gets a writable database from it.
     */
    private DatabaseHelper dbHelper = null;
    private SQLiteDatabase database;

    public RecordDatabase(Context ctx) {
        context = ctx;
        settings = new Preferences(context);
    }

    /**
     * Text fields are trimmed, the date is stored as epoch milliseconds and the favorite flag as 1
     * or 0. The id is left out, so an insert lets SQLite assign _id and an update keeps the
     * existing one.
     */
    private ContentValues recordToValues(Record record) {
        ContentValues cv = new ContentValues();
        cv.put("NameFile", record.getFileName().trim());
        cv.put("PathFile", record.getPath().trim());
        cv.put("NameSubscr", record.getSubscriberName().trim());
        cv.put("PhoneSubscr", record.getSubscriberPhone().trim());
        cv.put("GroupRecords", record.getGroup());
        cv.put("DurationRec", record.getDuration());
        cv.put("DateTimeRec", record.getDate().getTime());
        cv.put("Favorite", record.isFavorite() ? 1 : 0);
        cv.put("Comment", record.getComment().trim());
        return cv;
    }

    /**
     * Maps an exception entry to EXCEPTION columns, trimming phone and title; the id is left out
     * for the same reason as in recordToValues.
     */
    private ContentValues exceptionToValues(ExceptionEntry exception) {
        ContentValues cv = new ContentValues();
        cv.put("Action", exception.getAction());
        cv.put("Phone", exception.getPhone().trim());
        cv.put("Title", exception.getTitle().trim());
        cv.put("Type", exception.getType());
        return cv;
    }

    /**
     * Builds the tail of a WHERE clause that deleteExceptions puts after "_id ". For example, ids
     * 3, 7 and 9 with "," give "in (3,7,9)". A null list gives an empty string.
     */
    private String joinExceptionIds(List<ExceptionEntry> entities, String delimeter) {
        if (entities == null)
            return "";
        String result = "in (";
        for (int i = 0; i < entities.size(); ++i) {
            if (i != 0)
                result += delimeter;
            result += String.valueOf(entities.get(i).getId());
        }
        result += ")";
        return result;
    }

    /**
     * Same construction as joinExceptionIds, using Record ids for deleteRecords.
     */
    private String joinRecordIds(List<Record> entities, String delimeter) {
        if (entities == null)
            return "";
        String result = "in (";
        for (int i = 0; i < entities.size(); ++i) {
            if (i != 0)
                result += delimeter;
            result += String.valueOf(entities.get(i).getId());
        }
        result += ")";
        return result;
    }

    private Cursor queryAllExceptions() {
        return queryExceptions(null);
    }

    /**
     * The argument is used as the whole WHERE clause text, not as a phone value to match. When it
     * is null or blank, every row is returned, in no set order.
     */
    private Cursor queryExceptions(String filterByPhone) {
        String[] columns = new String[]{"_id", "Action", "Phone", "Title", "Type"};
        String selection = null;
        String orderBy = null;
        if (filterByPhone != null && !filterByPhone.trim().isEmpty())
            selection = filterByPhone;
        return database.query("EXCEPTION", columns, selection, null, null, null, orderBy);
    }

    private Cursor queryAllRecords() {
        return queryRecords(null);
    }

    /**
     * The selection is raw WHERE text, and blank text is turned into null so that all rows are
     * read. The sort combines the stored column and order, for example "NameSubscr" and "ASC" give
     * "NameSubscr ASC, DateTimeRec DESC". The date tie-breaker is added only when the sort column
     * is not already DateTimeRec.
     */
    private Cursor queryRecords(String selection) {
        String[] columns = new String[]{"_id", "NameFile", "PathFile", "NameSubscr", "PhoneSubscr", "GroupRecords", "DurationRec", "DateTimeRec", "Favorite", "Comment"};
        if (selection != null && selection.trim().isEmpty())
            selection = null;

        try {
            String sortString = settings.getSortColumn() + " " + settings.getSortOrder();
            if (!settings.getSortColumn().equals("DateTimeRec"))
                sortString += ", DateTimeRec DESC";
            return database.query("RECORDS", columns, selection, null, null, null, sortString);
        } catch (Exception e) {
            // Fall back to date order when the configured sort fails
            return database.query("RECORDS", columns, (selection == null) ? null : selection, null, null, null, "DateTimeRec DESC");
        }
    }

    /**
     * Returns bare file names, not paths, from the folder of group 1, 2 or 3. Any other group
     * gives null, and File.list also gives null when the folder is missing or is not a directory.
     */
    private String[] listMediaFiles(int group) {
        Preferences s = new Preferences(context);
        switch (group) {
            case 1:
                return new File(s.getGroup1Folder()).list();
            case 2:
                return new File(s.getGroup2Folder()).list();
            case 3:
                return new File(s.getGroup3Folder()).list();
        }
        return null;
    }


    /**
     * Looks a file up by NameFile alone. The path is built as calledFolder + filename, so the
     * folder text must end with a separator.
     */
    private void syncFile(String filename,
                          String calledFolder,
                          int group,
                          ContentResolver cr,
                          Uri audioUri) {
        Cursor cursor = null;
        try {
            cursor = database.query("RECORDS",
                    new String[]{
                            "_id",
                            "PathFile",
                            "NameSubscr",
                            "PhoneSubscr",
                            "GroupRecords",
                            "DurationRec",
                            "DateTimeRec",
                            "Comment"
                    },
                    "NameFile=?",
                    new String[]{filename},
                    null,
                    null,
                    null);
            // Favorite and Comment are never written here, so what the user set on a known file
            // survives a resync.
            if (cursor.getCount() > 0) {
                // Known file: refresh the stored details from the file itself
                cursor.moveToFirst();

                int entryId = cursor.getInt(cursor.getColumnIndex("_id"));
                int duration = cursor.getInt(cursor.getColumnIndex("DurationRec"));
                cursor.close();


                try {
                    // The last argument asks createRecord to read the duration only when the
                    // stored one is zero or negative. An existing positive duration is kept and
                    // not read again.
                    Record entry = RecordStore.createRecord(context, entryId, calledFolder + filename, group, duration <= 0);
                    ContentValues cv = new ContentValues();
                    cv.put("PathFile", entry.getPath().trim());
                    cv.put("NameSubscr", entry.getSubscriberName().trim());
                    cv.put("PhoneSubscr", entry.getSubscriberPhone().trim());
                    cv.put("GroupRecords", entry.getGroup());
                    if (duration <=0)
                        cv.put("DurationRec", entry.getDuration());
                    cv.put("DateTimeRec", entry.getDate().getTime());
                    updateRecord(entryId, cv);
                } catch (ParseException e) {}
            } else {
                try {
                    // A new file is created with id 0 and its duration read; insertRecord then
                    // writes the assigned _id back into it. Any exception skips only this file.
                    insertRecord(RecordStore.createRecord(context, 0, calledFolder + filename, group, true));
                } catch (ParseException e) {e.toString();} catch (Exception e) {e.toString();}
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    public long insertException(ExceptionEntry entity) {
        ContentValues cv = exceptionToValues(entity);
        // SQLiteDatabase.insert returns the new row id, or -1 on failure, and that value is cast
        // to int and stored on the entity either way.
        long id = database.insert("EXCEPTION", null, cv);
        entity.setId((int) id);
        return id;
    }

    public long insertRecord(Record record) {
        ContentValues cv = recordToValues(record);
        long id = database.insert("RECORDS", null, cv);
        record.setId((int) id);
        return id;
    }

    private int updateException(long entryId, ContentValues exception) {
        return database.update("EXCEPTION", exception, "_id=?", new String[]{String.valueOf(entryId)});
    }

    private int updateRecord(long entryId, ContentValues record) {
        return database.update("RECORDS", record, "_id=?", new String[]{String.valueOf(entryId)});
    }

    /**
     * Returns true only when the helper already existed and the database was already open. False
     * means this call created the helper or opened the connection.
     */
    public Boolean openDatabase() {
        Boolean result = true;
        if (dbHelper == null) {
            dbHelper = new DatabaseHelper(context);
            result = false;
        }
        if (database == null || !database.isOpen()) {
            database = dbHelper.getWritableDatabase();
            result = false;
        }
        return result;
    }

    /**
     * Only the connection is closed; dbHelper is kept, so a later openDatabase reopens through it.
     */
    public void close() {
        if (database != null)
            database.close();
    }

    // Position of the record in the sorted list of its group (all groups when group is -1), or -1.
    public int indexInGroup(int id, int group) {
        // A group of 0 or above filters with text such as "GroupRecords=2". Otherwise the empty
        // string makes queryRecords read every row. The rows come in the same sort order
        // loadRecords uses, so the index matches a list position. For example, a match on the
        // third row returns 2.
        Cursor cursor = queryRecords(group > -1 ? "GroupRecords=" + group : "");
        try {
            int idIdx = cursor.getColumnIndex("_id");
            int index = 0;
            while (cursor.moveToNext()) {
                if (cursor.getInt(idIdx) == id)
                    return index;
                index++;
            }
            return -1;
        } finally {
            cursor.close();
        }
    }


    public int deleteExceptions(List<ExceptionEntry> entities) {
        // Returns the number of rows removed.
        return database.delete("EXCEPTION", "_id " + joinExceptionIds(entities, ","), null);
    }

    /**
     * Removes the rows, then deletes each record's audio file at its stored path; the result of
     * each file delete is ignored. The list is iterated directly, so it must be non-null.
     */
    public int deleteRecords(List<Record> entities) {
        int result =  database.delete("RECORDS", "_id " + joinRecordIds(entities, ","), null);
        int count = entities.size();
        for (int i = 0; i < count; i++) {
            File recordFile = new File(entities.get(i).getPath());
            recordFile.delete();
        }
        return result;
    }

    /**
     * ADDED entities are inserted and get their new id, and CHANGED ones are updated by id.
     * DELETED ones are gathered and removed in one statement after the loop. Every entity ends as
     * NOT_CHANGED, and deleted ones are also dropped from the caller's list so the list matches
     * the table.
     */
    public synchronized void saveExceptions(List<ExceptionEntry> entities) {
        int count = entities.size();
        List<ExceptionEntry> entitiesToDelete = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ExceptionEntry entity = entities.get(i);
            switch (entity.getState()) {
                case ADDED:
                    insertException(entity);
                    break;
                case CHANGED:
                    updateException(entity.getId(), exceptionToValues(entity));
                    break;
                case DELETED:
                    entitiesToDelete.add(entity);
                    break;
            }
            entity.setState(ExceptionRepository.State.NOT_CHANGED);
        }
        deleteExceptions(entitiesToDelete);
        entities.removeAll(entitiesToDelete);
    }

    /**
     * Deletions come in a separate list, which is emptied once the rows and files are gone.
     * Entities in the first list that are neither ADDED nor CHANGED are written nowhere but are
     * still reset to NOT_CHANGED.
     */
    public synchronized void saveRecords(List<Record> entities, List<Record> entitiesToDelete) {
        for (Record entity : entities) {
            switch (entity.getState()) {
                case ADDED:
                    insertRecord(entity);
                    break;
                case CHANGED:
                    updateRecord(entity.getId(), recordToValues(entity));
                    break;
            }
            entity.setState(ExceptionRepository.State.NOT_CHANGED);
        }
        deleteRecords(entitiesToDelete);
        entitiesToDelete.clear();
    }


    /**
     * The filter text is passed on unchanged as the WHERE clause, and an ExceptionItem is built
     * for each row.
     */
    public synchronized ArrayList<ExceptionEntry> getExceptions(String filterByPhone) {
        ArrayList<ExceptionEntry> result = new ArrayList<>();
        Cursor cursor = null;
        int phoneIdx, titleIdx, actionIdx, typeIdx, idIdx;
        try {
            if (filterByPhone != null && !filterByPhone.trim().isEmpty())
                cursor = queryExceptions(filterByPhone);
            else
                cursor = queryAllExceptions();
            idIdx = cursor.getColumnIndex("_id");
            actionIdx = cursor.getColumnIndex("Action");
            phoneIdx = cursor.getColumnIndex("Phone");
            titleIdx = cursor.getColumnIndex("Title");
            typeIdx = cursor.getColumnIndex("Type");
            while (cursor.moveToNext()) {
                ExceptionEntry entry = new ExceptionItem();
                entry.setId(cursor.getInt(idIdx));
                entry.setAction(cursor.getInt(actionIdx));
                entry.setPhone(cursor.getString(phoneIdx));
                entry.setTitle(cursor.getString(titleIdx));
                entry.setType(cursor.getInt(typeIdx));
                result.add(entry);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return result;
    }

    /**
     * The database is always closed in finally, even when the caller had it open before, so later
     * calls must open it again. Only groups 1 and 2 are synced.
     */
    public ArrayList<Record> loadRecords(Boolean syncFiles, String filterByFile, PlayerHolder ph) {
        ArrayList<Record> result = new ArrayList<>();
        Cursor cursor = null;
        int idIdx, fileNameIdx, pathIdx, durationIdx, dateIdx, subscrNameIdx, subscrPhoneIdx, groupIdx, isFavIdx, commentIdx;
        try {
            openDatabase();
            String[] files1 = listMediaFiles(1);
            String[] files2 = listMediaFiles(2);

            if (syncFiles) {
                ContentResolver cr = context.getContentResolver();
                Uri audioUri = MediaStore.Audio.Media.getContentUriForPath(settings.getStorageFolder());

                if (files1 != null)
                    for (int i = 0; i < files1.length; ++i) {
                        // The holder's cancel flag is checked before each file and before each
                        // row. When it is set, it is reset to false and an empty list is returned,
                        // so a cancelled load never hands back partial results.
                        if (ph.isCancelled()) {
                            ph.setCancelled(false);
                            return new ArrayList<>();
                        }
                        syncFile(files1[i], settings.getGroup1Folder(), 1, cr, audioUri);
                    }

                if (files2 != null)
                    for (int i = 0; i < files2.length; ++i) {
                        if (ph.isCancelled()) {
                            ph.setCancelled(false);
                            return new ArrayList<>();
                        }
                        syncFile(files2[i], settings.getGroup2Folder(), 2, cr, audioUri);
                    }
                // Keep only the first row for each file name
                database.delete("RECORDS", "_id not in  (select min(_id) from RECORDS group by NameFile)", null);
            }

            // The filter is raw WHERE text, such as the "DateTimeRec < " plus milliseconds that
            // RecordStore.getOlderThan passes.
            if (filterByFile != null && !filterByFile.trim().isEmpty())
                cursor = queryRecords(filterByFile);
            else
                cursor = queryAllRecords();

            idIdx = cursor.getColumnIndex("_id");
            fileNameIdx = cursor.getColumnIndex("NameFile");
            pathIdx = cursor.getColumnIndex("PathFile");
            dateIdx = cursor.getColumnIndex("DateTimeRec");
            subscrNameIdx = cursor.getColumnIndex("NameSubscr");
            subscrPhoneIdx = cursor.getColumnIndex("PhoneSubscr");
            durationIdx = cursor.getColumnIndex("DurationRec");
            groupIdx = cursor.getColumnIndex("GroupRecords");
            isFavIdx = cursor.getColumnIndex("Favorite");
            commentIdx = cursor.getColumnIndex("Comment");
            while (cursor.moveToNext()) {
                if (ph.isCancelled()) {
                    ph.setCancelled(false);
                    return new ArrayList<>();
                }
                Record entry = RecordStore.createEmptyRecord();
                entry.setId(cursor.getInt(idIdx));
                entry.setFileName(cursor.getString(fileNameIdx));
                entry.setPath(cursor.getString(pathIdx));
                // A date that cannot be read leaves the record's default date in place.
                try {
                    entry.setDate(new Date(cursor.getLong(dateIdx)));
                } catch (Exception ignored) {
                }
                entry.setSubscriberName(cursor.getString(subscrNameIdx));
                entry.setSubscriberPhone(cursor.getString(subscrPhoneIdx));
                entry.setDuration(cursor.getInt(durationIdx));
                entry.setGroup(cursor.getInt(groupIdx));
                // Only a stored 1 counts as favorite.
                entry.setFavorite(cursor.getInt(isFavIdx) == 1);
                entry.setComment(cursor.getString(commentIdx));
                result.add(entry);
            }
        } finally {
            if (cursor != null)
                cursor.close();
            close();
        }
        return result;
    }
}
