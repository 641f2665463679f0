/*
 * Reads one int or string column, by column name, from a cursor, returning -1 or an empty string
 * when the cursor is null. The four-argument forms can first move to the first row, giving the
 * same fallback when there is none, and can close the cursor in finally whichever way the read
 * ends.
 */
package com.PelvoVia.General.DataModel;

import android.database.Cursor;

public class CursorHelper
{
	public static int getInt(Cursor cursor, String key)
	{
		if (cursor == null) return -1;
		return cursor.getInt(cursor.getColumnIndex(key));
	}
	
	/**
	 * The Boolean flags are unboxed, so both must be non-null.
	 */
	public static int getInt(Cursor cursor, String key, Boolean moveToFirst, Boolean closeOnFinally)
	{
		if (cursor == null) return -1;
		try
		{
			if (moveToFirst)
			{
				if (cursor.moveToFirst()) return getInt(cursor, key);
				return -1;
			}
			return getInt(cursor, key);
		}
		finally
		{
			if (closeOnFinally && cursor != null) cursor.close();
		}
	}

	public static String getString(Cursor cursor, String key)
	{
		if (cursor == null) return "";
		return cursor.getString(cursor.getColumnIndex(key));
	}
	
	public static String getString(Cursor cursor, String key, Boolean moveToFirst, Boolean closeOnFinally)
	{
		if (cursor == null) return "";
		try
		{
			if (moveToFirst)
			{
				if (cursor.moveToFirst()) return getString(cursor, key);
				return "";
			}
			return getString(cursor, key);
		}
		finally
		{
			if (closeOnFinally && cursor != null) cursor.close();
		}
	}
	
}
