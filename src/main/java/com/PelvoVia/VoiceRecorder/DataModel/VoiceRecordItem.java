/*
 * Holds one recording in memory, built either empty or from a cursor's current row through the
 * VRCHelper readers. Some fields are derived and kept in step by their setters: the file format
 * follows the file name, and the display duration follows mDurationMS. replaceLabel rewrites the
 * bracketed label inside a file name.
 */
package com.PelvoVia.VoiceRecorder.DataModel;

import android.database.Cursor;

import com.PelvoVia.General.Const;
import com.PelvoVia.General.Utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class VoiceRecordItem {
    private long mId;
    private String mLabel;
    private String mFileName;
    private long mFileSize;
    /**
     * Derived from mFileName through Utils.getFileFormat; it has no setter and changes only
     * through setFileName or the cursor constructor.
     */
    private String mFileFormat;
    private String mPathFile;
    /**
     * Text form of mDurationMS produced by Utils.convertTimeUnixToNormal; it is set only through
     * setDurationMS.
     */
    private String mDuration;
    private int mDurationMS;
    /**
     * The empty constructor leaves this null, and it stays null until setDate or a successful
     * parse in the cursor constructor.
     */
    private Date mDate;
    private String mComment;
    private Boolean mFavorite;
    private Boolean mHide;
    private Boolean mIsRecorded;

    public VoiceRecordItem() {
        mId = 0;
        mLabel = "";
        mFileName = "";
        mFileSize = 0;
        mFileFormat = "";
        mPathFile = "";
        mDuration = "";
        mDurationMS = 0;
        mComment = "";
        mFavorite = false;
        mHide = false;
        mIsRecorded = false;
    }

    /**
     * Reads the row the cursor points at without moving or closing it, so the caller must position
     * it first. If DateTimeRec does not match Const.DateTimeFormatDB, the ParseException is
     * printed, mDate stays null and the other fields are still filled.
     */
    public VoiceRecordItem(Cursor c) {
        mId = 0;
        mLabel = "";
        mFileName = "";
        mFileSize = 0;
        mFileFormat = "";
        mPathFile = "";
        mDuration = "";
        mDurationMS = 0;
        mComment = "";
        mFavorite = false;
        mHide = false;
        mIsRecorded = false;
        mId = VRCHelper.getId(c);
        mLabel = VRCHelper.getLabel(c);
        mFileName = VRCHelper.getNameFile(c);
        mPathFile = VRCHelper.getPathFile(c);
        mFileSize = VRCHelper.getFileSize(c);
        mFileFormat = Utils.getFileFormat(mFileName);
        // Goes through the setter so that mDuration is computed from the stored value.
        setDurationMS(VRCHelper.getDuration(c));
        try {
            mDate = new SimpleDateFormat(Const.DateTimeFormatDB).parse(VRCHelper.getDateTime(c));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Only the value 1 counts as true; 0, the -1 from a null cursor, or any other number give
        // false.
        mFavorite = VRCHelper.getFavorite(c) == 1;
        mComment = VRCHelper.getComment(c);
        mHide = VRCHelper.getHide(c) == 1;
        mIsRecorded = VRCHelper.getIsRecorded(c) == 1;
    }

    public long getId() {
        return mId;
    }

    public void setId(long mId) {
        this.mId = mId;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setLabel(String mLabel) {
        this.mLabel = mLabel;
    }

    public String getFileName() {
        return mFileName;
    }

    public void setFileName(String mFileName) {
        // Recomputes mFileFormat too, so the name and the format never disagree.
        this.mFileName = mFileName;
        mFileFormat = Utils.getFileFormat(mFileName);
    }

    public String getPath() {
        return mPathFile;
    }

    public void setPath(String mPathFile) {
        this.mPathFile = mPathFile;
    }

    public String getFileFormat() {
        return mFileFormat;
    }

    public String getDuration() {
        return mDuration;
    }

    public int getDurationMS() {
        return mDurationMS;
    }

    public void setDurationMS(int mDurationMS) {
        // Updates mDuration as well, keeping the text and numeric durations in step.
        this.mDurationMS = mDurationMS;
        mDuration = Utils.convertTimeUnixToNormal(mDurationMS);
    }

    public Date getDate() {
        return mDate;
    }

    public void setDate(Date mDate) {
        this.mDate = mDate;
    }

    public String getComment() {
        return mComment;
    }

    public void setComment(String mComment) {
        this.mComment = mComment;
    }

    public void setFavorite(Boolean mFavorite) {
        this.mFavorite = mFavorite;
    }

    public Boolean getFavorite() {
        return mFavorite;
    }

    public void setFileSize(long mFileSize) {
        this.mFileSize = mFileSize;
    }

    public long getFileSize() {
        return mFileSize;
    }

    public Boolean getHide() {
        return mHide;
    }

    public void setHide(Boolean mHide) {
        this.mHide = mHide;
    }

    public Boolean isRecorded() {
        return mIsRecorded;
    }

    public void setRecorded(Boolean mIsRecorded) {
        this.mIsRecorded = mIsRecorded;
    }

    // Заменить метку на новую
    public static String replaceLabel(String label, String fileName) {
        fileName = fileName.substring(0, fileName.indexOf("[") + 1) + label + fileName.substring(fileName.indexOf("]"));
        return fileName;
    }
}
