/*
 * Opens CallRecord.db at schema version 6. When the file is first created, it builds two tables.
 * RECORDS holds one row per recording, with file, subscriber, duration, time, group, favourite and
 * comment fields. EXCEPTION has the same columns as the EXCEPTION table in PelvoVia.db.
 */
package app.recorder.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * A separate database, CallRecord.db, with its own version, independent of PelvoVia.db.
 */
public class CallRecordDbHelper extends SQLiteOpenHelper
{
	
	public CallRecordDbHelper(Context context)
	{
		// The stored version is compared with 6 on open. A lower stored version calls onUpgrade,
		// and a higher one makes the base class refuse to open the file.
		super(context, "CallRecord.db", null, 6);
	}
	
	
	@Override
	public void onCreate(SQLiteDatabase db)
	{
		//таблица «Записи разговоров» Records
		db.execSQL("CREATE TABLE RECORDS (_id integer primary key autoincrement, " +
                           "NameFile text not null, PathFile text not null, " +
		                   "PhoneSubscr text not null, NameSubscr text, " +
                           "DurationRec integer, DateTimeRec integer not null, " +
		                   "GroupRecords integer not null, Favorite integer not null, " +
                           "Comment text);");
		db.execSQL("CREATE TABLE EXCEPTION (_id integer primary key autoincrement, " +
                           "Title text not null, Phone text, Type integer not null, " +
		                   "Action integer not null);");
    }

	
	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion)
	{
	}
	

}
