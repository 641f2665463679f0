/*
 * Declares a collection of IExceptionRecord entries. The collection is filled by loadList, changed
 * through add, update and delete calls, and written back by saveChanged. Lookups go by id or by
 * subscriber phone.
 */
package com.BraleMex.iface;

import java.util.ArrayList;

public interface IExceptionsRecord {
    void loadList();
    Boolean IsLoading();
    void saveChanged();

    void addExceptionRecord(IExceptionRecord exceprionRecord);
    void deleteExceptionRecord(IExceptionRecord exceprionRecord);
    /**
     * Deletes by id and returns an IExceptionRecord, unlike the overload that takes the entry
     * itself.
     */
    IExceptionRecord deleteExceptionRecord(int id);
    void updateExceptionRecord(IExceptionRecord exceprionRecord);
    ArrayList<IExceptionRecord> getExceptionsRecord(String phoneRecord);
    void deleteExceptionsRecord(ArrayList<IExceptionRecord> exceptionsRecord);
    ArrayList<IExceptionRecord> getAll();
    IExceptionRecord getOfId(int id);
    IExceptionRecord firstOfPhone(String phoneSubscr);
}
