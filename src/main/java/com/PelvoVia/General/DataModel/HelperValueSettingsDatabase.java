/*
 * Stores typed settings as KEY/VALUE rows in a named table of an open SQLiteDatabase, the same way
 * the ContentResolver helper does. Getters query by trimmed key, read VALUE from the first row or
 * return the default, and close the cursor in finally. Setters trim the key, build KEY/VALUE
 * ContentValues and hand them to updateOrInsertValuesSettings, which inserts only when the update
 * touched nothing.
 */
package com.PelvoVia.General.DataModel;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class HelperValueSettingsDatabase
{

	public static int getValueSettings(SQLiteDatabase db, String tableName, String key, int defaultValue)
	{
		Cursor cursor = null;
		try
		{
			cursor = getCursorSettings(db, tableName, key);  
			if (cursor == null || !cursor.moveToFirst()) return defaultValue;
			// getInt reads VALUE through SQLite's numeric conversion, so a stored text value that
			// is not a number yields 0 rather than the default.
			return cursor.getInt(cursor.getColumnIndex("VALUE"));
		}
		finally
		{
			if (cursor != null) cursor.close();
		}
	}

	public static void setValueSettings(SQLiteDatabase db, String tableName, String key, int value)
	{
		key = key.trim();
		ContentValues values = new ContentValues();
		values.put("KEY", key);
		values.put("VALUE", value);
		updateOrInsertValuesSettings(db, tableName, key, values);
	}

	public static long getValueSettings(SQLiteDatabase db, String tableName, String key, long defaultValue)
	{
		Cursor cursor = null;
		try
		{
			cursor = getCursorSettings(db, tableName, key);
			if (cursor == null || !cursor.moveToFirst()) return defaultValue;
			return cursor.getLong(cursor.getColumnIndex("VALUE"));
		}
		finally
		{
			if (cursor != null) cursor.close();
		}
	}

	public static void setValueSettings(SQLiteDatabase db, String tableName, String key, long value)
	{
		key = key.trim();
		ContentValues values = new ContentValues();
		values.put("KEY", key);
		values.put("VALUE", value);
		updateOrInsertValuesSettings(db, tableName, key, values);
	}
	
	public static String getValueSettings(SQLiteDatabase db, String tableName, String key, String defaultValue)
	{
		 Cursor cursor = null;
		 try
		 {
			 cursor = getCursorSettings(db, tableName, key);
			 // db.query does not return null, so an empty cursor is the only case that returns
			 // defaultValue.
			 if (!cursor.moveToFirst()) return defaultValue;
			 return cursor.getString(cursor.getColumnIndex("VALUE"));
		 }
		 finally
		 {
			 if (cursor != null) cursor.close();
		 }
	}

	public static void setValueSettings(SQLiteDatabase db, String tableName, String key, String value)
	{
		key = key.trim();
		ContentValues values = new ContentValues();
		values.put("KEY", key);
		values.put("VALUE", value);
		updateOrInsertValuesSettings(db, tableName, key, values);
	}

	public static Boolean getValueSettings(SQLiteDatabase db, String tableName, String key, Boolean defaultValue)
	{
		Cursor cursor = null;
		try
		{
			cursor = getCursorSettings(db, tableName, key);
			if (!cursor.moveToFirst()) return defaultValue;
			// A stored 1 reads true; 0 or any negative value reads false.
			if (cursor.getInt(cursor.getColumnIndex("VALUE")) > 0) return true;
			return false;
		}
		finally
		{
			if (cursor != null) cursor.close();
		}
	}

	public static void setValueSettings(SQLiteDatabase db, String tableName, String key, Boolean value)
	{ 
		key = key.trim();
		ContentValues values = new ContentValues();
		values.put("KEY", key);
		values.put("VALUE", value);
		updateOrInsertValuesSettings(db, tableName, key, values);
	}	

	public static Cursor getCursorSettings(SQLiteDatabase db, String tableName, String key)
	{
		key = key.trim();
		// The key is bound to "KEY=?" as an argument, with no grouping, having or ordering.
		return db.query(tableName, 
				        new String[] {"KEY", "VALUE"}, 
				        String.format("%s=?", "KEY"),
				        new String[] {key},
				        null, null, null);
	}

	// Updates the row with the given key, inserting it if nothing was updated
	public static void updateOrInsertValuesSettings(SQLiteDatabase db, String tableName, String key, ContentValues values)
	{
		key = key.trim();
		// update returns the number of changed rows, so every row whose KEY matches gets the new
		// VALUE. Only when none matched is a new row inserted.
		if (db.update(tableName, 
				      values, 
				      String.format("%s=?", "KEY"),
				      new String[] {key}) < 1) db.insert(tableName, null, values);
	}	

}
