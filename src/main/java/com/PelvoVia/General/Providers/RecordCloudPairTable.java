/*
 * Reaches cloud rows for records at four URIs from DBContentProvider.RecordFileUris.
 * recordCloudUri takes every write and the record-keyed queries, while cloudUri, cloudListUri and
 * fileNameUri are only read. Rows are keyed by the pair Fk_id_record and Fk_id_cloud. Queries
 * write the ids into the selection text, while updates bind them as arguments. Each returned
 * Cursor is the caller's to close.
 */
package com.PelvoVia.General.Providers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class RecordCloudPairTable
{
	public static final Uri recordCloudUri = DBContentProvider.RecordFileUris.recordCloudUri;
	public static final Uri cloudUri = DBContentProvider.RecordFileUris.cloudUri;
	public static final Uri cloudListUri = DBContentProvider.RecordFileUris.cloudListUri;
	public static final Uri fileNameUri = DBContentProvider.RecordFileUris.fileNameUri;

	public static Cursor getByRecordAndCloud(Context context, int id_record,int id_cloud)
	{
		// Both ids are inlined: record 5 and cloud 3 give "Fk_id_record = 5 and Fk_id_cloud = 3".
		return context.getContentResolver().query(recordCloudUri, null, String.format("%s = %s and %s = %s","Fk_id_record", id_record, "Fk_id_cloud", id_cloud), null, null);
	}

	public static Cursor getByRecordId(Context context,int id_record)
	{
		return context.getContentResolver().query(recordCloudUri,null, String.format("%s = %s", "Fk_id_record",id_record),null,null);
	}

	public static long updateByRecordAndCloud(Context context,ContentValues values,int id_record,int id_cloud)
	{
		// The same pair is bound as {"5", "3"}; every row holding it is changed, and the int count
		// comes back widened to long.
		return context.getContentResolver().update(recordCloudUri ,values, String.format("%s =? and %s =?", "Fk_id_record","Fk_id_cloud"), new String[]{String.valueOf(id_record),String.valueOf(id_cloud)});
	}
	
	public static int bulkInsert (Context context,ContentValues[] values)
	{
		// Returns the count the provider reports inserted for the whole array in one call.
		return context.getContentResolver().bulkInsert(recordCloudUri,values);
	}
	
	public static Cursor query(Context context,String[] projection,String Where,String[] whereArgs,String order)
	{
		return context.getContentResolver().query(recordCloudUri,projection,Where,whereArgs,order);
	}

	public static Cursor queryFileNames(Context context,String Where)
	{
		// No arguments are bound and no order is passed, so rows come in whatever order the
		// provider gives.
		return context.getContentResolver().query(fileNameUri,null,Where,null,null);
	}
	
	
	public static Cursor getCloudList(Context context)
	{
		return context.getContentResolver().query(cloudListUri,null,null,null,null);
	}
	
	public static Cursor queryClouds(Context context , String Where,String order)
	{
		// Where has no bound arguments, so values must already be in its text.
		return context.getContentResolver().query(cloudUri,null,Where,null,order);
	}


	public static Uri insert(Context context,ContentValues values)
	{
		return context.getContentResolver().insert(recordCloudUri,values);
	}

	public static int update(Context context,ContentValues values,String Where,String[] whereArgs)
	{
		return context.getContentResolver().update(recordCloudUri,values,Where,whereArgs);
	}
	
	
	/** The cloud rows of the record {@code recordId} (where its file lies). */
	public static Cursor queryByRecord(Context context, int recordId) { return getByRecordId(context, recordId); }
}
