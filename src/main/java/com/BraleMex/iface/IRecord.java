/*
 * Declares one call recording with its id, subscriber phone and name, date, file name and path. It
 * also carries a group code, a model state, a comment, favorite and checked flags, a play status
 * and a duration in milliseconds.
 */
package com.BraleMex.iface;

import com.BraleMex.logic.Model;

import java.util.Date;

public interface IRecord {

    /**
     * Codes meant for getGroupRecords and setGroupRecords; the int parameter does not restrict
     * callers to these three.
     */
    class GroupRecords {
        final public static int INC = 1;
        final public static int OUT = 2;
        final public static int DICT = 3;
    }

    int getId();
    void setId(int recordId);

    String getPhoneSubscr();
    void setPhoneSubscr(String phoneSubscription);

    String getNameSubscr();
    void setNameSubscr(String nameSubscription);

    Date getDate();
    void setDate(Date recordDate);

    String getDateStr();

    String getFileName();
    void setFileName(String fileName);

    String getPath();
    void setPath(String filePath);
    int getGroupRecords();
    void setGroupRecords(int groupRec);

    Model.ModelState getState();
    void setState(Model.ModelState state);

    String getComment();
    void setComment(String comment);

    Boolean getFavorite();
    void setFavorite(Boolean favorite);

    Boolean getChecked();
    void setChecked(Boolean checked);

    IRecords.PlayStatus getPlayStatus();
    void setPlayStatus(IRecords.PlayStatus playStatus);

    /**
     * Duration is stored as an int of milliseconds, so the range is up to Integer.MAX_VALUE ms.
     */
    int getDurationMS();
    void setDurationMS(int durationMS);

    int calculateDuration();
    String getDuration();

}
