/*
 * Defines the SQLite schema for recorded calls, voice recordings, their comments, per-account
 * cloud sync state, a phone exception list and three key/value settings tables, and creates or
 * upgrades that schema through SQLiteOpenHelper. The DDL lives in string constants, and the nested
 * interfaces name the tables, columns, triggers and integer codes used to query them. onCreate
 * runs every statement on a fresh file, while onUpgrade adds only what older versions lack, keyed
 * on the stored version number. Triggers inside the database do much of the bookkeeping: deleting
 * a record or account removes dependent rows, inserting a record adds a sync row for an account,
 * and edits bump a ModifiedDate column.
 */
package com.PelvoVia.General.DataModel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.PelvoVia.CallRecorder.DataModel.CRCHelper;
import com.PelvoVia.General.Utils.Utils;
import com.PelvoVia.VoiceRecorder.DataModel.VRCHelper;

/**
 * Schema pieces must stay in step. A column added to a CREATE TABLE string also needs an ALTER
 * TABLE step in onUpgrade and a raised DB_VERSION. Without them, existing installs keep the old
 * layout, because SQLiteOpenHelper only calls onCreate for a brand-new file.
 */
public class DBHelper extends SQLiteOpenHelper {

    /**
     * Matches the literal _id primary key written into every CREATE TABLE here, and the triggers
     * build their old._id and new._id references from it.
     */
    public static final String KEY_ID = "_id";
    public static final String KEY_COUNT = "_count";

    public static final String KEY_AS_VALUE_1 = "value_1";

    /**
     * SQLiteOpenHelper stores this number in the file. Opening a file with a lower number calls
     * onUpgrade with the stored value: a file at 32 is upgraded with oldVersion 32 and newVersion
     * 34.
     */
    public static final int DB_VERSION = 34;

    /**
     * The constructor appends this to the directory, so each directory passed in holds its own
     * database file under this name.
     */
    public static final String DB_NAME = "PelvoVia.db";
    public static final String DB_NAME_BACKUP = "PelvoVia.db";

    /**
     * The table name is a %s placeholder filled by String.format, so the same text builds
     * CALL_RECORDS in onCreate and a CALL_RECORDS_new copy in migrationTableCallRecords. Only
     * CallType lacks a default; every other column falls back to '' or 0 when an insert omits it.
     */
    private static final String DB_CREATE_TABLE_CALL_RECORDS = "CREATE TABLE %s ("
            + "_id integer primary key autoincrement, "
            + "NameFile text default '', "
            + "PathFile text default '', "
            + "FileSize integer default 0, "
            + "PhoneSubscr text default '', "
            + "NameSubscr text default '', "
            + "NameSubscr_SRC text default '', "
            + "DurationRec integer default 0, "
            + "DateTimeRec text default '', "
            + "CallType integer not null, "
            + "Favorite integer default 0, "
            + "Hide integer default 0, "
            + "IsEdited integer default 0, "
            + "ModifiedDate text default '', "
            + "Comment_SRC text default '', "
            + "Comment text default ''"
            + ");";

    /**
     * migrationTableCallRecords runs this after the rows have been copied out.
     */
    public static final String DB_DROP_TABLE_CALL_RECORDS = "DROP TABLE IF EXISTS " +
            CallRecords.NAME_TABLE;

    /**
     * One row per time-stamped comment on a call record, linked by Fk_id_record. SQLite enforces
     * FOREIGN KEY clauses only when foreign keys are switched on, and onConfigure does not switch
     * them on. Orphan cleanup therefore comes from the AFTER DELETE trigger on CALL_RECORDS.
     */
    private static final String DB_CREATE_TABLE_CALL_RECORDS_COMMENTS = "CREATE TABLE "
            + CallRecordsComments.NAME_TABLE + " ("
            + "_id integer primary key autoincrement, "
            + "TimeMark text default '', "
            + "Comment text default '', "
            + "Comment_SRC text default '', "
            + "Fk_id_record integer not null, "
            + "FOREIGN KEY (" + CallRecordsComments.COL_FK_ID_RECORD + ") REFERENCES "
            + CallRecords.NAME_TABLE + "(_id)"
            + ");";

    /**
     * The DROP constants use IF EXISTS, so they succeed on files that never had the table.
     */
    public static final String DB_DROP_TABLE_CALL_RECORDS_COMMENTS = "DROP TABLE IF EXISTS " +
            CallRecordsComments.NAME_TABLE;

    /**
     * Holds cloud sync state per call record and per cloud account. The unique pair (Fk_id_record,
     * Fk_id_cloud) allows one row for each record/account combination, so a second insert for the
     * same pair fails. FileLocationReal has no default and takes a DataCloud.FileLocation code.
     * SyncStatus and ActionSync start at 0, which is SyncStatus.NO_RUN and ActionSync.NO_ACTION.
     */
    private static final String DB_CREATE_TABLE_CALL_RECORDS_DATA_CLOUD = "CREATE TABLE "
            + CallRecordsDataCloud.NAME_TABLE + " ("
            + "_id integer primary key autoincrement, "
            + "FileNameCloud text default '', "
            + "IdCloudFile text default '', "
            + "FileLocationReal integer not null, "
            + "FileNameInfoCloud text default '', "
            + "IdCloudFileInfo text default '', "
            + "IdCloudFolderParentFile text default '', "
            + "SyncStatus integer default 0, "
            + "ActionSync integer default 0, "
            + "DateSync text default '', "
            + "ForcedSync integer default 0, "
            + "Fk_id_record integer not null, "
            + "Fk_id_cloud integer not null, "
            + "FOREIGN KEY (" + CallRecordsDataCloud.COL_FK_ID_RECORD + ") REFERENCES "
            + CallRecords.NAME_TABLE + "(_id) "
            + "unique (" + CallRecordsDataCloud.COL_FK_ID_RECORD + ", Fk_id_cloud)" + ");";

    public static final String DB_DROP_TABLE_CALL_RECORDS_DATA_CLOUD = "DROP TABLE IF EXISTS " +
            CallRecordsDataCloud.NAME_TABLE;

    /**
     * Here Fk_id_record is unique on its own, so each call record has at most one row and a second
     * insert for the same record fails the constraint.
     */
    private static final String DB_CREATE_TABLE_CR_SP_RECORD_CLOUD = "CREATE TABLE "
            + CRSpRecordCloud.NAME_TABLE + " ("
            + "_id integer primary key autoincrement, "
            + "IdCloudFile text default '', "
            + "Fk_id_record integer not null, "
            + "FOREIGN KEY (" + CRSpRecordCloud.COL_FK_ID_RECORD + ") REFERENCES "
            + CallRecords.NAME_TABLE + "(_id) "
            + "unique (" + CRSpRecordCloud.COL_FK_ID_RECORD + ")" + ");";

    public static final String DB_DROP_TABLE_CR_SP_RECORD_CLOUD = "DROP TABLE IF EXISTS " +
            CRSpRecordCloud.NAME_TABLE;

