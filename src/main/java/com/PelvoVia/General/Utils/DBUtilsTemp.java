/*
 * Adds a row to the call-record or voice-record DataCloud table for each record the provider
 * reports as missing there. Each row gets the record's id, the given state value, and nulls or
 * zeros elsewhere. All rows go to the provider in one bulkInsert, and the cursor is closed even if
 * the query or insert fails.
 */
package com.PelvoVia.General.Utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.PelvoVia.CallRecorder.DataModel.CRCHelper;
import com.PelvoVia.CallRecorder.DataModel.CRDCCHelper;
import com.PelvoVia.General.Providers.DBContentProviderManager;
import com.PelvoVia.VoiceRecorder.DataModel.VRDCCHelper;

public class DBUtilsTemp {
    
    /**
     * Добавляет в таблицу DataCloud записи звонков, которых там ещё нет, с указанным состоянием
     */
    public static void insertCRecordsToTableDataCloud(Context context, int state_consts){
        Cursor cursor = null;
        try{
            cursor = DBContentProviderManager.CallRecordsDataCloud.getDataRecordsNotDataCloud(context);
            
            if (cursor!=null){
                // The array is sized to the row count, so each cursor row fills exactly one slot.
                ContentValues[] mContentValues = new ContentValues[cursor.getCount()];
                int i = 0;
                while (cursor.moveToNext()){
                    mContentValues[i++] = CRDCCHelper.createContentValues(CRCHelper.getId(cursor), null, null, null, null, null, 0, state_consts, 0, 0, null, 0);
                }
                
                // When no records are missing, bulkInsert is skipped entirely.
                if(mContentValues.length > 0) DBContentProviderManager.CallRecordsDataCloud.bulkInsert(context, mContentValues);
            }
        }finally{
            // The finally block closes the cursor even when an exception leaves the method early.
            if(cursor!=null) cursor.close();
        }
    }
    
    /**
     * Добавляет в таблицу DataCloud записи диктофона, которых там ещё нет, с указанным состоянием
     */
    public static void insertVRecordsToTableDataCloud(Context context, int state_consts){
        Cursor cursor = null;
        try{
            cursor = DBContentProviderManager.VoiceRecordsDataCloud.getDataRecordsNotDataCloud(context);
            
            if (cursor!=null){
                ContentValues[] mContentValues = new ContentValues[cursor.getCount()];
                int i = 0;
                while (cursor.moveToNext()){
                    mContentValues[i++] = VRDCCHelper.createContentValues(CRCHelper.getId(cursor), null, null, null, null, null, 0, state_consts, 0, 0, null, 0);
                }
                
                // Same rule as for call records: an empty result inserts nothing.
                if(mContentValues.length > 0) DBContentProviderManager.VoiceRecordsDataCloud.bulkInsert(context, mContentValues);
            }
        }finally{
            if(cursor!=null) cursor.close();
        }
    }
}
