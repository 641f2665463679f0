/*
 * Record store operations keyed by integer ids or a name: existence and count checks, bulk flag
 * and deletion updates, an insert that reports success, and a raw Cursor over all rows.
 */
package app.compose;

import android.database.Cursor;

import app.recorder.db.CallRecordItem;

import java.util.List;

public interface RecordingDao {
    boolean hasPendingSync();
    /**
     * The returned Cursor belongs to the caller, who must close it.
     */
    Cursor queryAll();
    boolean insertRecording(CallRecordItem rec, String localPath,
                            String name, String hash, boolean synced);
    boolean existsById(int id);
    boolean existsByName(String name);
    boolean existsAll(List<Integer> ids);
    int deleteByIds(List<Integer> ids);
    int updateByIds(List<Integer> ids, boolean deleted);
    int countByIds(List<Integer> ids);
    int countByName(String name);

    void setFlaggedByIds(List<Integer> ids, boolean flagged);
    void setDeletedByIds(List<Integer> ids, boolean deleted);


    boolean isSyncEnabled();
    boolean isEmpty();

}