    /**
     * These indexes cover the parent-record column that the delete triggers filter on. Each index
     * name is built from the column name, giving for example INDEX_CR_COMMENTS_Fk_id_record.
     */
    private static final String DB_CREATE_INDEX_CR_COMMENTS_FK_ID_RECORD = "CREATE INDEX "
            + "INDEX_CR_COMMENTS_" + CallRecordsComments.COL_FK_ID_RECORD + " "
            + "ON " + CallRecordsComments.NAME_TABLE
            + "("+ CallRecordsComments.COL_FK_ID_RECORD + ")";

    /**
     * These are the voice-record counterparts of the call-record indexes; onUpgrade creates them
     * in its version 33 step.
     */
    private static final String DB_CREATE_INDEX_VR_COMMENTS_FK_ID_RECORD = "CREATE INDEX "
            + "INDEX_VR_COMMENTS_" + VoiceRecordsComments.COL_FK_ID_RECORD + " "
            + "ON " + VoiceRecordsComments.NAME_TABLE
            + "("+ VoiceRecordsComments.COL_FK_ID_RECORD + ")";

    private static final String DB_CREATE_INDEX_CR_DATA_CLOUD_FK_ID_RECORD = "CREATE INDEX "
            + "INDEX_CR_DATA_CLOUD_" + CallRecordsDataCloud.COL_FK_ID_RECORD + " "
            + "ON " + CallRecordsDataCloud.NAME_TABLE
            + "("+ CallRecordsDataCloud.COL_FK_ID_RECORD + ")";

    private static final String DB_CREATE_INDEX_VR_DATA_CLOUD_FK_ID_RECORD = "CREATE INDEX "
            + "INDEX_VR_DATA_CLOUD_" + VoiceRecordsDataCloud.COL_FK_ID_RECORD + " "
            + "ON " + VoiceRecordsDataCloud.NAME_TABLE
            + "("+ VoiceRecordsDataCloud.COL_FK_ID_RECORD + ")";

    private static final String DB_CREATE_INDEX_CR_SP_RECORD_CLOUD_FK_ID_RECORD = "CREATE INDEX "
            + "INDEX_CR_SP_RECORD_CLOUD_" + CRSpRecordCloud.COL_FK_ID_RECORD + " "
            + "ON " + CRSpRecordCloud.NAME_TABLE
            + "("+ CRSpRecordCloud.COL_FK_ID_RECORD + ")";

    /**
     * Fires after each row deleted from CALL_RECORDS and removes that record's comments where
     * Fk_id_record equals old._id. Each of those comment deletes then fires the comment delete
     * trigger. Its ModifiedDate update finds no parent row any more and changes nothing.
     */
    private static final String DB_CREATE_TRIGGER_BEFORE_DELETE_CR_COMMENTS =
            "CREATE TRIGGER [" + CallRecords.NAME_TRIGGER_DEL_CR_COMMENTS + "] " +
                    "AFTER DELETE ON [" + CallRecords.NAME_TABLE + "] FOR EACH ROW " +
                    "BEGIN " +
                    "delete from " + CallRecordsComments.NAME_TABLE + " " +
                    "where " + CallRecordsComments.NAME_TABLE + "."
                    + CallRecordsComments.COL_FK_ID_RECORD + " = old."+KEY_ID+";" +
                    "END";

    /**
     * Removes every sync row of the deleted call record, whichever account each row belongs to.
     */
    private static final String DB_CREATE_TRIGGER_BEFORE_DELETE_CR_DATA_CLOUD =
            "CREATE TRIGGER [" + CallRecords.NAME_TRIGGER_DEL_CR_DATA_CLOUD + "] " +
                    "AFTER DELETE ON [" + CallRecords.NAME_TABLE + "] FOR EACH ROW " +
                    "BEGIN " +
                    "delete from " + CallRecordsDataCloud.NAME_TABLE + " " +
                    "where " + CallRecordsDataCloud.NAME_TABLE + "."
                    + CallRecordsDataCloud.COL_FK_ID_RECORD + " = old."+KEY_ID+";" +
                    "END";

    /**
     * Removes the deleted record's single CR_STACK_SP_RECORD row, if it has one.
     */
    private static final String DB_CREATE_TRIGGER_BEFORE_DELETE_CR_SP_RECORD_CLOUD =
            "CREATE TRIGGER [" + CallRecords.NAME_TRIGGER_DEL_CR_SP_RECORD_CLOUD + "] " +
                    "AFTER DELETE ON [" + CallRecords.NAME_TABLE + "] FOR EACH ROW " +
                    "BEGIN " +
                    "delete from " + CRSpRecordCloud.NAME_TABLE + " " +
                    "where " + CRSpRecordCloud.NAME_TABLE + "." +
                    CRSpRecordCloud.COL_FK_ID_RECORD + " = old." + KEY_ID + ";" +
                    "END";

    /**
     * Voice-record counterpart of the comment cleanup. Voice records have no table like
     * CR_STACK_SP_RECORD, so there is no third delete trigger for them.
     */
    private static final String DB_CREATE_TRIGGER_BEFORE_DELETE_VR_COMMENTS =
            "CREATE TRIGGER [" + VoiceRecords.NAME_TRIGGER_DEL_VR_COMMENTS + "] " +
                    "AFTER DELETE ON [" + VoiceRecords.NAME_TABLE + "] FOR EACH ROW " +
                    "BEGIN " +
                    "delete from " + VoiceRecordsComments.NAME_TABLE + " " +
                    "where " + VoiceRecordsComments.NAME_TABLE + "."
                    + VoiceRecordsComments.COL_FK_ID_RECORD + " = old."+KEY_ID+";" +
                    "END";

    private static final String DB_CREATE_TRIGGER_BEFORE_DELETE_VR_DATA_CLOUD =
            "CREATE TRIGGER [" + VoiceRecords.NAME_TRIGGER_DEL_VR_DATA_CLOUD + "] " +
                    "AFTER DELETE ON [" + VoiceRecords.NAME_TABLE + "] FOR EACH ROW " +
                    "BEGIN " +
                    "delete from " + VoiceRecordsDataCloud.NAME_TABLE + " " +
                    "where " + VoiceRecordsDataCloud.NAME_TABLE + "."
                    + VoiceRecordsDataCloud.COL_FK_ID_RECORD + " = old."+KEY_ID+";" +
                    "END";

    /**
     * Fires when an account row is deleted and removes the call-record sync rows whose Fk_id_cloud
     * points at it. The call records themselves stay.
     */
    private static final String DB_CREATE_TRIGGER_TYPE_CLOUD_DELETE_CR_DATA_CLOUD =
            "CREATE TRIGGER [" + AccountsCloud.NAME_TRIGGER_DEL_CR_DATA_CLOUD + "] " +
                    "AFTER DELETE ON [" + AccountsCloud.NAME_TABLE + "] FOR EACH ROW " +
                    "BEGIN " +
                    "delete from " + CallRecordsDataCloud.NAME_TABLE + " " +
                    "where " + CallRecordsDataCloud.NAME_TABLE + "."
                    + CallRecordsDataCloud.COL_FK_ID_CLOUD + " = old."+KEY_ID+";" +
                    "END";

