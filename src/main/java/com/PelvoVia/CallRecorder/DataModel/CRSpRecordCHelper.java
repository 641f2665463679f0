/*
 * Builds ContentValues for a record id and a cloud file id. The id is omitted when negative, and
 * the cloud file id is omitted when null; otherwise it is trimmed.
 */
package com.PelvoVia.CallRecorder.DataModel;

import android.content.ContentValues;

public class CRSpRecordCHelper {
    public static ContentValues createContentValues(int fk_id_record,
                                                    String idCloudFile
    ) {
        ContentValues values = new ContentValues();

        if (fk_id_record >= 0) {
            values.put("Fk_id_record", fk_id_record);
        }
        if (idCloudFile != null) {
            values.put("IdCloudFile", idCloudFile.trim());
        }

        return values;
    }
}
