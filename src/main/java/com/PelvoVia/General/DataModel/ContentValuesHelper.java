package com.PelvoVia.General.DataModel;

import android.content.ContentValues;

public class ContentValuesHelper
{

	// Negative numbers are treated as "not set" and are skipped
	public static void setLong(ContentValues cv, String key, long value)
	{
		if (value >= 0) cv.put(key, value);
	}
	
	/**
	 * Negative values, including -1, are skipped, so a caller can't write one to a column this
	 * way.
	 */
	public static void setInt(ContentValues cv, String key, int value)
	{
		if (value >= 0) cv.put(key, value);
	}
	
	public static void setString(ContentValues cv, String key, String value)
	{
		// Null leaves the key out of cv; any other value is stored with surrounding whitespace
		// removed.
		if (value != null) cv.put(key, value.trim());
	}
	
}
