/*
 * Holds one call recording's id, file path, title, duration and state. An instance is either
 * empty, with zeros and empty strings, or filled from a database cursor through CursorReader2;
 * after that, every field but the id can be changed by setters.
 */
package app.records;

import android.database.Cursor;

import app.recorder.db.CursorReader2;

public class CallRecordItem {
    private long      recordId = 0L;
    private String       path = "";
    private String      title = "";
    private int         state = 0, duration = 0;

    public CallRecordItem() {
    }

    /**
     * Fills all five fields from the given cursor through CursorReader2, replacing the defaults;
     * recordId has no setter, so it stays fixed afterwards.
     */
    public CallRecordItem(Cursor recordCursor){
        this.recordId  = CursorReader2.readRecordId(recordCursor);
        this.path  = CursorReader2.readPath(recordCursor);
        this.title  = CursorReader2.readTitle(recordCursor);
        this.duration  = CursorReader2.readDuration(recordCursor);
        this.state  = CursorReader2.readState(recordCursor);
    }

    public int getDuration() {
        return duration;
    }

    public long getRecordId() {
        return recordId;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public int getState() {
        return state;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setState(int state) {
        this.state = state;
    }
}
