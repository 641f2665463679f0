/*
 * Stores typed settings as KEY/VALUE rows, reached through a ContentResolver at a given Uri, with
 * one SQLiteDatabase overload for reading strings. Each getter queries rows whose KEY equals the
 * trimmed key and reads VALUE from the first row. It returns the caller's default when the cursor
 * is null or empty, and closes the cursor in finally. Each setter trims the key, packs KEY and
 * VALUE into ContentValues and passes them to updateOrInsertValuesSettings.
 */
package com.PelvoVia.General.DataModel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class HelperValueSettingsDB
{

	public static int getValueSettings(Context context, Uri uriTable, String key, int defaultValue)
	{
		Cursor cursor = null;
		try
		{
			cursor = getCursorSettings(context, uriTable, key);  
			// A null cursor from the resolver and an empty result both fall back to defaultValue.
			// With duplicate keys only the first row is read.
			if (cursor == null || !cursor.moveToFirst()) return defaultValue;
			return cursor.getInt(cursor.getColumnIndex("VALUE"));
		}
		finally
		{
			if (cursor != null) cursor.close();
		}
	}

	public static void setValueSettings(Context context, Uri uriTable, String key, int value)
	{
		// The trimmed key is both stored in KEY and used in the lookup, so " a " and "a" address
		// the same row.
		key = key.trim();
		ContentValues values = new ContentValues();
		values.put("KEY", key);
		values.put("VALUE", value);
		updateOrInsertValuesSettings(context, uriTable, key, values);
	}

	public static long getValueSettings(Context context, Uri uriTable, String key, long defaultValue)
	{
		Cursor cursor = null;
		try
		{
			cursor = getCursorSettings(context, uriTable, key);
			if (cursor == null || !cursor.moveToFirst()) return defaultValue;
			return cursor.getLong(cursor.getColumnIndex("VALUE"));
		}
		finally
		{
			if (cursor != null) cursor.close();
		}
	}

	public static void setValueSettings(Context context, Uri uriTable, String key, long value)
	{
		key = key.trim();
		ContentValues values = new ContentValues();
		values.put("KEY", key);
		values.put("VALUE", value);
		updateOrInsertValuesSettings(context, uriTable, key, values);
	}
	
	public static String getValueSettings(Context context, Uri uriTable, String key, String defaultValue)
	{
		 Cursor cursor = null;
		 try
		 {
			 cursor = getCursorSettings(context, uriTable, key);
			 if (cursor == null || !cursor.moveToFirst()) return defaultValue;
			 return cursor.getString(cursor.getColumnIndex("VALUE"));
		 }
		 finally
		 {
			 if (cursor != null) cursor.close();
		 }
	}
	
	public static String getValueSettings(SQLiteDatabase db, String tableName, String key, String defaultValue)
	{
		 Cursor cursor = null;
		 try
		 {
			 cursor = getCursorSettings(db, tableName, key);
			 // SQLiteDatabase.query returns a cursor rather than null, so only the empty case is
			 // checked.
			 if (!cursor.moveToFirst()) return defaultValue;
			 return cursor.getString(cursor.getColumnIndex("VALUE"));
		 }
		 finally
		 {
			 if (cursor != null) cursor.close();
		 }
	}
	
	public static void setValueSettings(Context context, Uri uriTable, String key, String value)
	{
		key = key.trim();
		ContentValues values = new ContentValues();
		values.put("KEY", key);
		values.put("VALUE", value);
		updateOrInsertValuesSettings(context, uriTable, key, values);
	}
	
	public static Boolean getValueSettings(Context context, Uri uriTable, String key, Boolean defaultValue)
	{
		Cursor cursor = null;
		try
		{
			cursor = getCursorSettings(context, uriTable, key); 
			if (cursor == null || !cursor.moveToFirst()) return defaultValue;  
			// Any value above zero reads true: a stored 1 gives true, while 0 or a negative value
			// gives false.
			if (cursor.getInt(cursor.getColumnIndex("VALUE")) > 0) return true;
			return false;
		}
		finally
		{
			if (cursor != null) cursor.close();
		}
	}

	public static void setValueSettings(Context context, Uri uriTable, String key, Boolean value)
	{ 
		key = key.trim();
		ContentValues values = new ContentValues();
		values.put("KEY", key);
		values.put("VALUE", value);
		updateOrInsertValuesSettings(context, uriTable, key, values);
	}	
	
	public static Cursor getCursorSettings(Context context, Uri uriTable, String key)
	{
		key = key.trim();
		// The key is bound as a selection argument to "KEY=?" rather than placed in the SQL text.
		// No sort order is given.
		Cursor cursor = context.getContentResolver()
								  .query(uriTable, 
									     new String[] {"KEY", "VALUE"}, 
									     String.format("%s=?", "KEY"),
									     new String[] {key},
									     null);
		return cursor;
	}
	
	public static Cursor getCursorSettings(SQLiteDatabase db, String tableName, String key)
	{
		key = key.trim();
		Cursor cursor = db.query(tableName, 
				                 new String[] {"KEY", "VALUE"}, 
				                 String.format("%s=?", "KEY"),
				                 new String[] {key},
				                 null, null, null);
		return cursor;
	}	

	// Updates the row with the given key, inserting it if nothing was updated
	public static void updateOrInsertValuesSettings(Context context, Uri uriTable, String key, ContentValues values)
	{
		key = key.trim();
		// update returns the number of rows it changed. When duplicate keys exist, all of them get
		// the new VALUE. A row is inserted only when that count is 0.
		if (context.getContentResolver()
				   .update(uriTable, 
				   		   values, 
				   		   String.format("%s=?", "KEY"),
				   		   new String[] {key}) < 1)
		{
			context.getContentResolver().insert(uriTable, values);
		}
	}

}
