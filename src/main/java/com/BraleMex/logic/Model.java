/*
 * Builds one Repository and shares it between the record list and the exceptions store.
 * getInstance lazily keeps a single process-wide Model, and SaveChanged saves both stores in turn.
 */
package com.BraleMex.logic;

import android.content.Context;

import com.BraleMex.iface.IExceptionsRecord;
import com.BraleMex.iface.IModel;
import com.BraleMex.iface.IRecords;

public class Model  implements IModel {


    /**
     * The first caller's context builds the instance, and later contexts are ignored; the check is
     * not synchronized.
     */
    public static Model getInstance(Context _context)
    {
        if (instance == null) instance = new Model(_context);
        return instance;
    }

    public Model(Context _context)
    {
        repository = new Repository(_context);
        records = new Records(repository);
        exceptions = new ExceptionsRecord(repository);
    }

    @Override
    public IRecords getRecords() {
        return records;
    }
    @Override
    public IExceptionsRecord getExceptions() { return  exceptions; }

    @Override
    public void SaveChanged()
    {
        records.saveChanged(true);
        exceptions.saveChanged();
    }


    public enum ModelState
    {
        ADDED, NOT_CHANGED, CHANGED, DELETED
    }

    private Repository repository;
    private Records records;
    private ExceptionsRecord exceptions;

    private static Model instance;
}
