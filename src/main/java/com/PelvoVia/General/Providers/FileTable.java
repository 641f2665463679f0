/*
 * Gives ContentResolver access to rows at four URIs from DBContentProvider.SyncUris. fileUri takes
 * every write and the single-row reads, while recordUri, fileNameUri and fileListUri are only
 * queried. A single row is reached either by its id appended to fileUri or by an "_id =?"
 * selection with the id bound. Later methods forward to getById and updateById, and each Cursor
 * returned is the caller's to close.
 */
package com.PelvoVia.General.Providers;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

import utils.ActivityLauncher;

public class FileTable
{
	public static final Uri fileUri = DBContentProvider.SyncUris.fileUri;
	public static final Uri recordUri = DBContentProvider.SyncUris.recordUri;
	public static final Uri fileNameUri = DBContentProvider.SyncUris.fileNameUri;
	public static final Uri fileListUri = DBContentProvider.SyncUris.fileListUri;

	public static int deleteById(Context context , int file_id)
	{
		// The id is appended to the path and no selection is passed, so which row is removed rests
		// on how the provider reads the path. The result is the count deleted.
		return context.getContentResolver().delete(ContentUris.withAppendedId(fileUri, file_id), null, null);
	}
	
	public static int delete(Context context , String w , String[] whereArgs)
	{
		// A null w here removes every row at fileUri.
		return context.getContentResolver().delete(fileUri, w, whereArgs);
	}

	public static Cursor getAll(Context context)
	{
		return context.getContentResolver().query(fileUri,null,null,null,null);
	}

	public static Cursor query(Context context , String[] projection,String w , String[] whereArgs , String order)
	{
		 return context.getContentResolver().query(fileUri, projection,w,whereArgs, order);
	}

	public static Cursor getById(Context context , int file_id)
	{
		return context.getContentResolver().query(ContentUris.withAppendedId(fileUri,file_id), null, null, null, null);
	}

	public static Cursor getById(Context context , String[] projection, int fileId)
	{
		// Same row as the two-argument getById, but only the columns in projection; a null
		// projection returns them all.
		return context.getContentResolver().query(ContentUris.withAppendedId(fileUri,fileId), projection, null , null , null);
	}

	public static Cursor getByIds(Context context , ArrayList<Integer> FileArray)
	{
		// The selection text comes from ActivityLauncher.buildSelection over "_id" and FileArray,
		// with no bound arguments.
		return context.getContentResolver().query(fileUri, null, ActivityLauncher.buildSelection("_id",FileArray), null, null);
	}

	public static Cursor getByNameFile(Context context ,String NameFile)
	{
		// NameFile is bound, so only an exact name matches, and quotes in it need no escaping.
		return context.getContentResolver().query(fileUri,null,String.format("%s =?","NameFile"),new String[] {NameFile},null);
	}
	
	public static Cursor queryFileNames(Context context,String w,String order)
	{
		// Here and in queryRecords the selection has no arguments, so any values must be written
		// into w.
		return context.getContentResolver().query(fileNameUri,null,w,null,order);
	}
	
	public static Cursor queryRecords(Context context,String w,String order)
	{
		return context.getContentResolver().query(recordUri,null,w,null,order);		
	}
	
	public static Cursor getFileList(Context context)
	{
		return context.getContentResolver().query(fileListUri,null,null,null,null);
	}

	public static Uri insert(Context context, ContentValues values)
	{
		return context.getContentResolver().insert(fileUri,values);
	}

	public static int update(Context context, ContentValues values,String Where,String[] whereArgs)
	{
		return context.getContentResolver().update(fileUri,values,Where,whereArgs);
	}

	public static long updateById(Context context, ContentValues values, int _id)
	{
		// The bound id keeps the selection fixed: _id 4 gives "_id =?" with {"4"}. The resolver's
		// int count is widened to long, so the int-returning update overload casts it back without
		// loss.
		return context.getContentResolver().update(fileUri,values, String.format("%s =?","_id"), new String[] { String.valueOf(_id)});
	}


	/** The row of the record {@code id} (the voice record editor's query). */
	public static Cursor queryById(Context context, int id) { return getById(context, id); }

	/** Changes the row of the record {@code id}; the number of rows changed. */
	public static int update(Context context, ContentValues values, int id) { return (int) updateById(context, values, id); }
}