    /**
     * Voice-record sync rows live in their own table, so they need this second account trigger.
     */
    private static final String DB_CREATE_TRIGGER_TYPE_CLOUD_DELETE_VR_DATA_CLOUD =
            "CREATE TRIGGER [" + AccountsCloud.NAME_TRIGGER_DEL_VR_DATA_CLOUD + "] " +
                    "AFTER DELETE ON [" + AccountsCloud.NAME_TABLE + "] FOR EACH ROW " +
                    "BEGIN " +
                    "delete from " + VoiceRecordsDataCloud.NAME_TABLE + " " +
                    "where " + VoiceRecordsDataCloud.NAME_TABLE + "."
                    + VoiceRecordsDataCloud.COL_FK_ID_CLOUD + " = old."+KEY_ID+";" +
                    "END";

    /**
     * Drops only the comment-cleanup trigger of CALL_RECORDS. The data-cloud, stack and
     * modified-date triggers have other names and stay.
     */
    public static final String DB_DROP_TRIGGER_CALL_RECORDS =
            "DROP TRIGGER IF EXISTS " + CallRecords.NAME_TRIGGER_DEL_CR_COMMENTS;

    /**
     * Drops only the voice-record comment-cleanup trigger.
     */
    public static final String DB_DROP_TRIGGER_VOICE_RECORDS =
            "DROP TRIGGER IF EXISTS " + VoiceRecords.NAME_TRIGGER_DEL_VR_COMMENTS;

    /**
     * Backs the Exceptions interface. Title, Type and Action must be supplied on insert, while
     * Phone may be NULL.
     */
    public static final String DB_CREATE_TABLE_BLACK_WHITE_LIST = "CREATE TABLE "
            + Exceptions.NAME_TABLE + " ("
            + "_id integer primary key autoincrement, "
            + "Title text not null, "
            + "Phone text, "
            + "Type integer not null, "
            + "Action integer not null"
            + ");";

    public static final String DB_DROP_TABLE_BLACK_WHITE_LIST = "DROP TABLE IF EXISTS " +
            Exceptions.NAME_TABLE;

    /**
     * Unlike call records, voice records require NameFile, PathFile and DateTimeRec. NameFile is
     * also unique, so inserting a second row with the same file name fails. The %s placeholder
     * lets migrationTableVoiceRecords build a VOICE_RECORDS_new copy from the same text.
     */
    public static final String DB_CREATE_TABLE_VOICE_RECORDS = "CREATE TABLE %s ("
            + "_id integer primary key autoincrement, "
            + "NameFile text not null unique, "
            + "PathFile text not null, "
            + "FileSize integer default 0, "
            + "Label text default '', "
            + "Label_SRC text default '', "
            + "DurationRec integer default 0, "
            + "DateTimeRec text not null, "
            + "Favorite integer default 0, "
            + "ModifiedDate text default '', "
            + "Comment text default '', "
            + "Comment_SRC text default '', "
            + "Hide integer default 0, "
            + "IsRecorded integer default 0"
            + ");";

    public static final String DB_DROP_TABLE_VOICE_RECORDS = "DROP TABLE IF EXISTS " +
            VoiceRecords.NAME_TABLE;

    private static final String DB_CREATE_TABLE_VOICE_RECORDS_COMMENTS = "CREATE TABLE "
            + VoiceRecordsComments.NAME_TABLE + " ("
            + "_id integer primary key autoincrement, "
            + "TimeMark text default '', "
            + "Comment text default '', "
            + "Comment_SRC text default '', "
            + "Fk_id_record integer not null, "
            + "FOREIGN KEY (" + VoiceRecordsComments.COL_FK_ID_RECORD + ") REFERENCES "
            + VoiceRecords.NAME_TABLE + "(_id)"
            + ");";

    public static final String DB_DROP_TABLE_VOICE_RECORDS_COMMENTS = "DROP TABLE IF EXISTS " +
            VoiceRecordsComments.NAME_TABLE;

    /**
     * Mirrors CALL_RECORDS_DATA_CLOUD column for column, with Fk_id_record pointing at
     * VOICE_RECORDS. The column constants of both data-cloud interfaces therefore hold identical
     * names.
     */
    private static final String DB_CREATE_TABLE_VOICE_RECORDS_DATA_CLOUD = "CREATE TABLE "
            + VoiceRecordsDataCloud.NAME_TABLE + " ("
            + "_id integer primary key autoincrement, "
            + "FileNameCloud text default '', "
            + "IdCloudFile text default '', "
            + "FileLocationReal integer not null, "
            + "FileNameInfoCloud text default '', "
            + "IdCloudFileInfo text default '', "
            + "IdCloudFolderParentFile text default '', "
            + "SyncStatus integer default 0, "
            + "ActionSync integer default 0, "
            + "DateSync text default '', "
            + "ForcedSync integer default 0, "
            + "Fk_id_record integer not null, "
            + "Fk_id_cloud integer not null, "
            + "FOREIGN KEY (" + VoiceRecordsDataCloud.COL_FK_ID_RECORD + ") REFERENCES "
            + VoiceRecords.NAME_TABLE + "(_id) "
            + "unique (" + VoiceRecordsDataCloud.COL_FK_ID_RECORD + ", Fk_id_cloud)" + ");";

    /**
     * ON CONFLICT REPLACE on KEY turns a plain insert of an existing key into an overwrite: SQLite
     * deletes the old row and inserts the new one, so the key keeps one value but its _id changes.
     * For example, inserting (KEY 'a', VALUE '1') and then ('a', '2') leaves a single row with
     * VALUE '2'.
     */
    public static final String DB_CREATE_TABLE_GENERAL_SETTINGS = "CREATE TABLE "
            + GeneralSettings.TABLE_GENERAL_SETTINGS + " ("
            + "_id integer primary key autoincrement, "
            + "KEY text not null unique ON CONFLICT REPLACE, "
            + "VALUE text not null"
            + ");";

    public static final String DB_DROP_TABLE_GENERAL_SETTINGS = "DROP TABLE IF EXISTS " +
            GeneralSettings.TABLE_GENERAL_SETTINGS;

    /**
     * Uses the same key/value layout as GENERAL_SETTINGS in a separate table, so a key here never
     * collides with the same key in the other settings tables.
     */
    public static final String DB_CREATE_TABLE_CALL_RECORDER_SETTINGS = "CREATE TABLE "
            + PelreLinSettings.TABLE_CALL_RECORDER_SETTINGS + " ("
            + "_id integer primary key autoincrement, "
            + "KEY text not null unique ON CONFLICT REPLACE, "
            + "VALUE text not null"
            + ");";

    public static final String DB_DROP_TABLE_CALL_RECORDER_SETTINGS = "DROP TABLE IF EXISTS " +
            PelreLinSettings.TABLE_CALL_RECORDER_SETTINGS;

    public static final String DB_CREATE_TABLE_VOICE_RECORDER_SETTINGS = "CREATE TABLE "
            + VoiceRecSettings.TABLE_VOICE_RECORDER_SETTINGS + " ("
            + "_id integer primary key autoincrement, "
            + "KEY text not null unique ON CONFLICT REPLACE, "
            + "VALUE text not null"
            + ");";

    public static final String DB_DROP_TABLE_VOICE_RECORDER_SETTINGS = "DROP TABLE IF EXISTS " +
            VoiceRecSettings.TABLE_VOICE_RECORDER_SETTINGS;

