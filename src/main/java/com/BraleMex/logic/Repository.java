/*
 * Keeps a local SQLite table of call recordings and a table of exception entries in step with the
 * recording files on disk and with in-memory lists. getRecords drives the sync: it opens the
 * database, scans the incoming and outgoing folders, inserts or refreshes a row per file through
 * processRecord, drops rows that repeat a file name, then reads rows back in the sort order from
 * Settings. The write methods use the shared db handle without opening it themselves, so openDB
 * must run before them, and getRecords closes that handle when it finishes. The save methods apply
 * each item's model state (added, changed, deleted) and then reset it to NOT_CHANGED.
 */
package com.BraleMex.logic;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import com.BraleMex.iface.IExceptionRecord;
import com.BraleMex.iface.IRecord;
import com.BraleMex.iface.IRecords;
import com.BraleMex.iface.IRepository;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Repository implements IRepository {
	private Context context;
	private Settings settings;
	/**
	 * Shared handle used by every query and write; it stays null or closed until openDB runs and
	 * is closed again at the end of getRecords.
	 */
	private SQLiteDatabase db;
	private DBHelper crdbHelper = null;

	public Repository(Context context) {
		this.context = context;
		this.settings = new Settings(context);
	}
	
	/**
	 * Открыть соединение с базой  
	 **/
	@Override
	public Boolean openDB() {
		// Returns true only when the helper already existed and the handle was already open;
		// creating either one makes it false.
		Boolean result = true;

		if (crdbHelper == null) {
			crdbHelper = new DBHelper(context);
			result = false;
		}

		if ((db == null) || (!db.isOpen())) {
			db = crdbHelper.getWritableDatabase(); 
			result = false;
		}

		return result;
	}

	/**
	 * Закрыть соединение с базой
	 **/
	@Override
	public void closeDB() {
		if (db != null)
			db.close();
	}

	/**
	 * Обновить запись в локальной БД по ID
	 * 
	 * @param id
	 * @param cvRecords
	 * @return
	 */
	private int updateRecordById(long id, ContentValues cvRecords) {
		return db.update("RECORDS", cvRecords, "_id=?", new String[] { String.valueOf(id) });
	}

	/**
	 * Обновить запись об исключении по ID
	 * 
	 * @param id
	 * @param cvException
	 * @return
	 */
	private int updateExceptionById(long id, ContentValues cvException) {
		return db.update("EXCEPTION", cvException, "_id=?", new String[] { String.valueOf(id) });
	}

	/**
	 * Упаковать запись об исключении в значения
	 * 
	 * @param exception
	 * @return
	 */
	private ContentValues createContentValuesException(IExceptionRecord exception) {
		ContentValues cv = new ContentValues();

		cv.put("Action", exception.getAction());
		cv.put("Phone", exception.getNumberSubsc().trim());
		cv.put("Title", exception.getTitle().trim());
		cv.put("Type", exception.getTypeException());

		return cv;
	}

	/**
	 * Генерировать секцию IN с элементами записями об исключениях 
	 * 
	 * @param listException
	 * @param separator
	 * @return
	 */
	private String generateSectionExceptionRecordIn(List<IExceptionRecord> listException, String separator) {
		// Builds text such as "in (3,7,9)" from the item ids; an empty list gives "in ()", and a
		// null list gives an empty string.
		String result = "";

		if (listException != null) {
			result = "in (";

			for (int i = 0; i < listException.size(); i++) {
				if (i != 0) {
					result += separator;
				}
				result += listException.get(i).getId();
			}

			result += ")";
		}

		return result;
	}
	
	/**
	 * Прочитать запись о звонках
	 */
	@Override
	public ArrayList<IRecord> getRecords(Boolean flagScanningRecFile, String queryText, IRecords contextRecords) {
		ArrayList<IRecord> result = new ArrayList<IRecord>();
		Cursor cur = null;
		try {
			openDB();

			// Group 1 lists the incoming folder and group 2 the outgoing one; either array is null
			// when that folder cannot be listed.
			String filesOfSystemInc[] = getNamesFileOfSystem(1);
			String filesOfSystemOut[] = getNamesFileOfSystem(2);

			int number;

			if (flagScanningRecFile) {
				ContentResolver cr = context.getContentResolver();

				Uri uri = MediaStore.Audio.Media.getContentUriForPath(settings.getOutputDir());

				if (filesOfSystemInc != null) {
					for (number = 0; number < filesOfSystemInc.length; number++) {
						// The stop flag is checked before each file; when it is set, the flag is
						// cleared and an empty list is returned, while the finally block still
						// closes the cursor and the database.
						if (contextRecords.getFlagStopLoadRecords()) {
							contextRecords.setFlagStopLoadRecords(false);
							return new ArrayList<IRecord>();
						}

						processRecord(filesOfSystemInc[number], settings.getOutputDirInc(), 1, cr, uri);
					}
				}

				if (filesOfSystemOut != null) {
					for (number = 0; number < filesOfSystemOut.length; number++) {
						if (contextRecords.getFlagStopLoadRecords()) {
							contextRecords.setFlagStopLoadRecords(false);
							return new ArrayList<IRecord>();
						}

						processRecord(filesOfSystemOut[number], settings.getOutputDirOut(), 2, cr, uri);
					}
				}

				// Keeps only the lowest _id for each NameFile, so a file that ends up with several
				// rows after scanning is left with one row.
				db.delete("RECORDS", "_id not in  (select min(_id) from RECORDS group by NameFile)", null);
			}

			// queryText is a raw SQL where clause; null or blank text selects every row.
			if (queryText != null && !queryText.trim().isEmpty()) {
				cur = getCursorRecord(queryText);
			} else {
				cur = getCursorAllRecord();
			}

			int idColIndex = cur.getColumnIndex("_id");
			int nameFileColIndex = cur.getColumnIndex("NameFile");
			int pathFileColIndex = cur.getColumnIndex("PathFile");
			int dateTimeRecColIndex = cur.getColumnIndex("DateTimeRec");
			int nameSubscrColIndex = cur.getColumnIndex("NameSubscr");
			int phoneSubscrColIndex = cur.getColumnIndex("PhoneSubscr");
			int durationRecColIndex = cur.getColumnIndex("DurationRec");
			int groupRecordsColIndex = cur.getColumnIndex("GroupRecords");
			int favoriteColIndex = cur.getColumnIndex("Favorite");
			int commentColIndex = cur.getColumnIndex("Comment");

			while (cur.moveToNext()) {
				if (contextRecords.getFlagStopLoadRecords()) {
					contextRecords.setFlagStopLoadRecords(false);
					return new ArrayList<IRecord>();
				}

				IRecord elem = Records.CreateRecord();

				elem.setId(cur.getInt(idColIndex));
				elem.setFileName(cur.getString(nameFileColIndex));
				elem.setPath(cur.getString(pathFileColIndex));
				// A failure while building the date is ignored, so the record is still added
				// without that date.
				try {
					elem.setDate(new Date(cur.getLong(dateTimeRecColIndex)));
				} catch (Exception e) {
				}
				elem.setNameSubscr(cur.getString(nameSubscrColIndex));
				elem.setPhoneSubscr(cur.getString(phoneSubscrColIndex));
				elem.setDurationMS(cur.getInt(durationRecColIndex));
				elem.setGroupRecords(cur.getInt(groupRecordsColIndex));
				elem.setFavorite(cur.getInt(favoriteColIndex) == 1);
				elem.setComment(cur.getString(commentColIndex));

				result.add(elem);
			}
		} finally {
			if (cur != null) {
				cur.close();
			}
			closeDB();
		}

		return result;
	}

	/**
	 * Добавить запись о звонке
	 * 
	 * @param record
	 * @return
	 */
	@Override
	public long insertRecord(IRecord record) {
		ContentValues initialValues = createContentValues(record);

		// db.insert returns -1 when the insert fails, and that value is also stored as the
		// record's id.
		long id = db.insert("RECORDS", null, initialValues);

		record.setId((int)id);

		return id;
	}

	/**
	 * Обновить запись о звонке
	 * 
	 * @param record
	 * @return
	 */
	@Override
	public int updateRecord(IRecord record) {
		return db.update("RECORDS", createContentValues(record), "_id=?", new String[] { String.valueOf(record.getId()) });
	}

	/**
	 * Удалить заданные записи о звонках
	 * 
	 * @param list
	 * @return
	 */
	@Override
	public int removeRecords(List<IRecord> list) {
		// Rows are deleted in a single statement built from the ids; the loop below then deletes
		// each file at its stored path and ignores whether the delete worked.
		int resDel = db.delete("RECORDS", "_id " + generateSectionIn(list, ","), null);

		//Удаляем файлы звонков
		int countSource = list.size();
		for (int i = 0; i < countSource; i++) {
			IRecord rec = list.get(i);
			File fileRecord = new File(rec.getPath());
			fileRecord.delete();
		}
		
		return resDel;
	}
		
	/**
	 * Применить изменения в заданных записях к локальной БД
	 * 
	 * @param sourceRecords
	 * @param sourceRecordsDeleted
	 */
	@Override
	synchronized public void saveRecords(List<IRecord> sourceRecords, List<IRecord> sourceRecordsDeleted) {
		IRecord record;

		for (IRecord rec : sourceRecords) {
			record = rec;

			// Only ADDED and CHANGED touch the database here; any other state is only reset. Rows
			// for deleted items come only from the separate list.
			switch (record.getState()) {
				case ADDED:
					insertRecord(record);
				break;
	
				case CHANGED:
					updateRecordById(record.getId(), createContentValues(record));
				break;
	
				default:
			}

			record.setState(Model.ModelState.NOT_CHANGED);
		}

		// Deleted records are removed from the table and from disk, and the list is then cleared
		// so the same deletes are not repeated on the next save.
		removeRecords(sourceRecordsDeleted);

		sourceRecordsDeleted.clear();
	}

	/**
	 * Добавить запись об исключении
	 * 
	 * @param exception
	 * @return
	 */
	@Override
	public long insertExceptionRecord(IExceptionRecord exception) {
		ContentValues initialValues = createContentValuesException(exception);

		long id = db.insert("EXCEPTION", null, initialValues);

		exception.setId((int)id);

		return id;
	}
	
	/**
	 * Удалить запись об исключении по ID
	 * 
	 * @param id
	 * @return
	 */
	@Override
	public int removeExceptionRecordById(long id) {
		return db.delete("EXCEPTION", "_id=?", new String[] { String.valueOf(id)});
	}

	/**
	 * Удалить заданные записи об исключении
	 * 
	 * @param list
	 * @return
	 */
	@Override
	public int removeExceptionsRecord(List<IExceptionRecord> list) {
		return db.delete("EXCEPTION", "_id " + generateSectionExceptionRecordIn(list, ","), null);
	}
		
	/**
	 * Формировать курсор с записью об исключении по заданным условиям 
	 * 
	 * @param queryText
	 * @return
	 */
	private Cursor getCursorExceptionsRecord(String queryText) {
		String[] columns = new String[] {"_id", "Action", "Phone", "Title", "Type"};
		// Whitespace-only text becomes null so that the query has no where clause and returns all
		// rows.
		if (queryText != null && queryText.trim().isEmpty()) {
			queryText = null;
		}
		Cursor cur = db.query("EXCEPTION", columns, queryText, null, null, null, null);
		return cur;
	}

	/**
	 * Формировать курсор с записями об исключении  
	 * 
	 * @return
	 */
	private Cursor getCursorAllExceptionsRecord() {
		return getCursorExceptionsRecord(null);
	}
	
	/**
	 * Читать записи об исключениях 
	 * 
	 * @param queryText
	 * @return
	 */
	@Override
	synchronized public ArrayList<IExceptionRecord> getExceptionsRecord(String queryText) {
		ArrayList<IExceptionRecord> result = new ArrayList<IExceptionRecord>();
		Cursor cur = null;
		try {
			// Unlike getRecords, this reads through the db handle as it is, without opening or
			// closing it, so the caller must have opened it.
			if (queryText != null && !queryText.trim().isEmpty()) {
				cur = getCursorExceptionsRecord(queryText);
			} else {
				cur = getCursorAllExceptionsRecord();
			}
	
			int idColIndex = cur.getColumnIndex("_id");
			int actionColIndex = cur.getColumnIndex("Action");
			int phoneColIndex = cur.getColumnIndex("Phone");
			int titleColIndex = cur.getColumnIndex("Title");
			int typeColIndex = cur.getColumnIndex("Type");
			
			while (cur.moveToNext()) {
				IExceptionRecord exception = new ExceptionRecord();
	
				exception.setId(cur.getInt(idColIndex));
				exception.setAction(cur.getInt(actionColIndex));
				exception.setNumberSubsc(cur.getString(phoneColIndex));
				exception.setTitle(cur.getString(titleColIndex));
				exception.setTypeException(cur.getInt(typeColIndex));
	
				result.add(exception);
			}

		} finally {
			if (cur != null) {
				cur.close();
			}
		}
		return result;
	}
	
	/**
	 * Применить изменения в заданных записях об исключениях к локальной БД 
	 * 
	 * @param sourceExceptions
	 */
	@Override
	synchronized public void saveExceptionsRecord(List<IExceptionRecord> sourceExceptions) {
		List<IExceptionRecord> sourceExceptionsDeleted = new ArrayList<IExceptionRecord>();
		
		int countSource = sourceExceptions.size();
		for (int i = 0; i < countSource; i++) {
			IExceptionRecord exception = sourceExceptions.get(i);
	
			// DELETED items are collected instead of removed here, so that the list being indexed
			// keeps its size during the loop.
			switch (exception.getState()) {
				case ADDED:
					insertExceptionRecord(exception);
					break;
	
				case CHANGED:
					updateExceptionById(exception.getId(), createContentValuesException(exception));
					break;
	
				case DELETED:
					sourceExceptionsDeleted.add(exception);
					break;
	
				default:
			}

			exception.setState(Model.ModelState.NOT_CHANGED);
		}

		removeExceptionsRecord(sourceExceptionsDeleted);

		// Removing the deleted items after the loop means each list keeps only items whose rows
		// remain in the table.
		sourceExceptions.removeAll(sourceExceptionsDeleted);
	}

	/** 
	 * Прочитать из каталога имена файлов о записях звонков
	 * 
	 * @param group
	 * @return
	 */
	private String[] getNamesFileOfSystem(int group) {
		String result[] = null;

		// Builds a fresh Settings each call, so the folder paths are re-read instead of taken from
		// the field.
		Settings settings = new Settings(context);

		// Group 3 lists the dictaphone folder; any other group returns null. File.list also
		// returns null when the path is not a readable directory.
		switch (group) {
			case 1:
				File dirInc = new File(settings.getOutputDirInc());
				if (dirInc != null) {
					result = dirInc.list();
				}
			break;

			case 2:
				File dirOut = new File(settings.getOutputDirOut());
				if (dirOut != null) {
					result = dirOut.list();
				}
			break;
				
			case 3:
					File dirDictaphone = new File(settings.getOutputDirDictaphone());
					if (dirDictaphone != null) {
						result = dirDictaphone.list();
					}
				break;
				
			default:
		}

		return result;
	}

	/** 
	 * Формировать курсор с записями о звонках
	 * 
	 * @return
	 */
	private Cursor getCursorAllRecord() {
		return getCursorRecord(null);
	}
	
	/** 
	 * Формировать курсор с записями о звонках
	 * 
	 * @return
	 */
	private Cursor getCursorRecord(String queryText) {
		String[] columns = new String[] {"_id", "NameFile", "PathFile", "NameSubscr", "PhoneSubscr", "GroupRecords", "DurationRec", "DateTimeRec",
			"Favorite", "Comment"};
		if (queryText != null && queryText.trim().isEmpty()) {
			queryText = null;
		}
		
		Cursor cur = null;

		String sortField = null;
		try {
			// Builds the ORDER BY from Settings; for example, NameSubscr with ASC gives
			// "NameSubscr ASC, DateTimeRec DESC", so rows with equal names are ordered newest
			// first.
			sortField = settings.getSortField() + " " + settings.getSortType();

			if (!settings.getSortField().equals("DateTimeRec")) {
				sortField += ", DateTimeRec DESC";
			}

			cur = db.query("RECORDS", columns, queryText, null, null, null, sortField);
		} catch (Exception e) {

			if (cur != null) {
				cur.close();
			}

			// If the configured sort makes the query throw, the query is run again sorted by date
			// only, newest first.
			sortField = "DateTimeRec DESC";
			cur = db.query("RECORDS", columns, queryText, null, null, null, sortField);
		}
		return cur;
	}

	/**
	 * Проверить соответствие количества файлов в папке и в БД
	 * при не соответствии нужно обновить БД
	 * 
	 * @param namesFiles
	 * @return
	 */
	private Boolean compareCountFilesOfSysAndOfDB(String[] namesFiles) {
		Boolean result;

		int countFileOfSystem = namesFiles.length;

		Cursor cur;
		// Counts every row in RECORDS, whatever its group, and compares that count with the number
		// of file names passed in.
		cur = db.rawQuery("select count(_id) as count from RECORDS", null);

		cur.moveToFirst();
		int countElemOfDB = cur.getInt(cur.getColumnIndex("count"));

		cur.close();

		if (countFileOfSystem == countElemOfDB) {
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	/**
	 * Обработать запись из файла в БД
	 * 
	 * @param NameRecord
	 * @param dir
	 * @param group
	 * @param CR
	 * @param uri
	 */
	private void processRecord(String NameRecord, String dir, int group, ContentResolver CR, Uri uri) {
		IRecord elem;
		Cursor cur = null;
		
		try{
			// Rows are matched by bare file name, not by full path, so the same name in the
			// incoming and outgoing folders maps to one row.
			cur = db.query("RECORDS", new String[] {"_id", "PathFile", "NameSubscr", "PhoneSubscr", "GroupRecords", "DurationRec", "DateTimeRec",
				"Comment"}, "NameFile=?", new String[] { NameRecord }, null, null, null);
	
			//Проверяем - есть ли такой файл в базе
			if (cur.getCount() > 0) {
				cur.moveToFirst();
				int oldID = cur.getInt(cur.getColumnIndex("_id"));
				int oldDuration = cur.getInt(cur.getColumnIndex("DurationRec"));
	
				cur.close();
	
				try {
					// The full path is built by joining dir and the name directly, with no
					// separator added. The last argument asks for the duration to be worked out
					// only when the stored one is zero or negative.
					elem = Records.CreateRecord(context, oldID, dir + NameRecord, group, oldDuration <= 0);
	
					ContentValues cv = new ContentValues();
					
					cv.put("PathFile", elem.getPath().trim());
	
					cv.put("NameSubscr", elem.getNameSubscr().trim());
					cv.put("PhoneSubscr", elem.getPhoneSubscr().trim());
	
					cv.put("GroupRecords", elem.getGroupRecords());
	
					// A positive stored duration is kept as it is; only a missing or non-positive
					// one is replaced by the value read from the file.
					if (oldDuration <= 0) {
						cv.put("DurationRec", elem.getDurationMS());
					}
	
					cv.put("DateTimeRec", elem.getDate().getTime());
	
					updateRecordById(oldID, cv);
	
				} catch (ParseException e) {}
			} else {
	
				try {
					// A file with no row is built with id 0 and then inserted; insertRecord sets
					// the new row id on it.
					elem = Records.CreateRecord(context, 0, dir + NameRecord, group, true);
	
					insertRecord(elem);
	
				} catch (ParseException e) {
					e.toString();
				} catch (Exception e) {
					e.toString();
				}
			}

		} finally{
			if (cur != null) {
				cur.close();
			}
		}
	}

	/**
	 * Упаковать запись в значения
	 * 
	 * @param record
	 * @return
	 */
	private ContentValues createContentValues(IRecord record) {
		ContentValues cv = new ContentValues();

		// Every text field is trimmed, so a null name, path, subscriber or comment throws here
		// instead of being stored.
		cv.put("NameFile", record.getFileName().trim());
		cv.put("PathFile", record.getPath().trim());

		cv.put("NameSubscr", record.getNameSubscr().trim());
		cv.put("PhoneSubscr", record.getPhoneSubscr().trim());

		cv.put("GroupRecords", record.getGroupRecords());

		cv.put("DurationRec", record.getDurationMS());

		cv.put("DateTimeRec", record.getDate().getTime());

		// Favorite is stored as 1 or 0, and getRecords reads only the value 1 as true.
		cv.put("Favorite", record.getFavorite() ? 1 : 0);
		
		cv.put("Comment", record.getComment().trim());

		return cv;
	}

	/**
	 * Генерировать секцию IN с элементами-записями о звонках
	 * 
	 * @param listRecord
	 * @param separator
	 * @return
	 */
	private String generateSectionIn(List<IRecord> listRecord, String separator) {
		String result = "";

		if (listRecord != null) {
			result = "in (";

			for (int i = 0; i < listRecord.size(); i++) {
				if (i != 0) {
					result += separator;
				}
				result += listRecord.get(i).getId();
			}

			result += ")";
		}

		return result;
	}

	/**
	 * Найти позицию записи в таблице, учитывая её сортировку
	 * нужно для прокрутки списка до найденной позиции
	 * 
	 * @param rowId
	 * @param direction
	 * @return
	 */

	@Override
	public int findPositionRecordSort(int rowId, int direction) {
		int result = 0;

		Cursor cur;

		String where = "";
		// A direction of 0 or more limits the rows to that GroupRecords value; -1 or less counts
		// across all groups. The empty string becomes no filter in getCursorRecord.
		if (direction > -1) {
			where = "GroupRecords=" + direction;
		}
		cur = getCursorRecord(where);
		try {
			int idColIndex = cur.getColumnIndex("_id");

			// Counts the rows that come before rowId in the same sort order the list uses; for
			// example, if the id is the third row, the result is 2.
			while (cur.moveToNext()) {
				if (cur.getInt(idColIndex) == rowId) {
					break;
				}

				result++;
			}

			// If rowId is never found, the loop runs through every row, so result equals the row
			// count and is turned into -1.
			if (result >= cur.getCount()) {
				result = -1;
			}
		} finally {
			if (cur != null) {
				cur.close();
			}
		}

		return result;
	}


}
