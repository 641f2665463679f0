/*
 * Holds one call recording row in memory: file name, path, size, subscriber name and phone,
 * duration, date, call type, comment and flags. The Cursor constructors first apply the
 * no-argument defaults, then read each column through CRCHelper and pass it through the setters.
 * That fills the derived fields at the same time: file format and duration text always, and size
 * text, date text and the today/yesterday marker only when a Context is given. Without a Context
 * those display strings stay empty. The checked and marks-exist flags are never read from the
 * cursor and change only through their setters.
 */
package com.PelvoVia.CallRecorder.DataModel;

import android.content.Context;
import android.database.Cursor;
import android.text.format.DateUtils;

import com.PelvoVia.General.Const;
import com.PelvoVia.General.Utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CallRecordItem {

    //флаги форматирования даты при отображении на экране
    public static final int DATE_FLAGS_DEFAULT = 524307; //дефолтные флаги (дата запрос стандартный из Cursor)
    /**
     * These values are kept in mDateIs, where 0 means neither case applied or no Context was used
     * to build the date text.
     */
    public static final int DATE_IS_TODAY = 1; //флаг что дата запрошенной записи является сегодня
    public static final int DATE_IS_YESTERDAY = 2; //флаг что дата запрошенной записи является вчера

    private long mId;
    private String mFileName;
    private String mPathFile;
    private String mFileFormat;
    private long mFileSize;
    private String mFileSizeView;
    private String mNameSubsc;
    private String mPhoneSubscr;
    private String mDuration;
    private int mDurationMS;
    private java.util.Date mDate;
    private String mDateView;
    private int mDateIs;
    private int mTypeCall;
    private String mComment;
    /**
     * Boxed Booleans, all set to false by the no-argument constructor, so the getters return
     * non-null unless a setter is handed null.
     */
    private Boolean mFavorite;
    private Boolean mHide;
    private Boolean mIsEdited;
    private Boolean mIsChecked;
    private Boolean mMarksExist;

    public CallRecordItem() {
        this.mId = 0;
        this.mFileName = "";
        this.mPathFile = "";
        this.mFileFormat = "";
        this.mFileSize = 0;
        this.mFileSizeView = "";
        this.mNameSubsc = "";
        this.mPhoneSubscr = "";
        this.mDuration = "";
        this.mDurationMS = 0;
        this.mDate = new java.util.Date();
        this.mDateView = "";
        this.mDateIs = 0;
        // -1 means no call type has been read yet; the Cursor constructor overwrites it with the
        // stored value.
        this.mTypeCall = -1;
        this.mComment = "";
        this.mFavorite = false;
        this.mHide = false;
        this.mIsEdited = false;
        this.mIsChecked = false;
        this.mMarksExist = false;
    }

    public CallRecordItem(Cursor c) {
        this(null, c, DATE_FLAGS_DEFAULT); //Без контекста представления даты и размера не формируются
    }

    /**
     * Reads each column via CRCHelper. A non-null context also builds the short size text and the
     * localized date text, using dateFlags, or DATE_FLAGS_DEFAULT when dateFlags is zero or
     * negative.
     */
    public CallRecordItem(Context context, Cursor c, int dateFlags) {
        this();

        setId(CRCHelper.getId(c));
        setFileName(CRCHelper.getNameFile(c));
        setPath(CRCHelper.getPathFile(c));
        if (context != null) {
            //Размер файла для отображения в коротком формате
            setFileSize(context, CRCHelper.getFileSize(c), true);
        } else {
            setFileSize(CRCHelper.getFileSize(c));
        }
        setNameSubscr(CRCHelper.getNameSubscr(c));
        setPhoneSubscr(CRCHelper.getPhoneSubscr(c));
        setDurationMS(CRCHelper.getDuration(c));
        // If the stored date text does not match Const.DateTimeFormatDB, the exception is only
        // printed: mDate keeps the creation time set by this(), and mDateView stays empty.
        try {
            if (context != null) {
                setDate(context, new SimpleDateFormat(Const.DateTimeFormatDB).parse(CRCHelper.getDateTime(c)), true, dateFlags > 0 ? dateFlags : DATE_FLAGS_DEFAULT);
            } else {
                setDate(new SimpleDateFormat(Const.DateTimeFormatDB).parse(CRCHelper.getDateTime(c)));
            }
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }
        setTypeCall(CRCHelper.getCallType(c));
        // Integer columns become flags by equality with 1, so 0, 2 or any other value gives false.
        setFavorite(CRCHelper.getFavorite(c) == 1);
        setHide(CRCHelper.getHide(c) == 1);
        setEdited(CRCHelper.getIsEdited(c) == 1);
        setComment(CRCHelper.getComment(c));
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public String getFileName() {
        return mFileName;
    }

    /**
     * This is the only place mFileFormat is set, so the format is recomputed from every new name
     * and the two stay in step.
     */
    public void setFileName(String fileName) {
        this.mFileName = fileName;
        this.mFileFormat = Utils.getFileFormat(fileName);
    }

    public String getPath() {
        return mPathFile;
    }

    public void setPath(String pathFile) {
        this.mPathFile = pathFile;
    }

    public String getFileFormat() {
        return mFileFormat;
    }

    public String getNameSubscr() {
        return mNameSubsc;
    }

    public void setNameSubscr(String nameSubsc) {
        this.mNameSubsc = nameSubsc;
    }

    public String getPhoneSubscr() {
        return mPhoneSubscr;
    }

    public void setPhoneSubscr(String phoneSubscr) {
        this.mPhoneSubscr = phoneSubscr;
    }

    public String getDurationUnix() {
        return mDuration;
    }

    public int getDurationMS() {
        return mDurationMS;
    }

    /**
     * Keeps the text in mDuration in step with the millisecond value; getDurationUnix returns that
     * text.
     */
    public void setDurationMS(int durationMS) {
        this.mDurationMS = durationMS;
        this.mDuration = Utils.convertTimeUnixToNormal(durationMS);
    }

    public java.util.Date getDate() {
        return mDate;
    }

    public String getDateView() {
        return mDateView;
    }

    public int getDateIs() {
        return mDateIs;
    }

    /**
     * Replaces only the date; mDateView and mDateIs keep their earlier values, so use the
     * four-argument overload when the displayed text must follow.
     */
    public void setDate(java.util.Date date) {
        this.mDate = date;
    }

    /**
     * With createLocalDate set, mDateIs becomes DATE_IS_TODAY or DATE_IS_YESTERDAY, and when
     * neither applies it is left unchanged (0 on a fresh item). The display text is formatted with
     * dateFlags either way, and date must be non-null because its time is read.
     */
    public void setDate(Context context, java.util.Date date, boolean createLocalDate, int dateFlags) {
        this.mDate = date;
        if (createLocalDate) {
            //Определяем равняется ли дата записи текущей дате
            if (DateUtils.isToday(date.getTime())) {
                mDateIs = DATE_IS_TODAY;
            } else {
                if (Utils.isYesterDay(mDate.getTime())) {
                    mDateIs = DATE_IS_YESTERDAY;
                }
            }
        }
        mDateView = DateUtils.formatDateTime(context, mDate.getTime(),
                dateFlags
        );
    }

    public int getTypeCall() {
        return mTypeCall;
    }

    public void setTypeCall(int typeCall) {
        this.mTypeCall = typeCall;
    }

    public String getComment() {
        return mComment;
    }

    public void setComment(String comment) {
        this.mComment = comment;
    }

    public void setFavorite(Boolean favorite) {
        this.mFavorite = favorite;
    }

    public Boolean getFavorite() {
        return this.mFavorite;
    }

    /**
     * Sets the raw byte count only; mFileSizeView keeps whatever text it had, which is empty on a
     * fresh item.
     */
    public void setFileSize(long size) {
        this.mFileSize = size;
    }

    public void setFileSize(Context context, long size, boolean isShort) {
        this.mFileSize = size;
        this.mFileSizeView = Utils.getFileSizeForView(context, size, isShort);
    }

    public long getFileSize() {
        return this.mFileSize;
    }

    public String getFileSizeView() {
        return this.mFileSizeView;
    }

    public Boolean getHide() {
        return mHide;
    }

    public void setHide(Boolean hide) {
        this.mHide = hide;
    }

    public Boolean isEdited() {
        return mIsEdited;
    }

    public void setEdited(Boolean edited) {
        mIsEdited = edited;
    }

    public Boolean isChecked() {
        return mIsChecked;
    }

    public void setChecked(Boolean checked) {
        this.mIsChecked = checked;
    }

    public Boolean isMarksExist() {
        return mMarksExist;
    }

    public void setMarksExist(Boolean marksExist) {
        this.mMarksExist = marksExist;
    }
}