    /**
     * Allows one row per (EMail, TypeCloud) pair; a duplicate pair makes the insert fail. The
     * record insert triggers read _id from this table, so it must hold a row before any record is
     * inserted. onCreate and onUpgrade each insert one.
     */
    private static final String DB_CREATE_TABLE_ACCOUNTS_CLOUD = "CREATE TABLE "
            + AccountsCloud.NAME_TABLE + " ("
            + "_id integer primary key autoincrement, "
            + "EMail text not null, "
            + "Token text default '', "
            + "Status integer default 0, "
            + "TypeCloud integer not null, "
            + "unique (EMail, TypeCloud)"
            + ");";

    /**
     * Sets ModifiedDate to the current UTC time whenever one of the listed columns is updated;
     * datetime('now') gives text in the form 'YYYY-MM-DD HH:MM:SS'. FileSize, DurationRec, Hide,
     * IsEdited and ModifiedDate are not listed, so changing them leaves the date alone. That is
     * also why the trigger's own update of ModifiedDate does not fire it again.
     */
    private static final String DB_CREATE_TRIGGER_UPDATE_MODIFIED_DATE =
            "CREATE TRIGGER [" + CallRecords.NAME_TRIGGER_UPDATE_MODIFIED_DATE + "] " +
                    "AFTER UPDATE OF NameFile, PathFile, PhoneSubscr,NameSubscr,NameSubscr_SRC, Favorite, Comment, Comment_SRC " +
                    "ON [" + CallRecords.NAME_TABLE + "] " +
                    "BEGIN " +
                    "update " + CallRecords.NAME_TABLE + " " +
                    "set " + CallRecords.COL_MODIFIED_DATE + " = datetime('now') " +
                    "where " + KEY_ID + " = old." + KEY_ID + ";" +
                    "END";

    /**
     * Removes the call-record modified-date trigger by name. The voice-record trigger,
     * tr_update_vr_modified_date, has a different name and stays.
     */
    public static final String DB_DROP_TRIGGER_UPDATE_MODIFIED_DATE_CALL_RECORDS =
            "DROP TRIGGER IF EXISTS " + CallRecords.NAME_TRIGGER_UPDATE_MODIFIED_DATE;

    /**
     * Voice-record version, which watches Label and Label_SRC instead of the subscriber columns.
     */
    private static final String DB_CREATE_TRIGGER_VR_UPDATE_MODIFIED_DATE =
            "CREATE TRIGGER [" + VoiceRecords.NAME_TRIGGER_UPDATE_MODIFIED_DATE + "] " +
                    "AFTER UPDATE OF NameFile, PathFile, Label,Label_SRC,Favorite, Comment, Comment_SRC " +
                    "ON [" + VoiceRecords.NAME_TABLE + "] " +
                    "BEGIN " +
                    "update " + VoiceRecords.NAME_TABLE + " " +
                    "set " + VoiceRecords.COL_MODIFIED_DATE + " = datetime('now') " +
                    "where " + KEY_ID + " = old." + KEY_ID + ";" +
                    "END";

    /**
     * Adding a comment counts as a change to its call record: the row whose _id equals the new
     * comment's Fk_id_record gets a fresh ModifiedDate.
     */
    private static final String DB_CREATE_TRIGGER_INSERT_CRC_UPDATE_MODIFIED_DATE =
            "CREATE TRIGGER [" + CallRecordsComments.NAME_TRIGGER_INSERT_UPDATE_MODIFIED_DATE + "] " +
                    "AFTER INSERT  ON [" + CallRecordsComments.NAME_TABLE + "] " +
                    "BEGIN " +
                    "update " + CallRecords.NAME_TABLE + " " +
                    "set " + CallRecords.COL_MODIFIED_DATE + " = datetime('now') " +
                    "where " + KEY_ID + " = new." + CallRecordsComments.COL_FK_ID_RECORD + ";" +
                    "END";

    /**
     * An update uses the new Fk_id_record, so moving a comment to another record bumps only the
     * record it moves to.
     */
    private static final String DB_CREATE_TRIGGER_UPDATE_CRC_UPDATE_MODIFIED_DATE =
            "CREATE TRIGGER [" + CallRecordsComments.NAME_TRIGGER_UPDATE_UPDATE_MODIFIED_DATE + "] " +
                    "AFTER UPDATE  ON [" + CallRecordsComments.NAME_TABLE + "] " +
                    "BEGIN " +
                    "update " + CallRecords.NAME_TABLE + " " +
                    "set " + CallRecords.COL_MODIFIED_DATE + " = datetime('now') " +
                    "where " + KEY_ID + " = new." + CallRecordsComments.COL_FK_ID_RECORD + ";" +
                    "END";

    /**
     * A deleted row has no new values, so this uses old.Fk_id_record.
     */
    private static final String DB_CREATE_TRIGGER_DELETE_CRC_UPDATE_MODIFIED_DATE =
            "CREATE TRIGGER [" + CallRecordsComments.NAME_TRIGGER_DELETE_UPDATE_MODIFIED_DATE + "] " +
                    "AFTER DELETE  ON [" + CallRecordsComments.NAME_TABLE + "] " +
                    "BEGIN " +
                    "update " + CallRecords.NAME_TABLE + " " +
                    "set " + CallRecords.COL_MODIFIED_DATE + " = datetime('now') " +
                    "where " + KEY_ID + " = old." + CallRecordsComments.COL_FK_ID_RECORD + ";" +
                    "END";

    /**
     * These three voice-comment triggers repeat the call-comment logic against VOICE_RECORDS:
     * insert and update use new.Fk_id_record, delete uses old.
     */
    private static final String DB_CREATE_TRIGGER_INSERT_VRC_UPDATE_MODIFIED_DATE =
            "CREATE TRIGGER [" + VoiceRecordsComments.NAME_TRIGGER_INSERT_UPDATE_MODIFIED_DATE + "] " +
                    "AFTER INSERT  ON [" + VoiceRecordsComments.NAME_TABLE + "] " +
                    "BEGIN " +
                    "update " + VoiceRecords.NAME_TABLE + " " +
                    "set " + VoiceRecords.COL_MODIFIED_DATE + " = datetime('now') " +
                    "where " + KEY_ID + " = new." + VoiceRecordsComments.COL_FK_ID_RECORD + ";" +
                    "END";

    private static final String DB_CREATE_TRIGGER_UPDATE_VRC_UPDATE_MODIFIED_DATE =
            "CREATE TRIGGER [" + VoiceRecordsComments.NAME_TRIGGER_UPDATE_UPDATE_MODIFIED_DATE + "] " +
                    "AFTER UPDATE  ON [" + VoiceRecordsComments.NAME_TABLE + "] " +
                    "BEGIN " +
                    "update " + VoiceRecords.NAME_TABLE + " " +
                    "set " + VoiceRecords.COL_MODIFIED_DATE + " = datetime('now') " +
                    "where " + KEY_ID + " = new." + VoiceRecordsComments.COL_FK_ID_RECORD + ";" +
                    "END";

