/*
 * Creates and migrates the SQLite schema in PelvoVia.db: call and voice record tables, each with
 * comment and cloud-sync child tables, an EXCEPTION table, cloud accounts, and three key/value
 * settings tables. Foreign keys are never switched on, so AFTER DELETE triggers remove dependent
 * rows instead of cascading constraints. Further triggers stamp ModifiedDate on a record when one
 * of its tracked columns or one of its comments changes. Each insert into either record table also
 * inserts a sync row whose Fk_id_cloud comes from ACCOUNTS_CLOUD, so that table is seeded with one
 * account both on creation and in the version-33 upgrade step.
 */
package app.recorder.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import app.storage.FeatureRepository;

public class PelvoViaDbHelper extends SQLiteOpenHelper
{
	/**
	 * The string from FeatureRepository.resolvePath is joined to "PelvoVia.db" with no separator
	 * added, so it must already end with one for the file to sit inside that directory. Schema
	 * version 34 decides whether onCreate or onUpgrade runs.
	 */
	public PelvoViaDbHelper(Context context, String path)
	{
		super(context, FeatureRepository.resolvePath(path) + "PelvoVia.db", null, 34);
	}

	@Override
	public void onConfigure(SQLiteDatabase db)
	{
		super.onConfigure(db);
	}
	
