/*
 * Gives one entry point to the record and exception collections and to saving their changes.
 */
package com.BraleMex.iface;

public interface IModel {
    IRecords getRecords();
    IExceptionsRecord getExceptions();
    void SaveChanged();
}
