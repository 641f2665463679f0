/*
 * Builds ContentValues for a record's cloud-sync row: record and cloud ids, cloud file and info
 * names, parent folder id, location, sync status, sync action, sync date and forced flag. Null
 * strings and negative numbers are left out, so the set can fill an insert or a partial update.
 * Strings are trimmed, and zero counts as a stored value, not a skip.
 */
package com.PelvoVia.VoiceRecorder.DataModel;

import android.content.ContentValues;

public class VRDCCHelper {

    // Создать ContentValues
    public static ContentValues createContentValues(int id_record, String idCloudFile, String fileNameCloud, String idCloudFileInfo, String fileNameInfoCloud, String idCloudFolderParentFile, int fileLocationReal, int fkIdCloud, int syncStatus, int actionSync, String dateSync, int forcedSync) {
        ContentValues values = new ContentValues();
        if (id_record >= 0) {
            values.put("Fk_id_record", id_record);
        }
        if (idCloudFile != null) {
            values.put("IdCloudFile", idCloudFile.trim());
        }
        if (fileNameCloud != null) {
            values.put("FileNameCloud", fileNameCloud.trim());
        }
        if (idCloudFileInfo != null) {
            values.put("IdCloudFileInfo", idCloudFileInfo.trim());
        }
        if (fileNameInfoCloud != null) {
            values.put("FileNameInfoCloud", fileNameInfoCloud.trim());
        }
        if (idCloudFolderParentFile != null) {
            values.put("IdCloudFolderParentFile", idCloudFolderParentFile.trim());
        }
        if (fileLocationReal >= 0) {
            values.put("FileLocationReal", fileLocationReal);
        }
        if (fkIdCloud >= 0) {
            values.put("Fk_id_cloud", fkIdCloud);
        }
        if (syncStatus >= 0) {
            values.put("SyncStatus", syncStatus);
        }
        if (actionSync >= 0) {
            values.put("ActionSync", actionSync);
        }
        // dateSync is trimmed, unlike DateTimeRec in VRCHelper.createContentValues, which is
        // stored as given.
        if (dateSync != null) {
            values.put("DateSync", dateSync.trim());
        }
        if (forcedSync >= 0) {
            values.put("ForcedSync", forcedSync);
        }
        return values;
    }
}