    private static final String DB_CREATE_TRIGGER_DELETE_VRC_UPDATE_MODIFIED_DATE =
            "CREATE TRIGGER [" + VoiceRecordsComments.NAME_TRIGGER_DELETE_UPDATE_MODIFIED_DATE + "] " +
                    "AFTER DELETE  ON [" + VoiceRecordsComments.NAME_TABLE + "] " +
                    "BEGIN " +
                    "update " + VoiceRecords.NAME_TABLE + " " +
                    "set " + VoiceRecords.COL_MODIFIED_DATE + " = datetime('now') " +
                    "where " + KEY_ID + " = old." + VoiceRecordsComments.COL_FK_ID_RECORD + ";" +
                    "END";

    /**
     * Gives every new call record a sync row at once. FileLocationReal is ONLY_LOCAL (0),
     * Fk_id_record is the new _id, and Fk_id_cloud comes from a scalar subquery on ACCOUNTS_CLOUD,
     * which yields the _id of the first row SQLite returns. With no account rows the subquery
     * yields NULL. The NOT NULL on Fk_id_cloud then fails, and the whole record insert is aborted.
     */
    private static final String DB_CREATE_TRIGGER_INSERT_CR_DATA_CLOUD =
            "CREATE TRIGGER [" + CallRecords.NAME_TRIGGER_INSERT_CR_DATA_CLOUD + "] " +
                    "AFTER INSERT ON [" + CallRecords.NAME_TABLE + "] FOR EACH ROW " +
                    "BEGIN " +
                    "insert into " + CallRecordsDataCloud.NAME_TABLE +
                    " (" + CallRecordsDataCloud.COL_FILE_LOCATION_REAL + ", " +
                    CallRecordsDataCloud.COL_FK_ID_CLOUD + ", " +
                    CallRecordsDataCloud.COL_FK_ID_RECORD +
                    ") values (" + CallRecordsDataCloud.FileLocation.ONLY_LOCAL + ", " +
                    "(select _id from " + AccountsCloud.NAME_TABLE + ")" + ", new._id);" +
                    "END";

    /**
     * Same for voice records. With several accounts, this trigger creates a sync row for only one
     * of them.
     */
    private static final String DB_CREATE_TRIGGER_INSERT_VR_DATA_CLOUD =
            "CREATE TRIGGER [" + VoiceRecords.NAME_TRIGGER_INSERT_VR_DATA_CLOUD + "] " +
                    "AFTER INSERT ON [" + VoiceRecords.NAME_TABLE + "] FOR EACH ROW " +
                    "BEGIN " +
                    "insert into " + VoiceRecordsDataCloud.NAME_TABLE +
                    " (" + VoiceRecordsDataCloud.COL_FILE_LOCATION_REAL + ", " +
                    VoiceRecordsDataCloud.COL_FK_ID_CLOUD + ", " +
                    VoiceRecordsDataCloud.COL_FK_ID_RECORD +
                    ") values (" + VoiceRecordsDataCloud.FileLocation.ONLY_LOCAL + ", " +
                    "(select _id from " + AccountsCloud.NAME_TABLE + ")" + ", new._id);" +
                    "END";

    /**
     * Table, trigger and column names for CALL_RECORDS. The column strings must match the literals
     * spelled out in DB_CREATE_TABLE_CALL_RECORDS, which does not use these constants.
     */
    public interface CallRecords {

        public static final String NAME_TABLE = "CALL_RECORDS";

        public static final String NAME_TRIGGER_DEL_CR_COMMENTS = "tr_delete_cr_comments";

        public static final String NAME_TRIGGER_DEL_CR_DATA_CLOUD = "tr_delete_cr_data_cloud";

        public static final String NAME_TRIGGER_DEL_CR_SP_RECORD_CLOUD = "tr_delete_cr_sp_record_cloud";

        public static final String NAME_TRIGGER_UPDATE_MODIFIED_DATE = "tr_update_modified_date";

        public static final String NAME_TRIGGER_INSERT_CR_DATA_CLOUD = "tr_insert_cr_data_cloud";

        public static final String COL_NAME_FILE = "NameFile";

        public static final String COL_PATH_FILE = "PathFile";

        public static final String COL_FILE_SIZE = "FileSize";

        public static final String COL_CALL_TYPE = "CallType";

        public static final String COL_DATE_TIME_REC = "DateTimeRec";

        public static final String COL_DURATION_REC = "DurationRec";

        public static final String COL_NAME_SUBSCR = "NameSubscr";

        public static final String COL_NAME_SUBSCR_SRC = "NameSubscr_SRC";

        public static final String COL_PHONE_SUBSCR = "PhoneSubscr";

        public static final String COL_HIDE = "Hide";

        public static final String COL_FAVORITE = "Favorite";

        public static final String COL_COMMENT_SRC = "Comment_SRC";

        public static final String COL_COMMENT = "Comment";

        public static final String COL_IS_EDITED = "IsEdited";

        public static final String COL_MODIFIED_DATE = "ModifiedDate";

    }

    /**
     * COL_FK_ID_RECORD feeds the FOREIGN KEY clause, the index and the triggers. The column itself
     * is written literally in the CREATE text, so the two must stay equal.
     */
    public interface CallRecordsComments {

        public static final String NAME_TABLE = "CALL_RECORDS_COMMENTS";

        public static final String NAME_TRIGGER_INSERT_UPDATE_MODIFIED_DATE = "tr_insert_crc_update_modified_date";

        public static final String NAME_TRIGGER_UPDATE_UPDATE_MODIFIED_DATE = "tr_update_crc_update_modified_date";

        public static final String NAME_TRIGGER_DELETE_UPDATE_MODIFIED_DATE = "tr_delete_crc_update_modified_date";

        public static final String COL_COMMENT_SRC = "Comment_SRC";

        public static final String COL_COMMENT = "Comment";

        public static final String COL_TIME = "TimeMark";

        public static final String COL_FK_ID_RECORD = "Fk_id_record";

    }

    /**
     * Extends DataCloud, so the code groups are reachable as CallRecordsDataCloud.FileLocation and
     * so on, as the insert trigger uses them.
     */
    public interface CallRecordsDataCloud extends DataCloud {

        public static final String NAME_TABLE = "CALL_RECORDS_DATA_CLOUD";

        public static final String COL_FILE_NAME_CLOUD = "FileNameCloud";

        public static final String COL_ID_CLOUD_FILE = "IdCloudFile";

        public static final String COL_FILE_LOCATION_REAL = "FileLocationReal";

        public static final String COL_FILE_NAME_INFO_CLOUD = "FileNameInfoCloud";

        public static final String COL_ID_CLOUD_FILE_INFO = "IdCloudFileInfo";

        public static final String COL_ID_CLOUD_FOLDER_PARENT_FILE = "IdCloudFolderParentFile";

        public static final String COL_SYNC_STATUS = "SyncStatus";

        public static final String COL_ACTION_SYNC = "ActionSync";

        public static final String COL_DATE_SYNC = "DateSync";

        public static final String COL_FK_ID_RECORD = "Fk_id_record";

        public static final String COL_FK_ID_CLOUD = "Fk_id_cloud";

        public static final String COL_FORCED_SYNC = "ForcedSync";

    }

