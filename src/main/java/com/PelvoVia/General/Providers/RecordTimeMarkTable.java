/*
 * Reads and writes time marks at timeMarkUri from DBContentProvider.RecordCloudUris, each keyed by
 * Fk_id_record and TimeMark. The before and after queries turn a segment start into text with
 * ActivityLauncher.formatTimeMark. They compare TimeMark with it as a quoted SQL string and sort
 * so the mark nearest the start comes first. Each Cursor returned is the caller's to close.
 */
package com.PelvoVia.General.Providers;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import utils.ActivityLauncher;

public class RecordTimeMarkTable
{
	public static final Uri timeMarkUri = DBContentProvider.RecordCloudUris.timeMarkUri;

	public static int deleteById(Context context,int id)
	{
		return context.getContentResolver().delete(ContentUris.withAppendedId(timeMarkUri, id), null, null);
	}

	public static Cursor getMarksAfter(Context context,int id_record,int startSegmentTime)
	{
		// Because the value is quoted, the comparison is on text. Ascending order puts the
		// smallest TimeMark above the formatted start first, so the first row is the next mark.
		return context.getContentResolver().query(timeMarkUri,null, String.format("%s = %s and %s > '%s'", "Fk_id_record",id_record ,"TimeMark",ActivityLauncher.formatTimeMark(startSegmentTime)),null,"TimeMark asc");
	}
	
	public static Cursor getMarksBefore(Context context,int id_record,int startSegmentTime)
	{
		// Strict less-than with descending order makes the first row the largest TimeMark below
		// the start. A mark exactly at the start matches neither this nor getMarksAfter.
		return context.getContentResolver().query(timeMarkUri,null, String.format("%s = %s and %s < '%s'", "Fk_id_record",id_record ,"TimeMark",ActivityLauncher.formatTimeMark(startSegmentTime)),null,"TimeMark desc");
	}
	
	public static Cursor getMarkAt(Context context,int id_record,String times)
	{
		// The record id is inlined and the mark is bound. times gets no formatting here, and a
		// null times is bound as the text "null" by String.valueOf.
		return context.getContentResolver().query(timeMarkUri,null, String.format("%s = %s and %s = ?", "Fk_id_record",id_record ,"TimeMark"),new String[] { String.valueOf(times)},null);
	}
	
	public static Cursor getById(Context context,int id)
	{
		return context.getContentResolver().query(ContentUris.withAppendedId(timeMarkUri,id), null, null, null, null);
	}
	
	public static Cursor getByRecordId (Context context,int id_record)
	{
		// Record 6 gives "Fk_id_record = 6", and the marks come back with no set order.
		return context.getContentResolver().query(timeMarkUri,null, String.format("%s = %s", "Fk_id_record",id_record),null,null);
	}

	public static Uri insert(Context context,ContentValues values)
	{
		return context.getContentResolver().insert(timeMarkUri,values);
	}

	public static long updateById(Context context,ContentValues values,int id)
	{
		// An id of 2 gives "_id =?" with {"2"}; the int count is widened to long.
		return context.getContentResolver().update(timeMarkUri,values, String.format("%s =?", "_id"), new String[] { String.valueOf(id)});
	}

	/** The time mark {@code id} (as getById). */
	public static Cursor queryById(Context context, int id)
	{
		return getById(context, id);
	}

	/** Adds a time mark (as insert). */
	public static Uri insertRow(Context context, ContentValues values)
	{
		return insert(context, values);
	}
}
