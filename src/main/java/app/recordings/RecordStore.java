/*
 * Holds the in-memory list of Record objects loaded from RecordDatabase, and passes itself to
 * loadRecords as the PlayerHolder so the database can poll its cancel flag. Removing a record does
 * not touch the database at once: the record is marked DELETED, taken out of the list and kept in
 * recordCache by id. saveChanges then writes added and changed records and deletes the cached
 * ones, both rows and files. reload replaces the list from the database and discards any pending
 * deletions.
 */
package app.recordings;

import android.content.Context;

import m7.PlayerHolder;
import m7.Record;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class RecordStore implements PlayerHolder {
    /**
     * Records in the order the last load returned them.
     */
    private ArrayList<Record> records = new ArrayList<>();
    private RecordDatabase database;
    private Boolean refreshing = false;
    private Boolean cancelled = false;
    /**
     * Pending deletions keyed by id, so deleting the same id twice stores it once.
     */
    private HashMap<Integer, Record> recordCache = new HashMap<Integer, Record>();

    public RecordStore(RecordDatabase db) {
        database = db;
    }

    @Override
    public Record getById(int id) {
        // Ids of zero or below never match, so a record not yet inserted, with id 0, cannot be
        // found this way.
        if (id > 0) {
            for (Record record : records) {
                if (record.getId() == id)
                    return record;
            }
        }
        return null;
    }

    // Marks non-favorite records older than the date as deleted and returns all pending deletions.
    @Override
    public ArrayList<Record> getOlderThan(Date date, Boolean isFav) {
        Boolean dbIsAlreadyOpen = false;
        try {
            dbIsAlreadyOpen = !database.openDatabase();
            ArrayList<Record> dbRecords = database.loadRecords(false, "DateTimeRec < " + date.getTime(), this);
            // A record already in the list goes through deleteRecord. One that is not loaded is
            // only marked and cached. The returned list also holds deletions that were pending
            // before this call.
            for (Record record: dbRecords){
                Record deletedRecord = getById(record.getId());
                if (deletedRecord != null) {
                    if (!deletedRecord.isFavorite())
                        deleteRecord(deletedRecord, false);
                } else {
                    if (!record.isFavorite()) {
                        record.setState(ExceptionRepository.State.DELETED);
                        recordCache.put(record.getId(), record);
                    }
                }
            }
            return new ArrayList<Record>(recordCache.values());
        } finally {
            if (dbIsAlreadyOpen)
                database.close();
        }
    }

    @Override
    public Record findGroup1() {
        if (records != null) {
            for (Record record : records) if (record.getGroup() ==1) return record;
        }
        return null;
    }

    @Override
    public Record findGroup2() {
        if (records != null) {
            for (Record record : records) if (record.getGroup() == 2) return record;
        }
        return null;
    }

    @Override
    public void deleteRecord(Record record, Boolean transation) {
        record.setState(ExceptionRepository.State.DELETED);
        records.remove(record);
        recordCache.put(record.getId(), record);
    }

    @Override
    public void deleteRecords(ArrayList<Record> recordsToDelete, Boolean inTransation) {
        if (recordsToDelete != null) {
            for (Record record : recordsToDelete) {
                record.setState(ExceptionRepository.State.DELETED);
                records.remove(record);
                recordCache.put(record.getId(), record);
            }
        }
    }

    @Override
    public ArrayList<Record> getAll() {
        if (records != null) {
            return records;
        }
        return null;

    }

    @Override
    public Record getFirst() {
        // Returns the first element, or null when the list is empty.
        if (records != null)
            for (Record record: records)
                return record;
        return  null;
    }

    @Override
    public void addRecord(Record entity, Boolean inTransation) {
        // Only marks the record and adds it to the list; the row is written on the next
        // saveChanges.
        entity.setState(ExceptionRepository.State.ADDED);
        records.add(entity);
    }

    @Override
    public int indexInGroup(int id, int group) {
        try {
            database.openDatabase();
            return database.indexInGroup(id, group);
        } finally {
            database.close();
        }
    }

    @Override
    public void saveChanges(Boolean closeDb) {
        try {
            database.openDatabase();
            // Writes added and changed records, then deletes the cached ones; saveRecords clears
            // the list it is given, which is a copy, so recordCache is emptied here afterwards.
            database.saveRecords(records, new ArrayList<Record>(recordCache.values()));
            recordCache.clear();
        } finally {
            if (closeDb)
                database.close();
        }
    }

    @Override
    public void deleteById(int id, Boolean inTransation) {
        Record record = getById(id);
        if (record != null) {
            record.setState(ExceptionRepository.State.DELETED);
            records.remove(record);
            recordCache.put(record.getId(), record);
        }
    }

    @Override
    public int insertRecord(Record record) {
        try {
            database.openDatabase();
            database.insertRecord(record);
            saveChanges(false);
            int index = database.indexInGroup(record.getId(), -1);
            if (index <= records.size())
                records.add(index, record);
            else
                records.add(record);
            return index;
        } finally {
            database.close();
        }
    }

    @Override
    public Record findFavorite() {
        if (records != null) {
            for (Record record : records) {
                if (record.isFavorite())
                    return record;
            }
        }
        return null;
    }

    @Override
    public synchronized void reload(Boolean syncFiles) {
        try {
            refreshing = true;
            records = database.loadRecords(syncFiles, null, this);
            recordCache.clear();
        } finally {
            refreshing = false;
        }
    }

    public static Record createEmptyRecord() {
        return new RecordEntry();
    }

    public static Record createRecord(Context ctx, int id, String path, int group, Boolean tryGetDuration) throws ParseException {
        return new RecordEntry(ctx, id, path, group, tryGetDuration);
    }

    @Override
    public Boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public Boolean isCancelled() { return cancelled; }

    @Override
    public void setCancelled(Boolean value) { cancelled = value; }

    @Override
    public void markChanged(Record record, Boolean inTransation) {
        record.setState(ExceptionRepository.State.CHANGED);
    }
}