    /**
     * Names for CR_STACK_SP_RECORD, which stores one cloud file id per call record.
     */
    public interface CRSpRecordCloud {

        public static final String NAME_TABLE = "CR_STACK_SP_RECORD";

        public static final String COL_ID_CLOUD_FILE = "IdCloudFile";

        public static final String COL_FK_ID_RECORD = "Fk_id_record";

    }


    /**
     * Names for VOICE_RECORDS. As with call records, the column strings must match the literals in
     * DB_CREATE_TABLE_VOICE_RECORDS.
     */
    public interface VoiceRecords {

        public static final String NAME_TABLE = "VOICE_RECORDS";

        public static final String NAME_TRIGGER_DEL_VR_COMMENTS = "tr_delete_vr_comments";

        public static final String NAME_TRIGGER_DEL_VR_DATA_CLOUD = "tr_delete_vr_data_cloud";

        public static final String NAME_TRIGGER_UPDATE_MODIFIED_DATE = "tr_update_vr_modified_date";

        public static final String NAME_TRIGGER_INSERT_VR_DATA_CLOUD = "tr_insert_vr_data_cloud";

        public static final String COL_NAME_FILE = "NameFile";

        public static final String COL_PATH_FILE = "PathFile";

        public static final String COL_FILE_SIZE = "FileSize";

        public static final String COL_DATE_TIME_REC = "DateTimeRec";

        public static final String COL_DURATION_REC = "DurationRec";

        public static final String COL_HIDE = "Hide";

        public static final String COL_IS_RECORDED = "IsRecorded";

        public static final String COL_FAVORITE = "Favorite";

        public static final String COL_COMMENT_SRC = "Comment_SRC";

        public static final String COL_COMMENT = "Comment";

        public static final String COL_LABEL = "Label";

        public static final String COL_LABEL_SRC = "Label_SRC";

        public static final String COL_MODIFIED_DATE = "ModifiedDate";

    }

    /**
     * Same column names as CallRecordsComments, with distinct trigger names so both sets can
     * coexist in one database.
     */
    public interface VoiceRecordsComments {

        public static final String NAME_TABLE = "VOICE_RECORDS_COMMENTS";

        public static final String NAME_TRIGGER_INSERT_UPDATE_MODIFIED_DATE = "tr_insert_vrc_update_modified_date";

        public static final String NAME_TRIGGER_UPDATE_UPDATE_MODIFIED_DATE = "tr_update_vrc_update_modified_date";

        public static final String NAME_TRIGGER_DELETE_UPDATE_MODIFIED_DATE = "tr_delete_vrc_update_modified_date";

        public static final String COL_COMMENT_SRC = "Comment_SRC";

        public static final String COL_COMMENT = "Comment";

        public static final String COL_TIME = "TimeMark";

        public static final String COL_FK_ID_RECORD = "Fk_id_record";

    }

    /**
     * Same column names as CallRecordsDataCloud, for the voice-record sync table.
     */
    public interface VoiceRecordsDataCloud extends DataCloud {

        public static final String NAME_TABLE = "VOICE_RECORDS_DATA_CLOUD";

        public static final String COL_FILE_NAME_CLOUD = "FileNameCloud";

        public static final String COL_ID_CLOUD_FILE = "IdCloudFile";

        public static final String COL_FILE_LOCATION_REAL = "FileLocationReal";

        public static final String COL_FILE_NAME_INFO_CLOUD = "FileNameInfoCloud";

        public static final String COL_ID_CLOUD_FILE_INFO = "IdCloudFileInfo";

        public static final String COL_ID_CLOUD_FOLDER_PARENT_FILE = "IdCloudFolderParentFile";

        public static final String COL_SYNC_STATUS = "SyncStatus";

        public static final String COL_ACTION_SYNC = "ActionSync";

        public static final String COL_DATE_SYNC = "DateSync";

        public static final String COL_FK_ID_RECORD = "Fk_id_record";

        public static final String COL_FK_ID_CLOUD = "Fk_id_cloud";

        public static final String COL_FORCED_SYNC = "ForcedSync";

    }

    /**
     * Integer codes written into the FileLocationReal, ActionSync and SyncStatus columns of both
     * data-cloud tables.
     */
    public interface DataCloud {

        /**
         * Where a record's file exists; the insert triggers start every new record at ONLY_LOCAL.
         */
        public interface FileLocation {

            // exist in local disk only
            public static final int ONLY_LOCAL = 0;

            // exist in cloud only (not exist in local disk)
            public static final int ONLY_CLOUD = 1;

            // exist in local disk and exist in cloud
            public static final int LOCAL_AND_CLOUD = 2;

        }

        /**
         * Codes for the ActionSync column, whose default 0 equals NO_ACTION.
         */
        public interface ActionSync {

            public static final int NO_ACTION = 0;

            public static final int NEED_UPLOAD_FILE_CLOUD = 1;

            public static final int NEED_DELETE_FILE_CLOUD = 2;

            public static final int NEED_DOWNLOAD_FILE = 3;

        }

        /**
         * Codes for the SyncStatus column, whose default 0 equals NO_RUN. The two values are not
         * consecutive, so compare against these constants.
         */
        public interface SyncStatus {

            public static final int NO_RUN = 0;

            public static final int RUN_SYNC = 3;

        }

    }

    /**
     * Names for ACCOUNTS_CLOUD and its two triggers, which remove sync rows when an account is
     * deleted.
     */
    public interface AccountsCloud {

        public static final String NAME_TABLE = "ACCOUNTS_CLOUD";

        public static final String NAME_TRIGGER_DEL_CR_DATA_CLOUD = "tr_ac_delete_cr_data_cloud";

        public static final String NAME_TRIGGER_DEL_VR_DATA_CLOUD = "tr_ac_delete_vr_data_cloud";

        public static final String COL_EMAIL = "EMail";

        public static final String COL_TOKEN = "Token";

        public static final String COL_STATUS = "Status";

        public static final String COL_TYPE_CLOUD = "TypeCloud";

    }

    /**
     * The three settings interfaces add only a table name. COL_KEY and COL_VALUE come from
     * Settings and fit all three tables.
     */
    public interface GeneralSettings extends Settings {

        public static final String TABLE_GENERAL_SETTINGS = "GENERAL_SETTINGS";

    }

    public interface PelreLinSettings extends Settings {

        public static final String TABLE_CALL_RECORDER_SETTINGS = "CALL_RECORDER_SETTINGS";

    }

    public interface VoiceRecSettings extends Settings {

        public static final String TABLE_VOICE_RECORDER_SETTINGS = "VOICE_RECORDER_SETTINGS";

    }

    /**
     * KEY and VALUE match the columns of GENERAL_SETTINGS, CALL_RECORDER_SETTINGS and
     * VOICE_RECORDER_SETTINGS.
     */
    public interface Settings {

        public static final String COL_KEY = "KEY";

        public static final String COL_VALUE = "VALUE";

    }

    /**
     * Names for the EXCEPTION table built by DB_CREATE_TABLE_BLACK_WHITE_LIST.
     */
    public interface Exceptions {

        public static final String NAME_TABLE = "EXCEPTION";

