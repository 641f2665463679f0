/*
 * Creates the SQLite database file with two tables: one row per recorded call and one row per
 * exception rule, each rule holding a title, an optional phone, a type and an action. Column names
 * are public constants so query code can use them. The create statements run only when the
 * database file does not exist yet.
 */
package com.BraleMex.logic;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

	 public static final String TABLE_EXCEPTION		 	= "EXCEPTION";

	 public static final String TABLE_RECORDS		 	= "RECORDS";

	 /**
	  * SQLiteOpenHelper compares this value with the version stored in the file, and a higher
	  * value causes onUpgrade to run on an existing database.
	  */
	 public static final int    DB_VERSION                      = 6;
	 public static final String DB_NAME                         = "CallRecord.db";

	 /**
	  * The _id name is the column that Android cursor adapters expect as a row key.
	  */
	 public static final String KEY_ID					= "_id";	
	 public static final String KEY_COUNT				= "_count";		 
	 public static final String KEY_REC_NAME_FILE		= "NameFile";
	 public static final String KEY_REC_PATH_FILE		= "PathFile";
	 public static final String KEY_REC_PHONE_SUBSCR	= "PhoneSubscr";
	 public static final String KEY_REC_NAME_SUBSCR		= "NameSubscr";
	 public static final String KEY_REC_DURACTION_REC	= "DurationRec";
	 public static final String KEY_REC_DATE_TIME_REC	= "DateTimeRec";	 
	 public static final String KEY_REC_GROUP_RECORDS	= "GroupRecords";
	 public static final String KEY_REC_FAVORITE		= "Favorite";
	 public static final String KEY_REC_COMMENT	  		= "Comment";
	 
	 
	 public static final String KEY_EXCEP_TITLE = "Title";
	 public static final String KEY_EXCEP_PHONE = "Phone";
	 public static final String KEY_EXCEP_TYPE = "Type";
	 public static final String KEY_EXCEP_ACTION = "Action";
	 
	 
	 public DBHelper(Context context) {		 	          
		 super(context, DB_NAME, null, DB_VERSION);
	  }

	  @Override
	  public void onCreate(SQLiteDatabase db) 
	  {
		  // Both tables are created in this single callback, so a new install gets the full schema
		  // at once.
		  db.execSQL(DB_CREATE_TABLE_RECORDS);
		  db.execSQL(DB_CREATE_TABLE_BLACK_WHITE_LIST);
	  }

	  /**
	   * When DB_VERSION is raised, this runs against the existing file and leaves both tables as
	   * they are.
	   */
	  @Override
	  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	  }
	  
	  /**
	   * The trailing numbers give each column's index in a full-row cursor; for example,
	   * DateTimeRec is column 6 and Favorite is column 8.
	   */
	  public static final String DB_CREATE_TABLE_RECORDS = 
			    "CREATE TABLE " + TABLE_RECORDS + " (" +
			    KEY_ID + " integer primary key autoincrement, " +						//0
			    KEY_REC_NAME_FILE + " text not null, " +								//1
			    KEY_REC_PATH_FILE + " text not null, " +								//2
			    KEY_REC_PHONE_SUBSCR + " text not null, " +								//3
			    KEY_REC_NAME_SUBSCR + " text, " +										//4
			    KEY_REC_DURACTION_REC + " integer, " +									//5
			    KEY_REC_DATE_TIME_REC + " integer not null, " +							//6
			    KEY_REC_GROUP_RECORDS + " integer not null, " +							//7
			    KEY_REC_FAVORITE + " integer not null, " +							    //8
			    KEY_REC_COMMENT + " text" +                                             //9
			    ");";
	  
	  /**
	   * IF EXISTS keeps the statement from failing when the table is absent.
	   */
	  public static final String DB_DROP_TABLE_RECORDS = 
			    "DROP TABLE IF EXISTS " + TABLE_RECORDS;
	  
	  /**
	   * Type and Action hold small integer codes. ExceptionsAdapter shows type 1 with the phone
	   * number in parentheses and type 2 with the group label. It labels action 1 with
	   * edvActionNoRecord and action 2 with edvActionRecord. Phone may be null.
	   */
	  public static final String DB_CREATE_TABLE_BLACK_WHITE_LIST = 
			    "CREATE TABLE " + TABLE_EXCEPTION + " (" +
			    KEY_ID + " integer primary key autoincrement, " +						//0
			    KEY_EXCEP_TITLE + " text not null, " +									//1
			    KEY_EXCEP_PHONE + " text, " +                                   		//2
			    KEY_EXCEP_TYPE + " integer not null, " +								//3
			    KEY_EXCEP_ACTION + " integer not null" +                      			//4
			    ");";
	  
	  public static final String DB_DROP_TABLE_BLACK_WHITE_LIST = 
			    "DROP TABLE IF EXISTS " + TABLE_EXCEPTION;
}