	/**
	 * Builds the full version-34 schema in one pass on a file with no schema yet. Each piece added
	 * after an older version is also created in onUpgrade, so a change to a table, index or
	 * trigger here usually needs the same change there.
	 */
	@Override
	public void onCreate(SQLiteDatabase db)
	{
		//-------------------------- таблица  «Записи звонков» ----------------------------------------------
		db.execSQL(String.format("CREATE TABLE %s (_id integer primary key autoincrement, " +
				"NameFile text default '', PathFile text default '', FileSize integer default 0, " +
				"PhoneSubscr text default '', NameSubscr text default '', NameSubscr_SRC text default '', " +                
				"DurationRec integer default 0, DateTimeRec text default '', " +
				"CallType integer not null, " +
				"Favorite integer default 0, Hide integer default 0, IsEdited integer default 0, " +
				"ModifiedDate text default '', " +
				"Comment_SRC text default '', Comment text default '');", "CALL_RECORDS"));		
		//------------------------------------------------------------------------------------------
		//-------------------------- таблица  «Комментарии к разговору» ---------------------------------
		db.execSQL("CREATE TABLE CALL_RECORDS_COMMENTS (_id integer primary key autoincrement, " +
				"TimeMark text default '', Comment text default '', Comment_SRC text default '', " +
				"Fk_id_record integer not null, FOREIGN KEY (Fk_id_record) REFERENCES CALL_RECORDS(_id)" +  
				");");
		//-----------------------------------------------------------------------------------------
		//-------------------------- таблица «Синхронизация файлов из облаков (разговор)» ---------------
		db.execSQL("CREATE TABLE CALL_RECORDS_DATA_CLOUD (_id integer primary key autoincrement, " +
				"FileNameCloud text default '', IdCloudFile text default '', FileLocationReal integer not null, " +
				"FileNameInfoCloud text default '', IdCloudFileInfo text default '', " +
				"IdCloudFolderParentFile text default '', " +
				"SyncStatus integer default 0, " +
				"ActionSync integer default 0, DateSync text default '', ForcedSync integer default 0, " +
				"Fk_id_record integer not null, Fk_id_cloud integer not null, " +				
				"FOREIGN KEY (Fk_id_record) REFERENCES CALL_RECORDS(_id) " +
				"unique (Fk_id_record, Fk_id_cloud)" +
				");");
		//------------------------------------------------------------------------------------------
		db.execSQL("CREATE TABLE CR_STACK_SP_RECORD (_id integer primary key autoincrement, " +
				"IdCloudFile text default '', " +
				"Fk_id_record integer not null, " +				
				"FOREIGN KEY (Fk_id_record) REFERENCES CALL_RECORDS(_id) " +
				"unique (Fk_id_record)" +
				");");
		//-----------------------------------------------------------------------------------------
		//------------- Индексы таблицы «Записи звонков, записи голоса и звонки в чс» -------------------
		db.execSQL("CREATE INDEX INDEX_CR_COMMENTS_Fk_id_record ON CALL_RECORDS_COMMENTS(Fk_id_record)");
		// Gives the per-record delete triggers an index on Fk_id_record, so they can find sync
		// rows without scanning the whole table.
		db.execSQL("CREATE INDEX INDEX_CR_DATA_CLOUD_Fk_id_record ON CALL_RECORDS_DATA_CLOUD(Fk_id_record)");
		db.execSQL("CREATE INDEX INDEX_CR_SP_RECORD_CLOUD_Fk_id_record ON CR_STACK_SP_RECORD(Fk_id_record)");
		//-------------------------------------------------------------------------------------------
		//-----------------------------------------------------------------------------------------
		//---триггеры для "удаления" зависимых записей -----------------
		//-- связь по внешнему ключу (foreign key) сработает только если активировать прагму foreign_keys
		/*PRAGMA foreign_keys = ON; (OFF — по умолчанию).
		Причём давать команду нужно для каждого нового соединения. т.е. при каждом подключении к бд*/
		//"on delete cascade" работает только при включенных "pragma foreign_keys", поэтому сделано вот так
		db.execSQL("CREATE TRIGGER [tr_delete_cr_comments] AFTER DELETE ON [CALL_RECORDS] FOR EACH ROW BEGIN delete from CALL_RECORDS_COMMENTS where CALL_RECORDS_COMMENTS.Fk_id_record = old._id;END");
		// Together with the comments trigger above and the one below, deleting a CALL_RECORDS row
		// removes its comments, its sync rows and its CR_STACK_SP_RECORD row.
		db.execSQL("CREATE TRIGGER [tr_delete_cr_data_cloud] AFTER DELETE ON [CALL_RECORDS] FOR EACH ROW BEGIN delete from CALL_RECORDS_DATA_CLOUD where CALL_RECORDS_DATA_CLOUD.Fk_id_record = old._id;END");
		db.execSQL("CREATE TRIGGER [tr_delete_cr_sp_record_cloud] AFTER DELETE ON [CALL_RECORDS] FOR EACH ROW BEGIN delete from CR_STACK_SP_RECORD where CR_STACK_SP_RECORD.Fk_id_record = old._id;END");
		// Fires whenever one of the listed columns is in an UPDATE's SET list, even if the value
		// is unchanged. Edits to DurationRec, Hide, IsEdited, FileSize, CallType or DateTimeRec
		// leave ModifiedDate alone. ModifiedDate is not in the list, so this trigger's own update
		// does not fire it again. datetime('now') stores UTC text in YYYY-MM-DD HH:MM:SS form.
		db.execSQL("CREATE TRIGGER [tr_update_modified_date] AFTER UPDATE " +
						"OF NameFile, PathFile, PhoneSubscr," +
						"NameSubscr,NameSubscr_SRC, Favorite, Comment, Comment_SRC ON [CALL_RECORDS] BEGIN " +
						"update CALL_RECORDS set ModifiedDate = datetime('now') where _id = old._id;" +
						"END");
		// Comments live in their own table, where the column trigger above cannot see them, so
		// adding a comment stamps the parent call record here.
		db.execSQL("CREATE TRIGGER [tr_insert_crc_update_modified_date] AFTER INSERT " +
				" ON [CALL_RECORDS_COMMENTS] BEGIN " +
				"update CALL_RECORDS set ModifiedDate = datetime('now') where _id = new.Fk_id_record;" +
				"END");	
		// Uses new.Fk_id_record, so if an update moves a comment from record 5 to record 8, only
		// record 8 is stamped.
		db.execSQL("CREATE TRIGGER [tr_update_crc_update_modified_date] AFTER UPDATE " +
				" ON [CALL_RECORDS_COMMENTS] BEGIN " +
				"update CALL_RECORDS set ModifiedDate = datetime('now') where _id = new.Fk_id_record;" +
				"END");
		// When a call record is deleted, tr_delete_cr_comments removes its comments and this
		// trigger then fires once per comment. Its update matches no row, because the parent row
		// is already gone.
		db.execSQL("CREATE TRIGGER [tr_delete_crc_update_modified_date] AFTER DELETE " +
				" ON [CALL_RECORDS_COMMENTS] BEGIN " +
				"update CALL_RECORDS set ModifiedDate = datetime('now') where _id = old.Fk_id_record;" +
				"END");	
		//--------------------------------------------------
		//связь по внешнему ключу (foreign key) сработает только если активировать прагму foreign_keys
		db.execSQL("CREATE TRIGGER [tr_insert_cr_data_cloud] AFTER INSERT ON [CALL_RECORDS] " +
				"FOR EACH ROW BEGIN " +
				"insert into CALL_RECORDS_DATA_CLOUD (FileLocationReal, Fk_id_cloud, Fk_id_record) " +
				"values (0, (select _id from ACCOUNTS_CLOUD), new._id);" +
				"END");
		//-----------------------------------------------------------------------------------------
		//--------------------------------------------------------------------------------------------

		//-------------------------- таблица «Записи голоса» ----------------------------------------------
		db.execSQL(String.format("CREATE TABLE %s (_id integer primary key autoincrement, NameFile text not null unique, " +
									 "PathFile text not null, " +
									 "FileSize integer default 0, Label text default '', Label_SRC text default '', " +             
		                             "DurationRec integer default 0, DateTimeRec text not null, " +
		                             "Favorite integer default 0, " +
									 "ModifiedDate text default '', " +
		                             "Comment text default '', Comment_SRC text default '', Hide integer default 0, " +
									 "IsRecorded integer default 0);", "VOICE_RECORDS"));	

		//--------------------------------------------------------------------------------------------
		//-------------------------- таблица  «Комментарии к голосовым записям» ---------------------------------
		db.execSQL("CREATE TABLE VOICE_RECORDS_COMMENTS (_id integer primary key autoincrement, " +
						   "TimeMark text default '', Comment text default '', Comment_SRC text default '', " +
		                   "Fk_id_record integer not null, FOREIGN KEY (Fk_id_record) REFERENCES VOICE_RECORDS(_id)" +
                           ");");
		//-----------------------------------------------------------------------------------------
		//-------------------------- таблица «Синхронизация файлов из облаков» ---------------
		db.execSQL("CREATE TABLE VOICE_RECORDS_DATA_CLOUD (_id integer primary key autoincrement, " +
								   "FileNameCloud text default '', IdCloudFile text default '', FileLocationReal integer not null, " +
		                           "FileNameInfoCloud text default '', IdCloudFileInfo text default '', " +
				                   "IdCloudFolderParentFile text default '', " +
				                   "SyncStatus integer default 0, " +
								   "ActionSync integer default 0, DateSync text default '', ForcedSync integer default 0, " +
		                           "Fk_id_record integer not null, Fk_id_cloud integer not null, " +				
				                   "FOREIGN KEY (Fk_id_record) REFERENCES VOICE_RECORDS(_id) " +
				                   "unique (Fk_id_record, Fk_id_cloud)" +
		                             ");");
		//------------------------------------------------------------------------------------------
		//------------- Индексы таблицы «Записи звонков, записи голоса и звонки в чс» -------------------
		db.execSQL("CREATE INDEX INDEX_VR_COMMENTS_Fk_id_record ON VOICE_RECORDS_COMMENTS(Fk_id_record)");
		// Same purpose as the call-record index: the voice delete trigger looks up sync rows by
		// Fk_id_record.
		db.execSQL("CREATE INDEX INDEX_VR_DATA_CLOUD_Fk_id_record ON VOICE_RECORDS_DATA_CLOUD(Fk_id_record)");
		//-------------------------------------------------------------------------------------------
		//-----------------------------------------------------------------------------------------
		//---триггеры для "удаления" зависимых записей -----------------
		//-- связь по внешнему ключу (foreign key) сработает только если активировать прагму foreign_keys
		/*PRAGMA foreign_keys = ON; (OFF — по умолчанию).
		Причём давать команду нужно для каждого нового соединения. т.е. при каждом подключении к бд*/
		//"on delete cascade" работает только при включенных "pragma foreign_keys", поэтому сделано вот так
		db.execSQL("CREATE TRIGGER [tr_delete_vr_comments] AFTER DELETE ON [VOICE_RECORDS] FOR EACH ROW BEGIN delete from VOICE_RECORDS_COMMENTS where VOICE_RECORDS_COMMENTS.Fk_id_record = old._id;END");
		// Voice records have no CR_STACK_SP_RECORD counterpart, so deleting one clears only its
		// comments and its sync rows.
		db.execSQL("CREATE TRIGGER [tr_delete_vr_data_cloud] AFTER DELETE ON [VOICE_RECORDS] FOR EACH ROW BEGIN delete from VOICE_RECORDS_DATA_CLOUD where VOICE_RECORDS_DATA_CLOUD.Fk_id_record = old._id;END");
		// Tracks Label and Label_SRC where the call-record trigger tracks subscriber names.
		// Changes to Hide, IsRecorded, DurationRec, FileSize or DateTimeRec do not touch
		// ModifiedDate.
		db.execSQL("CREATE TRIGGER [tr_update_vr_modified_date] AFTER UPDATE " +
						   "OF NameFile, PathFile, Label,Label_SRC,Favorite, Comment, Comment_SRC ON [VOICE_RECORDS] BEGIN " +
						   "update VOICE_RECORDS set ModifiedDate = datetime('now') where _id = old._id;" +
						   "END");
		db.execSQL("CREATE TRIGGER [tr_insert_vrc_update_modified_date] AFTER INSERT " +
						   " ON [VOICE_RECORDS_COMMENTS] BEGIN " +
						   "update VOICE_RECORDS set ModifiedDate = datetime('now') where _id = new.Fk_id_record;" +
						   "END");	
		// As with call comments, the new row's Fk_id_record decides which voice record is stamped
		// when a comment is edited.
		db.execSQL("CREATE TRIGGER [tr_update_vrc_update_modified_date] AFTER UPDATE " +
						   " ON [VOICE_RECORDS_COMMENTS] BEGIN " +
						   "update VOICE_RECORDS set ModifiedDate = datetime('now') where _id = new.Fk_id_record;" +
						   "END");
		// This also fires during the cascade from tr_delete_vr_comments, and then updates no row
		// because the voice record is already deleted.
		db.execSQL("CREATE TRIGGER [tr_delete_vrc_update_modified_date] AFTER DELETE " +
						   " ON [VOICE_RECORDS_COMMENTS] BEGIN " +
						   "update VOICE_RECORDS set ModifiedDate = datetime('now') where _id = old.Fk_id_record;" +
						   "END");	
		//--------------------------------------------------
		//связь по внешнему ключу (foreign key) сработает только если активировать прагму foreign_keys
		db.execSQL("CREATE TRIGGER [tr_insert_vr_data_cloud] AFTER INSERT ON [VOICE_RECORDS] " +
						   "FOR EACH ROW BEGIN " +
						   "insert into VOICE_RECORDS_DATA_CLOUD (FileLocationReal, Fk_id_cloud, Fk_id_record) " +
						   "values (0, (select _id from ACCOUNTS_CLOUD), new._id);" +
						   "END");
		//-----------------------------------------------------------------------------------------
		//--------------------------------------------------------------------------------------------

		//-------------------------- таблица «Чёрный список звонков» ------------------------------------------
		db.execSQL("CREATE TABLE EXCEPTION (_id integer primary key autoincrement, Title text not null, " +
                           "Phone text, Type integer not null, Action integer not null);");
		//-----------------------------------------------------------------------------------------------
		//-------------------------- таблица «Облачные аккаунты и их токены» ---------------------------------------------
		db.execSQL("CREATE TABLE ACCOUNTS_CLOUD (_id integer primary key autoincrement, EMail text not null, " +
                           "Token text default '', Status integer default 0, " +
		                   "TypeCloud integer not null, " +				
                           "unique (EMail, TypeCloud));");
		//-----------------------------------------------------------------------------------------
		//-----------------------------------------------------------------------------------------
		//---триггеры для "удаления" зависимых записей -----------------
		//связь по внешнему ключу (foreign key) сработает только если активировать прагму foreign_keys
		/*PRAGMA foreign_keys = ON; (OFF — по умолчанию).
		Причём давать команду нужно для каждого нового соединения. т.е. при каждом подключении к бд*/
		db.execSQL("CREATE TRIGGER [tr_ac_delete_cr_data_cloud] AFTER DELETE ON [ACCOUNTS_CLOUD] FOR EACH ROW BEGIN delete from CALL_RECORDS_DATA_CLOUD where CALL_RECORDS_DATA_CLOUD.Fk_id_cloud = old._id;END");		
		// Removing an account drops every sync row of both record types that referenced it, while
		// the records themselves stay. Records inserted later get a sync row for whichever account
		// row the insert triggers' subquery returns.
		db.execSQL("CREATE TRIGGER [tr_ac_delete_vr_data_cloud] AFTER DELETE ON [ACCOUNTS_CLOUD] FOR EACH ROW BEGIN delete from VOICE_RECORDS_DATA_CLOUD where VOICE_RECORDS_DATA_CLOUD.Fk_id_cloud = old._id;END");
		//-----------------------------------------------------------------------------------------
		//-------------------------- таблица «Настройки программы общие» ---------------------------------------------------
		db.execSQL("CREATE TABLE GENERAL_SETTINGS (_id integer primary key autoincrement, " +
                           "KEY text not null unique ON CONFLICT REPLACE, " +
		                   "VALUE text not null);");
		/*ON CONFLICT REPLACE значит, что если мы хотим вставить запись, которая даст нарушение уникальности,
		 то это нарушение не приведет к отмене вставки и не будет выброшено исключение, запись будет замещена на новую.*/
		//-----------------------------------------------------------------------------------------
		//-------------------------- таблица «Настройки программы записи разговоров» ---------------------------------------------------
		db.execSQL("CREATE TABLE CALL_RECORDER_SETTINGS (_id integer primary key autoincrement, " +
                           "KEY text not null unique ON CONFLICT REPLACE, " +
		                   "VALUE text not null);");
		//-----------------------------------------------------------------------------------------
		//-------------------------- таблица «Настройки программы записи голоса» ---------------------------------------------------
		db.execSQL("CREATE TABLE VOICE_RECORDER_SETTINGS (_id integer primary key autoincrement, " +
		                   "KEY text not null unique ON CONFLICT REPLACE, " +
		                   "VALUE text not null);");
		//-----------------------------------------------------------------------------------------
		//-------------------------- начальные значения для таблицы «Облачные аккаунты и их токены» ---------------------------------------------
		ContentValues cv = new ContentValues();
		// EMail is NOT NULL, so the seed uses an empty string. UNIQUE(EMail, TypeCloud) means a
		// second row with the same pair would be rejected.
		cv.put("EMail", "");
		cv.put("TypeCloud", Integer.valueOf(1));
		// The record insert triggers read (select _id from ACCOUNTS_CLOUD). With no row, that
		// subquery yields NULL, Fk_id_cloud is NOT NULL, and every call or voice record insert
		// would fail. SQLiteDatabase.insert reports a failure by returning -1 rather than
		// throwing.
		db.insert("ACCOUNTS_CLOUD", null, cv);
		//-----------------------------------------------------------------------------------------
	}


