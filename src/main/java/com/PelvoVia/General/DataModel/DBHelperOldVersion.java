/*
 * Opens the SQLite file CallRecord.db at schema version 6. On first creation it builds two tables.
 * RECORDS holds file name, path, phone, name, duration, date-time, group, favorite and comment
 * columns. EXCEPTION holds title, phone, type and action columns. Upgrades leave the existing
 * tables untouched.
 */
package com.PelvoVia.General.DataModel;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelperOldVersion extends SQLiteOpenHelper
{
	public static final String  DB_NAME           = "CallRecord.db";
	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade on existing files, and that method
	 * changes nothing, so a changed schema reaches only newly created databases.
	 */
	public static final int     DB_VERSION        = 6;
	/**
	 * _id is the row id column name that Android cursor adapters look for.
	 */
	public static final String  KEY_ID            = "_id";
	public static final String  KEY_COUNT         = "_count";
	public static final String  TABLE_RECORDS     = "RECORDS";
	public static final String  KEY_REC_NAME_FILE        = "NameFile";
	public static final String  KEY_REC_PATH_FILE        = "PathFile";
	public static final String  KEY_REC_PHONE_SUBSCR    = "PhoneSubscr";
	public static final String  KEY_REC_NAME_SUBSCR      = "NameSubscr";
	public static final String  KEY_REC_DURACTION_REC = "DurationRec";
	public static final String  KEY_REC_DATE_TIME_REC    = "DateTimeRec";
	public static final String  KEY_REC_GROUP_RECORDS   = "GroupRecords";
	public static final String  KEY_REC_FAVORITE         = "Favorite";
	public static final String  KEY_REC_COMMENT          = "Comment";
	public static final String  TABLE_EXCEPTION   = "EXCEPTION";
	public static final String  KEY_EXCEP_TITLE      = "Title";
	public static final String  KEY_EXCEP_PHONE      = "Phone";
	public static final String  KEY_EXCEP_TYPE    = "Type";
	public static final String  KEY_EXCEP_ACTION   = "Action";
	
	/**
	 * NameFile, PathFile, PhoneSubscr, DateTimeRec, GroupRecords and Favorite are not null, so
	 * every insert must supply them. NameSubscr, DurationRec and Comment may be left out. The
	 * date-time is kept as an integer.
	 */
	public static final String DB_CREATE_TABLE_RECORDS = "CREATE TABLE " + TABLE_RECORDS + " ("+ 
	                                                      KEY_ID + " integer primary key autoincrement, " + 
	                                                      KEY_REC_NAME_FILE + " text not null, " +
	                                                      KEY_REC_PATH_FILE + " text not null, " +
	                                                      KEY_REC_PHONE_SUBSCR + " text not null, " +
	                                                      KEY_REC_NAME_SUBSCR + " text, " +
	                                                      KEY_REC_DURACTION_REC + " integer, " +
	                                                      KEY_REC_DATE_TIME_REC + " integer not null, " + 
	                                                      KEY_REC_GROUP_RECORDS + " integer not null, " +
	                                                      KEY_REC_FAVORITE + " integer not null, " +
	                                                      KEY_REC_COMMENT + " text);"; 	
	
	/**
	 * Title, Type and Action are required, while Phone may be null.
	 */
	public static final String DB_CREATE_TABLE_BLACK_WHITE_LIST = "CREATE TABLE " + TABLE_EXCEPTION + " ("+ 
	                                                               KEY_ID + " integer primary key autoincrement, " + 
	                                                               KEY_EXCEP_TITLE + " text not null, " + 
	                                                               KEY_EXCEP_PHONE + " text, " +
	                                                               KEY_EXCEP_TYPE + " integer not null, " + 
	                                                               KEY_EXCEP_ACTION + " integer not null);";
	 
	/**
	 * IF EXISTS lets the drop run without error when the table is absent.
	 */
	public static final String DB_DROP_TABLE_RECORDS = "DROP TABLE IF EXISTS " + TABLE_RECORDS; 
	public static final String DB_DROP_TABLE_BLACK_WHITE_LIST = "DROP TABLE IF EXISTS " + TABLE_EXCEPTION;

	public DBHelperOldVersion(Context context) 
	{    
		// A null factory gives default cursors. SQLiteOpenHelper opens or creates the file only on
		// the first getReadableDatabase or getWritableDatabase call.
		super(context, DB_NAME, null, DB_VERSION);	    
	} 
	    
	@Override   
	public void onCreate(SQLiteDatabase db) 
	{    
		// SQLiteOpenHelper runs onCreate only when the file has no schema yet, inside one
		// transaction, so both tables are created together or not at all.
		db.execSQL(DB_CREATE_TABLE_RECORDS);
		db.execSQL(DB_CREATE_TABLE_BLACK_WHITE_LIST);
	}
	    
	// No schema migrations for the old database
	@Override   
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}
}
