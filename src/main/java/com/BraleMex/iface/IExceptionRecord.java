/*
 * Declares one exception entry for calls. The entry has an id, a subscriber number, a title, a
 * checked flag and a model state. It also has two int codes whose intended values are the nested
 * TypeException and Action constants.
 */
package com.BraleMex.iface;

import com.BraleMex.logic.Model;

public interface IExceptionRecord {
    public static class TypeException {
        final public static int SUBSCRIDER = 1;
        final public static int GROUP = 2;
    }

    public static class Action {
        final public static int NO_RECORD = 1;
        final public static int RECORD = 2;
    }

    /**
     * Holds an Action code, NO_RECORD or RECORD, but the int type accepts any other value too.
     */
    int getAction();

    void setAction(int action);

    Boolean getChecked();

    void setChecked(Boolean checked);

    int getId();

    void setId(int id);

    String getNumberSubsc();

    void setNumberSubsc(String numberSubsc);

    Model.ModelState getState();

    void setState(Model.ModelState state);

    String getTitle();

    void setTitle(String title);

    int getTypeException();

    void setTypeException(int typeException);
}