	/**
	 * The steps are separate ifs rather than else-ifs, so they run in order and add up. From
	 * version 31 all three run, from 32 the last two, and from 33 only the CR_STACK_SP_RECORD
	 * step. SQLiteOpenHelper runs this inside a transaction, so a failing statement leaves the
	 * stored version unchanged.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		// Only a version-31 database gets the call-comment index in this step; the version-33 step
		// below adds the rest of what such a file lacks.
		if (oldVersion == 31)
		{
			db.execSQL("CREATE INDEX INDEX_CR_COMMENTS_Fk_id_record ON CALL_RECORDS_COMMENTS(Fk_id_record)");
		}
		// Adds what version 33 introduced: ModifiedDate columns and their triggers, the
		// voice-comment index, the two sync tables, the accounts table, their indexes and
		// triggers, and the seed account.
		if (oldVersion < 33)
		{
			// ADD COLUMN with a default makes existing rows read ModifiedDate as '' until a
			// tracked column or one of their comments changes.
			db.execSQL("ALTER TABLE CALL_RECORDS ADD COLUMN ModifiedDate text default ''");
			db.execSQL("ALTER TABLE VOICE_RECORDS ADD COLUMN ModifiedDate text default ''");
			// These statements are the same as in onCreate; keeping the texts identical keeps
			// upgraded and newly created databases behaving alike.
			db.execSQL("CREATE TRIGGER [tr_update_modified_date] AFTER UPDATE " +
							   "OF NameFile, PathFile, PhoneSubscr," +
							   "NameSubscr,NameSubscr_SRC, Favorite, Comment, Comment_SRC ON [CALL_RECORDS] BEGIN " +
							   "update CALL_RECORDS set ModifiedDate = datetime('now') where _id = old._id;" +
							   "END");
			db.execSQL("CREATE TRIGGER [tr_update_vr_modified_date] AFTER UPDATE " +
							   "OF NameFile, PathFile, Label,Label_SRC,Favorite, Comment, Comment_SRC ON [VOICE_RECORDS] BEGIN " +
							   "update VOICE_RECORDS set ModifiedDate = datetime('now') where _id = old._id;" +
							   "END");
			
			db.execSQL("CREATE INDEX INDEX_VR_COMMENTS_Fk_id_record ON VOICE_RECORDS_COMMENTS(Fk_id_record)");

			// Records already present get no sync row in this step, because the insert triggers
			// created below fire only on later inserts.
			db.execSQL("CREATE TABLE CALL_RECORDS_DATA_CLOUD (_id integer primary key autoincrement, " +
							   "FileNameCloud text default '', IdCloudFile text default '', FileLocationReal integer not null, " +
							   "FileNameInfoCloud text default '', IdCloudFileInfo text default '', " +
							   "IdCloudFolderParentFile text default '', " +
							   "SyncStatus integer default 0, " +
							   "ActionSync integer default 0, DateSync text default '', ForcedSync integer default 0, " +
							   "Fk_id_record integer not null, Fk_id_cloud integer not null, " +
							   "FOREIGN KEY (Fk_id_record) REFERENCES CALL_RECORDS(_id) " +
							   "unique (Fk_id_record, Fk_id_cloud)" +
							   ");");
			db.execSQL("CREATE TABLE VOICE_RECORDS_DATA_CLOUD (_id integer primary key autoincrement, " +
							   "FileNameCloud text default '', IdCloudFile text default '', FileLocationReal integer not null, " +
							   "FileNameInfoCloud text default '', IdCloudFileInfo text default '', " +
							   "IdCloudFolderParentFile text default '', " +
							   "SyncStatus integer default 0, " +
							   "ActionSync integer default 0, DateSync text default '', ForcedSync integer default 0, " +
							   "Fk_id_record integer not null, Fk_id_cloud integer not null, " +
							   "FOREIGN KEY (Fk_id_record) REFERENCES VOICE_RECORDS(_id) " +
							   "unique (Fk_id_record, Fk_id_cloud)" +
							   ");");

			// The table must exist before the seed insert at the end of this block.
			db.execSQL("CREATE TABLE ACCOUNTS_CLOUD (_id integer primary key autoincrement, EMail text not null, " +
							   "Token text default '', Status integer default 0, " +
							   "TypeCloud integer not null, " +
							   "unique (EMail, TypeCloud));");

			
			db.execSQL("CREATE INDEX INDEX_CR_DATA_CLOUD_Fk_id_record ON CALL_RECORDS_DATA_CLOUD(Fk_id_record)");
    		db.execSQL("CREATE INDEX INDEX_VR_DATA_CLOUD_Fk_id_record ON VOICE_RECORDS_DATA_CLOUD(Fk_id_record)");
    		
			// These cascade triggers match onCreate: deleting a record or an account removes the
			// sync rows that point at it.
			db.execSQL("CREATE TRIGGER [tr_delete_cr_data_cloud] AFTER DELETE ON [CALL_RECORDS] FOR EACH ROW BEGIN delete from CALL_RECORDS_DATA_CLOUD where CALL_RECORDS_DATA_CLOUD.Fk_id_record = old._id;END");
			db.execSQL("CREATE TRIGGER [tr_delete_vr_data_cloud] AFTER DELETE ON [VOICE_RECORDS] FOR EACH ROW BEGIN delete from VOICE_RECORDS_DATA_CLOUD where VOICE_RECORDS_DATA_CLOUD.Fk_id_record = old._id;END");
			db.execSQL("CREATE TRIGGER [tr_ac_delete_cr_data_cloud] AFTER DELETE ON [ACCOUNTS_CLOUD] FOR EACH ROW BEGIN delete from CALL_RECORDS_DATA_CLOUD where CALL_RECORDS_DATA_CLOUD.Fk_id_cloud = old._id;END");
			db.execSQL("CREATE TRIGGER [tr_ac_delete_vr_data_cloud] AFTER DELETE ON [ACCOUNTS_CLOUD] FOR EACH ROW BEGIN delete from VOICE_RECORDS_DATA_CLOUD where VOICE_RECORDS_DATA_CLOUD.Fk_id_cloud = old._id;END");
			// The scalar subquery yields the _id of just one row, the first one SQLite produces,
			// so even with several accounts each new record gets one sync row. With an empty
			// table, the NULL breaks the NOT NULL on Fk_id_cloud and the record insert fails.
			db.execSQL("CREATE TRIGGER [tr_insert_cr_data_cloud] AFTER INSERT ON [CALL_RECORDS] " +
							   "FOR EACH ROW BEGIN " +
							   "insert into CALL_RECORDS_DATA_CLOUD (FileLocationReal, Fk_id_cloud, Fk_id_record) " +
							   "values (0, (select _id from ACCOUNTS_CLOUD), new._id);" +
							   "END");
			db.execSQL("CREATE TRIGGER [tr_insert_vr_data_cloud] AFTER INSERT ON [VOICE_RECORDS] " +
							   "FOR EACH ROW BEGIN " +
							   "insert into VOICE_RECORDS_DATA_CLOUD (FileLocationReal, Fk_id_cloud, Fk_id_record) " +
							   "values (0, (select _id from ACCOUNTS_CLOUD), new._id);" +
							   "END");
			// These comment triggers stamp the parent record's ModifiedDate, as in onCreate, for
			// each insert, update and delete on either comments table.
			db.execSQL("CREATE TRIGGER [tr_insert_crc_update_modified_date] AFTER INSERT " +
							   " ON [CALL_RECORDS_COMMENTS] BEGIN " +
							   "update CALL_RECORDS set ModifiedDate = datetime('now') where _id = new.Fk_id_record;" +
							   "END");
			db.execSQL("CREATE TRIGGER [tr_insert_vrc_update_modified_date] AFTER INSERT " +
							   " ON [VOICE_RECORDS_COMMENTS] BEGIN " +
							   "update VOICE_RECORDS set ModifiedDate = datetime('now') where _id = new.Fk_id_record;" +
							   "END");
			db.execSQL("CREATE TRIGGER [tr_update_crc_update_modified_date] AFTER UPDATE " +
							   " ON [CALL_RECORDS_COMMENTS] BEGIN " +
							   "update CALL_RECORDS set ModifiedDate = datetime('now') where _id = new.Fk_id_record;" +
							   "END");
			db.execSQL("CREATE TRIGGER [tr_update_vrc_update_modified_date] AFTER UPDATE " +
							   " ON [VOICE_RECORDS_COMMENTS] BEGIN " +
							   "update VOICE_RECORDS set ModifiedDate = datetime('now') where _id = new.Fk_id_record;" +
							   "END");
			db.execSQL("CREATE TRIGGER [tr_delete_crc_update_modified_date] AFTER DELETE " +
							   " ON [CALL_RECORDS_COMMENTS] BEGIN " +
							   "update CALL_RECORDS set ModifiedDate = datetime('now') where _id = old.Fk_id_record;" +
							   "END");
			db.execSQL("CREATE TRIGGER [tr_delete_vrc_update_modified_date] AFTER DELETE " +
							   " ON [VOICE_RECORDS_COMMENTS] BEGIN " +
							   "update VOICE_RECORDS set ModifiedDate = datetime('now') where _id = old.Fk_id_record;" +
							   "END");
			// The upgraded file gets the same seed account as a new one, so record inserts after
			// the upgrade find an account row for the sync trigger.
			ContentValues cv = new ContentValues();
			cv.put("EMail", "");
			cv.put("TypeCloud", Integer.valueOf(1));
			db.insert("ACCOUNTS_CLOUD", null, cv);
		}
		// Runs for every database older than 34, after any earlier steps above.
		if (oldVersion < 34)
		{
			// UNIQUE(Fk_id_record) allows at most one row per call record; a second plain insert
			// for the same record fails with a constraint error.
			db.execSQL("CREATE TABLE CR_STACK_SP_RECORD (_id integer primary key autoincrement, " +
							   "IdCloudFile text default '', " +
							   "Fk_id_record integer not null, " +				
					           "FOREIGN KEY (Fk_id_record) REFERENCES CALL_RECORDS(_id) " +
					           "unique (Fk_id_record)" +
					           ");");
			db.execSQL("CREATE INDEX INDEX_CR_SP_RECORD_CLOUD_Fk_id_record ON CR_STACK_SP_RECORD(Fk_id_record)");
			// Makes deleting a call record also clear its row here, matching onCreate.
			db.execSQL("CREATE TRIGGER [tr_delete_cr_sp_record_cloud] AFTER DELETE ON [CALL_RECORDS] FOR EACH ROW BEGIN delete from CR_STACK_SP_RECORD where CR_STACK_SP_RECORD.Fk_id_record = old._id;END");
		}
	}

}
