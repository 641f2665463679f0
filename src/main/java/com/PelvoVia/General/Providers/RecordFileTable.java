/*
 * Reads and writes call records at two URIs from DBContentProvider.RecordTimeUris: fileUri takes
 * all writes and most reads, and fileListUri is only queried. A record is selected by its id
 * appended to the path, by an "_id =?" selection with the id bound, or by selection text that
 * ActivityLauncher builds from a List or an int array. The final four methods forward to insert,
 * getById, getByIds and query. Each Cursor returned is the caller's to close.
 */
package com.PelvoVia.General.Providers;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.List;

import utils.ActivityLauncher;

public class RecordFileTable
{
	public static final Uri fileUri = DBContentProvider.RecordTimeUris.fileUri;
	public static final Uri fileListUri = DBContentProvider.RecordTimeUris.fileListUri;
	
	public static long deleteById (Context context,int id)
	{
		// No selection is passed, so which row is removed rests on how the provider reads the id
		// in the path. The int count is widened to long.
		return context.getContentResolver().delete(ContentUris.withAppendedId(fileUri, id), null, null);
	}
	
	public static Cursor getById(Context context,int id)
	{
		return context.getContentResolver().query(ContentUris.withAppendedId(fileUri,id), null, null, null, null);
	}
	
	public static Cursor getById(Context context,String[] projection,int id)
	{
		// Returns only the columns in projection, or all of them when projection is null.
		return context.getContentResolver().query(ContentUris.withAppendedId(fileUri,id), projection, null , null , null);
	}
	
	public static Cursor getByIds(Context context,List<Integer> FileArray)
	{
		// The selection text comes from ActivityLauncher.buildSelection for "_id" and the list,
		// with no bound arguments.
		return context.getContentResolver().query(fileUri,null,ActivityLauncher.buildSelection("_id",FileArray),null,null);
	}
	
	public static Cursor getByIdArray(Context context,int[] zFileArray)
	{
		// This is the int[] counterpart of getByIds; its selection text comes from
		// ActivityLauncher.buildSelectionFromArray.
		return context.getContentResolver().query(fileUri,null, ActivityLauncher.buildSelectionFromArray("_id", zFileArray),null,null);
	}
	
	public static Cursor getByNameFile (Context context,String NameFile)
	{
		// The name is bound, so only an exact match is returned.
		return context.getContentResolver().query(fileUri,null,String.format("%s = ?", "NameFile"), new String[] { NameFile}, null);
	}
	
	public static long updateById(Context context,ContentValues values,int id)
	{
		// An id of 8 gives "_id =?" with {"8"}; the int count comes back widened to long.
		return context.getContentResolver().update(fileUri, values, String.format("%s =?", "_id"), new String[] { String.valueOf(id)});
	}
	
	
	public static int delete(Context context,String w,String[] whereArgs)
	{
		// A null w removes every row at fileUri.
		return context.getContentResolver().delete(fileUri, w, whereArgs);
	}
	
	public static Cursor getAll (Context context)
	{
		return context.getContentResolver().query(fileUri,null,null,null,null);
	}
	
	public static Cursor query(Context context, String[] projection, String w,String[] whereArgs, String order)
	{
		 return context.getContentResolver().query(fileUri, projection,w,whereArgs, order);
	}

	public static Cursor queryFileList (Context context,String w,String order)
	{
		// w has no bound arguments, so any values must be in its text.
		return context.getContentResolver().query(fileListUri,null,w, null,order);
	}


    public static Uri insert(Context context,ContentValues values)
    {
        return context.getContentResolver().insert(fileUri,values);
    }

    /** Adds a call record (as insert). */
    public static Uri insertRow(Context context, ContentValues values)
    {
        return insert(context, values);
    }
	
	public static int update(Context context, ContentValues values, String w, String[] whereArgs)
	{
		return context.getContentResolver().update(fileUri, values, w, whereArgs);
	}

	/** The call record {@code id} (as getById). */
	public static Cursor queryById(Context context, int id)
	{
		// Uses the id appended to the path, not a bound selection.
		return getById(context, id);
	}

	/** The call records of {@code ids} (as getByIds). */
	public static Cursor queryByIds(Context context, List<Integer> ids)
	{
		// The selection is built by ActivityLauncher.buildSelection through getByIds.
		return getByIds(context, ids);
	}

	/** The call records {@code w} selects (as query). */
	public static Cursor queryWhere(Context context, String[] projection, String w, String[] whereArgs, String order)
	{
		// The projection, arguments and order all pass through unchanged.
		return query(context, projection, w, whereArgs, order);
	}
}