        public static final String COL_TITLE = "Title";

        public static final String COL_PHONE = "Phone";

        public static final String COL_TYPE = "Type";

        public static final String COL_ACTION = "Action";

    }

    /**
     * No CREATE statement here declares these names, so they can only label result columns in
     * queries, never stored columns.
     */
    public interface CustomNameColumnForQuery {

        public static final String COL_IS_CHANGE = "IsChange";

        public static final String COL_CASE_DATE_MODIFIED =
                "CaseDateModified";
    }

    /**
     * SQLiteOpenHelper opens the file lazily, on the first getWritableDatabase or
     * getReadableDatabase call, so creation and upgrade happen then rather than here. A full path
     * instead of a bare name places the file in dirDB, and the null factory gives default cursors.
     */
    public DBHelper(Context context, String dirDB) {
        super(context, Utils.normalDir(dirDB) + DB_NAME, null, DB_VERSION);
    }

    /**
     * Runs on every open, before onCreate, onUpgrade or onOpen. It only defers to the base class,
     * so foreign-key enforcement stays at SQLite's default, which is off.
     */
    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
    }

    /**
     * Called once, for a file that has no stored version. SQLiteOpenHelper wraps it in a
     * transaction, so a failing statement leaves no partial schema. Each table must exist before
     * the indexes and triggers declared ON it, and ACCOUNTS_CLOUD exists before its own delete
     * triggers.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Fills the %s placeholder with the real table name.
        db.execSQL(String.format(DB_CREATE_TABLE_CALL_RECORDS, CallRecords.NAME_TABLE));
        db.execSQL(DB_CREATE_TABLE_CALL_RECORDS_COMMENTS);
        db.execSQL(DB_CREATE_TABLE_CALL_RECORDS_DATA_CLOUD);
        db.execSQL(DB_CREATE_TABLE_CR_SP_RECORD_CLOUD);
        // indexes
        db.execSQL(DB_CREATE_INDEX_CR_COMMENTS_FK_ID_RECORD);
        db.execSQL(DB_CREATE_INDEX_CR_DATA_CLOUD_FK_ID_RECORD);
        db.execSQL(DB_CREATE_INDEX_CR_SP_RECORD_CLOUD_FK_ID_RECORD);
        // triggers
        db.execSQL(DB_CREATE_TRIGGER_BEFORE_DELETE_CR_COMMENTS);
        db.execSQL(DB_CREATE_TRIGGER_BEFORE_DELETE_CR_DATA_CLOUD);
        db.execSQL(DB_CREATE_TRIGGER_BEFORE_DELETE_CR_SP_RECORD_CLOUD);
        db.execSQL(DB_CREATE_TRIGGER_UPDATE_MODIFIED_DATE);
        db.execSQL(DB_CREATE_TRIGGER_INSERT_CRC_UPDATE_MODIFIED_DATE);
        db.execSQL(DB_CREATE_TRIGGER_UPDATE_CRC_UPDATE_MODIFIED_DATE);
        db.execSQL(DB_CREATE_TRIGGER_DELETE_CRC_UPDATE_MODIFIED_DATE);
        db.execSQL(DB_CREATE_TRIGGER_INSERT_CR_DATA_CLOUD);
    
        // Same pattern for voice records. With no stack table, there are two indexes instead of
        // three.
        db.execSQL(String.format(DB_CREATE_TABLE_VOICE_RECORDS, VoiceRecords.NAME_TABLE));
        db.execSQL(DB_CREATE_TABLE_VOICE_RECORDS_COMMENTS);
        db.execSQL(DB_CREATE_TABLE_VOICE_RECORDS_DATA_CLOUD);
        // indexes
        db.execSQL(DB_CREATE_INDEX_VR_COMMENTS_FK_ID_RECORD);
        db.execSQL(DB_CREATE_INDEX_VR_DATA_CLOUD_FK_ID_RECORD);
        // triggers
        db.execSQL(DB_CREATE_TRIGGER_BEFORE_DELETE_VR_COMMENTS);
        db.execSQL(DB_CREATE_TRIGGER_BEFORE_DELETE_VR_DATA_CLOUD);
        db.execSQL(DB_CREATE_TRIGGER_VR_UPDATE_MODIFIED_DATE);
        db.execSQL(DB_CREATE_TRIGGER_INSERT_VRC_UPDATE_MODIFIED_DATE);
        db.execSQL(DB_CREATE_TRIGGER_UPDATE_VRC_UPDATE_MODIFIED_DATE);
        db.execSQL(DB_CREATE_TRIGGER_DELETE_VRC_UPDATE_MODIFIED_DATE);
        db.execSQL(DB_CREATE_TRIGGER_INSERT_VR_DATA_CLOUD);
    
        // The exception list has no triggers or indexes, and ACCOUNTS_CLOUD is created next so its
        // delete triggers can attach to it.
        db.execSQL(DB_CREATE_TABLE_BLACK_WHITE_LIST);
        db.execSQL(DB_CREATE_TABLE_ACCOUNTS_CLOUD);
        // triggers
        db.execSQL(DB_CREATE_TRIGGER_TYPE_CLOUD_DELETE_CR_DATA_CLOUD);
        db.execSQL(DB_CREATE_TRIGGER_TYPE_CLOUD_DELETE_VR_DATA_CLOUD);

        // The settings tables reference no other table and no trigger touches them.
        db.execSQL(DB_CREATE_TABLE_GENERAL_SETTINGS);
        db.execSQL(DB_CREATE_TABLE_CALL_RECORDER_SETTINGS);
        db.execSQL(DB_CREATE_TABLE_VOICE_RECORDER_SETTINGS);

        // Seeds the account row that the record insert triggers read. EMail '' satisfies NOT NULL,
        // TypeCloud gets the integer 1 held by DataCloud.FileLocation.ONLY_CLOUD, and Token and
        // Status take their defaults.
        ContentValues values = new ContentValues();
        values.put(DBHelper.AccountsCloud.COL_EMAIL, "");
        values.put(DBHelper.AccountsCloud.COL_TYPE_CLOUD,
                DataCloud.FileLocation.ONLY_CLOUD);

        db.insert(AccountsCloud.NAME_TABLE, null, values);
    }

    /**
     * The first block matches exactly version 31; each later block runs whenever the stored
     * version is below its bound, so one call can apply several blocks in order. For example,
     * oldVersion 31 runs all three blocks, 32 runs the last two and 33 only the last; newVersion
     * is not read. As with onCreate, this runs inside a transaction, so a failing statement rolls
     * the whole upgrade back.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only a file at exactly version 31 gets the call-record comment index from this step.
        if(oldVersion == 31) {
            db.execSQL(DB_CREATE_INDEX_CR_COMMENTS_FK_ID_RECORD);
        }
        // ADD COLUMN with a default gives every existing row ModifiedDate ''. The data-cloud and
        // account tables, their indexes and the insert, delete and modified-date triggers are all
        // created in full here, as files below 33 have none of them.
        if(oldVersion < 33){
            db.execSQL("ALTER TABLE " + CallRecords.NAME_TABLE
                    + " ADD COLUMN " + CallRecords.COL_MODIFIED_DATE + " text default ''");
            db.execSQL("ALTER TABLE " + VoiceRecords.NAME_TABLE
                    + " ADD COLUMN " + VoiceRecords.COL_MODIFIED_DATE + " text default ''");
            db.execSQL(DB_CREATE_TRIGGER_UPDATE_MODIFIED_DATE);
            db.execSQL(DB_CREATE_TRIGGER_VR_UPDATE_MODIFIED_DATE);
            db.execSQL(DB_CREATE_INDEX_VR_COMMENTS_FK_ID_RECORD);
            db.execSQL(DB_CREATE_TABLE_CALL_RECORDS_DATA_CLOUD);
            db.execSQL(DB_CREATE_TABLE_VOICE_RECORDS_DATA_CLOUD);
            db.execSQL(DB_CREATE_TABLE_ACCOUNTS_CLOUD);
            db.execSQL(DB_CREATE_INDEX_CR_DATA_CLOUD_FK_ID_RECORD);
            db.execSQL(DB_CREATE_INDEX_VR_DATA_CLOUD_FK_ID_RECORD);
            db.execSQL(DB_CREATE_TRIGGER_BEFORE_DELETE_CR_DATA_CLOUD);
            db.execSQL(DB_CREATE_TRIGGER_BEFORE_DELETE_VR_DATA_CLOUD);
            db.execSQL(DB_CREATE_TRIGGER_TYPE_CLOUD_DELETE_CR_DATA_CLOUD);
            db.execSQL(DB_CREATE_TRIGGER_TYPE_CLOUD_DELETE_VR_DATA_CLOUD);
            db.execSQL(DB_CREATE_TRIGGER_INSERT_CR_DATA_CLOUD);
            db.execSQL(DB_CREATE_TRIGGER_INSERT_VR_DATA_CLOUD);
            db.execSQL(DB_CREATE_TRIGGER_INSERT_CRC_UPDATE_MODIFIED_DATE);
            db.execSQL(DB_CREATE_TRIGGER_INSERT_VRC_UPDATE_MODIFIED_DATE);
            db.execSQL(DB_CREATE_TRIGGER_UPDATE_CRC_UPDATE_MODIFIED_DATE);
            db.execSQL(DB_CREATE_TRIGGER_UPDATE_VRC_UPDATE_MODIFIED_DATE);
            db.execSQL(DB_CREATE_TRIGGER_DELETE_CRC_UPDATE_MODIFIED_DATE);
            db.execSQL(DB_CREATE_TRIGGER_DELETE_VRC_UPDATE_MODIFIED_DATE);

            // Seeds the same account row as onCreate. Records already in the file get no sync
            // rows, because the insert triggers act only on rows inserted after they exist.
            ContentValues values = new ContentValues();
            values.put(DBHelper.AccountsCloud.COL_EMAIL, "");
            values.put(DBHelper.AccountsCloud.COL_TYPE_CLOUD,
                    DataCloud.FileLocation.ONLY_CLOUD);

            db.insert(AccountsCloud.NAME_TABLE, null, values);
        }
        // Adds the CR_STACK_SP_RECORD table with its index and delete trigger; any file at 33 or
        // earlier runs this step.
        if(oldVersion < 34){
            db.execSQL(DB_CREATE_TABLE_CR_SP_RECORD_CLOUD);
            db.execSQL(DB_CREATE_INDEX_CR_SP_RECORD_CLOUD_FK_ID_RECORD);
            db.execSQL(DB_CREATE_TRIGGER_BEFORE_DELETE_CR_SP_RECORD_CLOUD);
        }
    }

    /**
     * Rebuilds CALL_RECORDS from the current definition: it creates CALL_RECORDS_new, copies each
     * row through CRCHelper, drops the old table and renames the copy into its place. Columns not
     * set in the copied ContentValues get their declared defaults. In SQLite, dropping a table
     * also drops the triggers attached to it, and the renamed copy starts with none.
     */
    @SuppressWarnings("unused")
    private void migrationTableCallRecords(SQLiteDatabase db) {
        String nameTable = CallRecords.NAME_TABLE + "_new";
        db.execSQL(String.format(DB_CREATE_TABLE_CALL_RECORDS, nameTable));

        // Reads the whole old table; the finally closes the cursor even if an insert throws.
        Cursor clone = null;
        try{
            clone = db.query(CallRecords.NAME_TABLE, null, null, null, null, null, null);
            // SQLiteDatabase.insert returns -1 instead of throwing when a row breaks a constraint,
            // so such a row is left out of the copy without an error.
            while (clone.moveToNext()){
                db.insert(nameTable, null,
                        CRCHelper.createContentValues(CRCHelper.getNameFile(clone),
                                CRCHelper.getPathFile(clone),
                                CRCHelper.getFileSize(clone),
                                CRCHelper.getNameSubscr(clone),
                                CRCHelper.getPhoneSubscr(clone),
                                CRCHelper.getCallType(clone),
                                CRCHelper.getDuration(clone),
                                CRCHelper.getDateTime(clone),
                                CRCHelper.getFavorite(clone),
                                CRCHelper.getHide(clone),
                                CRCHelper.getIsEdited(clone),
                                CRCHelper.getComment(clone)));
            }
        } finally {
            if(clone != null) clone.close();
        }

        // The drop runs only after the copy loop has finished, so the rows already sit in the new
        // table when the old one goes.
        db.execSQL(DB_DROP_TABLE_CALL_RECORDS);
        // The rename has to follow the drop, because the name CALL_RECORDS stays taken until the
        // old table is gone.
        db.execSQL(String.format("alter table %s rename to %s", nameTable,
                CallRecords.NAME_TABLE));
    }

    /**
     * Same rebuild for VOICE_RECORDS through VRCHelper. The new table's unique NameFile means a
     * duplicate file name makes that row's insert return -1, and the row is not copied.
     */
    @SuppressWarnings("unused")
    private void migrationTableVoiceRecords(SQLiteDatabase db) {
        String nameTable = VoiceRecords.NAME_TABLE + "_new";
        db.execSQL(String.format(DB_CREATE_TABLE_VOICE_RECORDS, nameTable));

        Cursor clone = null;
        try{
            clone = db.query(VoiceRecords.NAME_TABLE, null, null, null, null, null, null);
            while (clone.moveToNext()){
                db.insert(nameTable, null,
                        VRCHelper.createContentValues(VRCHelper.getNameFile(clone),
                                VRCHelper.getPathFile(clone),
                                VRCHelper.getFileSize(clone),
                                VRCHelper.getLabel(clone),
                                VRCHelper.getDuration(clone),
                                VRCHelper.getDateTime(clone),
                                VRCHelper.getFavorite(clone),
                                VRCHelper.getComment(clone),
                                VRCHelper.getHide(clone),
                                VRCHelper.getIsRecorded(clone)
                        ));
            }
        } finally {
            if(clone != null) clone.close();
        }

        // Drop first, then rename, because VOICE_RECORDS is still taken until the drop.
        db.execSQL(DB_DROP_TABLE_VOICE_RECORDS);
        db.execSQL(String.format("alter table %s rename to %s", nameTable,
                VoiceRecords.NAME_TABLE));
    }

}
