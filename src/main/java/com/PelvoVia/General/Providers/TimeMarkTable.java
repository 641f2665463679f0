/*
 * Reads and writes time marks at timeMarkUri from DBContentProvider.TimeMarkUris, keyed by
 * Fk_id_record and TimeMark. The neighbour queries compare TimeMark as quoted text with the
 * segment start formatted by ActivityLauncher.formatTimeMark. Each Cursor returned is the caller's
 * to close.
 */
package com.PelvoVia.General.Providers;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import utils.ActivityLauncher;

public class TimeMarkTable
{
	public static final Uri timeMarkUri = DBContentProvider.TimeMarkUris.timeMarkUri;

	public static int deleteById(Context context,int idTimeMark)
	{
		// The mark is addressed by its id appended to the path, with no selection; the count
		// deleted is returned.
		return context.getContentResolver().delete(ContentUris.withAppendedId(timeMarkUri, idTimeMark), null, null);
	}

	public static Cursor getMarksAfter(Context context,int id_record,int startSegmentTime)
	{
		// Ascending order over marks above the formatted start makes the first row the nearest
		// later mark by text order.
		return context.getContentResolver().query(timeMarkUri,null, String.format("%s = %s and %s > '%s'", "Fk_id_record",id_record ,"TimeMark",ActivityLauncher.formatTimeMark(startSegmentTime)),null,"TimeMark asc");
	}
	
	public static Cursor getMarksBefore(Context context,int id_record,int startSegmentTime)
	{
		// Descending order over marks below the start puts the nearest earlier mark first. A mark
		// equal to the start is left out here and in getMarksAfter.
		return context.getContentResolver().query(timeMarkUri,null, String.format("%s = %s and %s < '%s'", "Fk_id_record",id_record ,"TimeMark",ActivityLauncher.formatTimeMark(startSegmentTime)),null,"TimeMark desc");
	}
	
	public static Cursor getMarkAt(Context context,int id_record,String times)
	{
		// Only the mark is bound; times must already be in the stored form, and a null becomes the
		// text "null".
		return context.getContentResolver().query(timeMarkUri,null, String.format("%s = %s and %s = ?", "Fk_id_record",id_record ,"TimeMark"),new String[] { String.valueOf(times)},null);
	}
	
	public static Cursor getById(Context context,int id_mark)
	{
		return context.getContentResolver().query(ContentUris.withAppendedId(timeMarkUri,id_mark), null, null, null, null);
	}
	
	public static Cursor getByRecordId (Context context,int id_record)
	{
		// The record id is inlined, so record 6 gives "Fk_id_record = 6".
		return context.getContentResolver().query(timeMarkUri,null, String.format("%s = %s", "Fk_id_record",id_record),null,null);
	}

	public static Uri insert(Context context,ContentValues values)
	{
		return context.getContentResolver().insert(timeMarkUri,values);
	}

	public static long updateById(Context context,ContentValues values,int _id)
	{
		// The bound id keeps the selection fixed, and the int count comes back widened to long.
		return context.getContentResolver().update(timeMarkUri,values, String.format("%s =?", "_id"), new String[] { String.valueOf(_id)});
	}
	
	
}
