/*
 * Reads one key/value setting from a settings table named by the caller. querySetting builds a
 * KEY=? query, and getSettingValue returns that row's VALUE or a supplied default.
 */
package app.recorder.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class SettingsQuery
{
	/**
	 Получение одной записи.
	 */
	public static Cursor querySetting(SQLiteDatabase db, String table, String settingKey)
	{
		Cursor cursor = null;
		
		//удаление пробелов с обоих концов строки
		settingKey = settingKey.trim();
		
		// The key is trimmed first, so " a " matches a row stored as "a"; a null key throws on
		// trim.
		String[] columns = { "KEY", "VALUE" };
		String selection = String.format("%s=?", "KEY");
		String[] selectionArgs = { settingKey };
		
		// The key is bound as a parameter, but the table name goes into the SQL as given. The
		// caller owns the returned cursor and must close it.
		cursor = db.query
				(
						table,
						columns,
						selection,
						selectionArgs,
						null,
						null,
						null
				);
		
		return cursor;
	}
	
	
	public static String getSettingValue(SQLiteDatabase db, String table, String settingKey, String settingDefValue)
	{
		Cursor cursor =  null;
		
		try
		{
			cursor = SettingsQuery.querySetting(db, table, settingKey);
			
			// KEY is unique in the settings tables, so at most one row matches; a missing key
			// returns the default.
			if (cursor.moveToFirst())
			{
				return cursor.getString(cursor.getColumnIndex("VALUE"));
			}
			else
			{
				return settingDefValue;
			}
			
		}
		finally
		{
			// The finally block closes the cursor on both return paths, and also when getString
			// throws.
			if (cursor != null)
			{
				cursor.close();
			}
		}
	}

	
}
