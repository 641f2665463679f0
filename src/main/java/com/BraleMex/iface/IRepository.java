/*
 * Declares the storage layer behind the record and exception lists. It opens and closes the
 * database and reads records for a path or exceptions for a phone. Inserts return a long, updates
 * and removals return an int, and both kinds of entry can be saved in batches.
 */
package com.BraleMex.iface;

import java.util.ArrayList;
import java.util.List;

public interface IRepository {
    Boolean openDB();
    int findPositionRecordSort(int sortKey, int id);
    void closeDB();
    ArrayList<IRecord> getRecords(Boolean onlyTmp, String recordPath, IRecords parent);
    /**
     * Takes new and changed records as separate lists, so inserts and updates can be told apart in
     * one call.
     */
    void saveRecords(List<IRecord> recordsAdd, List<IRecord> recordsUpdate);
    long insertRecord(IRecord record);
    int updateRecord(IRecord record);
    ArrayList<IExceptionRecord> getExceptionsRecord(String phoneRecord);
    long insertExceptionRecord(IExceptionRecord exceptionRecord);
    int removeRecords(List<IRecord> records);
    int removeExceptionsRecord(List<IExceptionRecord> exceptionsRecord);
    int removeExceptionRecordById(long id);
    void saveExceptionsRecord(List<IExceptionRecord> exceptionsRecordAdd);
}
