/*
 * Reads and writes cloud rows for records at four URIs from DBContentProvider.ContactUris.
 * recordCloudUri takes every write and the record-keyed queries, while cloudUri, cloudListUri and
 * fileNameUri are only read. Rows are keyed by Fk_id_record and Fk_id_cloud. Reads write the ids
 * into the selection text, and updateByRecordAndCloud binds them. The three closing methods only
 * forward to query, update and queryFileNames, and each Cursor returned is the caller's to close.
 */
package com.PelvoVia.General.Providers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class RecordCloudTable
{
	public static final Uri recordCloudUri = DBContentProvider.ContactUris.recordCloudUri;
	public static final Uri cloudUri = DBContentProvider.ContactUris.cloudUri;
	public static final Uri cloudListUri = DBContentProvider.ContactUris.cloudListUri;
	public static final Uri fileNameUri = DBContentProvider.ContactUris.fileNameUri;

	public static Cursor getByRecordId(Context context,int id_record)
	{
		// The id is inlined: record 12 gives "Fk_id_record = 12", and all that record's cloud rows
		// come back with no set order.
		return context.getContentResolver().query(recordCloudUri,null, String.format("%s = %s", "Fk_id_record",id_record),null,null);
	}

	public static Cursor getByRecordAndCloud(Context context, int id_record,int id_cloud)
	{
		// Record 5 and cloud 3 give "Fk_id_record = 5 and Fk_id_cloud = 3".
		return context.getContentResolver().query(recordCloudUri, null, String.format("%s = %s and %s = %s","Fk_id_record", id_record, "Fk_id_cloud", id_cloud), null, null);
	}

	public static long updateByRecordAndCloud(Context context,ContentValues values,int id_record,int id_cloud)
	{
		// The pair is bound as {"5", "3"}, and every row holding it is changed; the int count is
		// widened to long.
		return context.getContentResolver().update(recordCloudUri ,values, String.format("%s =? and %s =?", "Fk_id_record","Fk_id_cloud"), new String[]{String.valueOf(id_record),String.valueOf(id_cloud)});
	}
	
	public static int bulkInsert (Context context,ContentValues[] values)
	{
		// A single resolver call inserts the whole array, and the count the provider reports is
		// returned.
		return context.getContentResolver().bulkInsert(recordCloudUri,values);
	}
	
	public static Cursor query(Context context,String[] projection,String Where,String[] whereArgs,String order)
	{
		return context.getContentResolver().query(recordCloudUri,projection,Where,whereArgs,order);
	}

	public static Cursor queryFileNames(Context context,String Where)
	{
		// Where goes through with no arguments and no order, so its values must already be written
		// into it.
		return context.getContentResolver().query(fileNameUri,null,Where,null,null);
	}
	
	
	public static Cursor getCloudList(Context context)
	{
		return context.getContentResolver().query(cloudListUri,null,null,null,null);
	}
	
	public static Cursor queryClouds(Context context , String Where,String order)
	{
		// As in queryFileNames, Where is passed without arguments.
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

	/** The records' cloud rows {@code w} selects (as query). */
	public static Cursor queryWhere(Context context, String[] projection, String w, String[] whereArgs, String order)
	{
		// Arguments pass through unchanged, so w and whereArgs follow the same rules as in query.
		return query(context, projection, w, whereArgs, order);
	}

	/** Updates the records' cloud rows {@code w} selects (as update). */
	public static int updateWhere(Context context, ContentValues values, String w, String[] whereArgs)
	{
		// Returns the row count that update gives back.
		return update(context, values, w, whereArgs);
	}

	/** The records' cloud rows with their files' names and places (FileLocationReal) that {@code w} selects (as queryFileNames). */
	public static Cursor queryFileWhere(Context context, String w)
	{
		// With no whereArgs parameter, any values must already be written into w.
		return queryFileNames(context, w);
	}
}
