/*
 * Reads and writes cloud status rows through the Context's ContentResolver at one URI taken from
 * DBContentProvider.CloudStatusUris. That URI is the class's only state. Each method ends in a
 * single resolver call, so the methods can be called in any order, and each Cursor returned is the
 * caller's to close.
 */
package com.PelvoVia.General.Providers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class CloudStatusTable
{
	private static final Uri uri = DBContentProvider.CloudStatusUris.uri;

	public static Cursor getActiveByCloudType(Context context , int TypeCloud)
	{
		// The type is written into the selection text, so TypeCloud 2 gives "Status = 1 and
		// TypeCloud = 2"; only rows whose Status is 1 match.
		return context.getContentResolver().query(uri ,null, String.format("%s = 1 and %s = %s", "Status", "TypeCloud",TypeCloud), null, null);
	}

	public static long updateById(Context context , ContentValues values,int id_row)
	{
		// The id is bound as an argument: id_row 7 gives "_id =?" with {"7"}. The resolver's int
		// row count comes back widened to long.
		return context.getContentResolver().update(uri ,values, String.format("%s =?", "_id"), new String[]{ String.valueOf(id_row)});
	}

	public static int deleteAll(Context context)
	{
		// With a null selection every row is removed, and the count removed is returned.
		return context.getContentResolver().delete(uri,null,null);
	}
	
	public static Cursor getAll(Context context)
	{
		  return context.getContentResolver().query(uri,null,null,null,null);
	}

	public static Uri insert (Context context , ContentValues values)
	{
		 return context.getContentResolver().insert(uri, values);
	}
	/** The cloud status row {@code id} (the record editors ask whether a cloud is set up). */
	public static Cursor queryById(Context context, int id)
	{
		return context.getContentResolver().query(uri, null, "_id = ?", new String[]{ String.valueOf(id) }, null);
	}

	/** The active cloud accounts of the cloud type {@code typeCloud} (as getActiveByCloudType). */
	public static Cursor queryByStatusAndType(Context context, int typeCloud)
	{
		return getActiveByCloudType(context, typeCloud);
	}
}
