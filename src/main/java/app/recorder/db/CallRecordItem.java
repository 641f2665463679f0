package app.recorder.db;

import android.content.Context;
import android.database.Cursor;
import android.text.format.DateUtils;

import com.PelvoVia.General.Const;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One call record of the records store (the CALL_RECORDS rows that RecordFileTable serves): the
 * subscriber's name and number, the audio file, duration, date, call type, note and the favourite,
 * hidden and locked (IsEdited) flags. Filled from a cursor row (RecordFileTable.getById); the
 * Compose screens read it through its getters, the record editors change it through its setters.
 * The empty record has id 0, empty texts, the current time and call type -1.
 */
public class CallRecordItem extends app.model.Timestamps {

    /** Date flags of the date view made by the (Context, Cursor, int) constructor. */
    public static final int DATE_FLAGS_DEFAULT = 524307;

    private long id;
    private String fileName = "";
    public String path = "";
    private long fileSize;
    private String nameSubscr = "";
    private String phoneSubscr = "";
    private int durationMS;
    private Date date = new Date();
    private String dateView = "";
    private int callType = -1;
    private String comment = "";
    private boolean favorite;
    private boolean hide;
    private boolean locked;
    private boolean marksExist;
    private boolean flagged;
    private int priority;
    /** Extra texts of the Compose list (title, note, direction, status, date text). */
    public String title = "";
    public String note = "";
    public int direction;
    public int status;
    public String dateTime = "";

    public CallRecordItem() {
    }

    /** Reads the row the cursor stands on. */
    public CallRecordItem(Cursor c) {
        this(null, c, DATE_FLAGS_DEFAULT);
    }

    /** Reads the row the cursor stands on; with a context the date view is made with dateFlags. */
    public CallRecordItem(Context context, Cursor c, int dateFlags) {
        id = lng(c, "_id");
        setFileName(str(c, "NameFile"));
        path = str(c, "PathFile");
        fileSize = lng(c, "FileSize");
        nameSubscr = str(c, "NameSubscr");
        phoneSubscr = str(c, "PhoneSubscr");
        durationMS = num(c, "DurationRec");
        dateTime = str(c, "DateTimeRec");
        try {
            Date d = new SimpleDateFormat(Const.DateTimeFormatDB, Locale.US).parse(dateTime);
            if (d != null) date = d;
        } catch (ParseException ignored) {
            // an unreadable date keeps the current time
        }
        if (context != null)
            dateView = DateUtils.formatDateTime(context, date.getTime(), dateFlags > 0 ? dateFlags : DATE_FLAGS_DEFAULT);
        callType = num(c, "CallType");
        favorite = num(c, "Favorite") == 1;
        hide = num(c, "Hide") == 1;
        locked = num(c, "IsEdited") == 1;
        comment = str(c, "Comment");
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }

    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName == null ? "" : fileName; }

    /** The file's extension (after the last dot), empty when it has none. */
    public String getFileFormat() {
        int dot = fileName.lastIndexOf('.');
        return dot >= 0 ? fileName.substring(dot + 1) : "";
    }

    public String getFilePath() { return path; }
    public void setFilePath(String path) { this.path = path == null ? "" : path; }
    public String getPath() { return path; }
    public void setPath(String path) { setFilePath(path); }

    public long getFileSize() { return fileSize; }
    public void setFileSize(long fileSize) { this.fileSize = fileSize; }

    public String getNameSubscr() { return nameSubscr; }
    public void setNameSubscr(String name) { this.nameSubscr = name == null ? "" : name; }
    public String getName() { return nameSubscr; }
    public void setName(String name) { setNameSubscr(name); }

    public String getPhoneSubscr() { return phoneSubscr; }
    public void setPhoneSubscr(String phone) { this.phoneSubscr = phone == null ? "" : phone; }
    public String getNumber() { return phoneSubscr; }
    /** The subscriber's phone number (the same as getPhoneSubscr), as the hub's lists name it. */
    public String getPhoneNumber() { return phoneSubscr; }
    public void setNumber(String number) { setPhoneSubscr(number); }

    /** The contact name, or the number when the record has no name. */
    public String getDisplayName() {
        return nameSubscr.trim().isEmpty() ? phoneSubscr : nameSubscr;
    }

    public int getDurationMS() { return durationMS; }
    public void setDurationMS(int durationMS) { this.durationMS = durationMS; }

    /** The duration as text, h:mm:ss or m:ss. */
    public String getDuration() {
        long s = durationMS / 1000;
        long h = s / 3600, m = (s % 3600) / 60, sec = s % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, sec)
                : String.format(Locale.US, "%d:%02d", m, sec);
    }

    public Date getDate() { return date; }
    public void setDate(Date date) { this.date = date; }
    /** The date of the call in milliseconds. */
    public long getCallDate() { return date == null ? 0L : date.getTime(); }
    public String getDateView() { return dateView; }

    public int getCallType() { return callType; }
    public void setCallType(int callType) { this.callType = callType; }
    public int getTypeCall() { return callType; }

    public String getComment() { return comment; }
    public void setComment(String comment) { this.comment = comment == null ? "" : comment; }

    public boolean getFavorite() { return favorite; }
    public boolean isFavorite() { return favorite; }
    public void setFavorite(boolean favorite) { this.favorite = favorite; }

    public boolean isHide() { return hide; }
    public void setHide(boolean hide) { this.hide = hide; }

    /** The record is locked (IsEdited) while an editor has it open. */
    public boolean isLocked() { return locked; }
    public void setLocked(boolean locked) { this.locked = locked; }

    public boolean isMarksExist() { return marksExist; }
    public void setMarksExist(boolean marksExist) { this.marksExist = marksExist; }

    public boolean isFlagged() { return flagged; }
    public void setFlagged(boolean flagged) { this.flagged = flagged; }

    public int getPriority() { return priority; }
    public void setPriority(int priority) { this.priority = priority; }

    /** True when any of the given values differs from the record's. */
    public boolean isChanged(String name, String number, String comment, boolean favorite) {
        return !nameSubscr.equals(name) || !phoneSubscr.equals(number)
                || !this.comment.equals(comment) || this.favorite != favorite;
    }

    /** Case-blind search in the name, number, comment and file name. */
    public boolean containsText(String request) {
        if (request == null || request.isEmpty()) return true;
        String q = request.toLowerCase(Locale.ROOT);
        return nameSubscr.toLowerCase(Locale.ROOT).contains(q)
                || phoneSubscr.toLowerCase(Locale.ROOT).contains(q)
                || comment.toLowerCase(Locale.ROOT).contains(q)
                || fileName.toLowerCase(Locale.ROOT).contains(q);
    }

    // Columns of the CALL_RECORDS row; a column the cursor lacks reads as empty or 0.
    private static String str(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        String v = i < 0 ? null : c.getString(i);
        return v == null ? "" : v;
    }

    private static long lng(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        return i < 0 ? 0L : c.getLong(i);
    }

    private static int num(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        return i < 0 ? 0 : c.getInt(i);
    }
}
