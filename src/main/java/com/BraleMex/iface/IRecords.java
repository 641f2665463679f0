/*
 * Declares the list of IRecord entries. It covers loading and saving with an onlyTmp switch,
 * adding, updating and deleting by record or id, and lookup by id. It also finds the first entry
 * overall, outgoing, incoming or favorite, and holds a flag to stop a running load.
 */
package com.BraleMex.iface;

import java.util.ArrayList;
import java.util.Date;

public interface IRecords {
    /**
     * Three playback states, shared by single records and by the presenter's getPlayStatus.
     */
    public enum PlayStatus {
        PLAY, PAUSE, STOP
    };

    IRecord getOfId(int recordId);
    Boolean getFlagStopLoadRecords();
    void setFlagStopLoadRecords(Boolean flag);
    void loadList(Boolean onlyTmp);
    void saveChanged(Boolean onlyTmp);
    void addRecord(IRecord record, Boolean onlyTmp);
    int addRecordFromSort(IRecord record);
    void updateRecord(IRecord record, Boolean onlyTmp);
    Boolean IsLoading();
    IRecord getFirst();
    /**
     * Returns the records it removed, so callers can report or clean up exactly those.
     */
    ArrayList<IRecord> deleteRecordsBeforeDate(Date dateDel, Boolean checkOfFavorite);
    void deleteRecord(IRecord rec, Boolean onlyTmp);
    void deleteRecords(ArrayList<IRecord> records, Boolean onlyTmp);
    void deleteRecord(int recId, Boolean onlyTmp);
    ArrayList<IRecord> getAll();
    int findPositionRecordSort(int sortKey, int id);
    IRecord getFirstOut();
    IRecord getFirstInc();
    IRecord getFirstFavorite();

}
