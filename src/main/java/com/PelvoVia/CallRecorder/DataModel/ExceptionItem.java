package com.PelvoVia.CallRecorder.DataModel;

import android.database.Cursor;

/**
 * One exception of the call recorder (a row of the EXCEPTION table): its title, phone number, type
 * (1: by its phone number, 2: without one) and action (2: always record, otherwise never record).
 * A new item has id 0 and type and action 1.
 */
public class ExceptionItem {

    private long id = 0;
    private String title = "";
    private String phoneNumber = "";
    private int type = 1;
    private int action = 1;

    public ExceptionItem() {
    }

    /** The exception of the row the cursor stands on. */
    public ExceptionItem(Cursor cursor) {
        id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        title = text(cursor, "Title");
        phoneNumber = text(cursor, "Phone");
        type = cursor.getInt(cursor.getColumnIndexOrThrow("Type"));
        action = cursor.getInt(cursor.getColumnIndexOrThrow("Action"));
    }

    private static String text(Cursor cursor, String column) {
        String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
        return value == null ? "" : value;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
