/*
 * Holds shared constants: date and time patterns for file names, display and the database, and the
 * file-name templates for recordings. It also holds default folder names, the paths built from
 * them, and integer ids for call types, record types, cloud drives and notifications.
 */
package com.PelvoVia.General;

public class Const {

    /**
     * SimpleDateFormat copies "[", "]", "-" and "_" as literal text, so the output keeps this
     * shape with digits in place of the letters. Its inner "_" is what lets CRFileNameUtils split
     * the date and time into separate fields.
     */
    public static final String DateTimeFormatForFileRealTime = "[dd-MM-yyyy]_[HH-mm-ss]";

    public static final String DateTimeFormatForView = "dd MMM yyyy, HH:mm:ss";

    public static final String DateTimeFormat = "ddMMyyyyHHmmss";

    public static final String DateTimeFormatOneDay = "[dd-MM-yyyy]";

    public static final String DateFormatDB = "yyyy-MM-dd";
    public static final String TimeFormatDB = "HH:mm:ss";
    public static final String TimeFormatDB_MS = "HH:mm:ss.SSS";
    /**
     * Combines to "yyyy-MM-dd HH:mm:ss", the same text as DATE_TIME_FORMAT_INTERNET.
     */
    public static final String DateTimeFormatDB = DateFormatDB + " " + TimeFormatDB;

    public static final String DATE_TIME_FORMAT_INTERNET = "yyyy-MM-dd HH:mm:ss";

    /**
     * Stored in the DateTimeFormatDB layout.
     */
    public static final String DateFinishSale = "2015-11-05 00:00:01";

    /**
     * Arguments are the name, the phone, the already bracketed date-time text and the extension;
     * only the name and phone get brackets here. The result has exactly three "_" only when the
     * name and phone contain none.
     */
    public static final String FormatFileCallRecords = "[%s]_[%s]_%s.%s";
    /**
     * Like the call template but without a phone field.
     */
    public static final String FormatFileVoiceRecords = "[%s]_%s.%s";

    public static final String DefaultBackupFolder = "CVRecorderBackup";
    public static final String DefaultFolder = ".CVRecorder";
    public static final String DefaultFolderTemp = "temp";
    public static final String DefaultFolderInc = "Incoming";
    public static final String DefaultFolderOut = "Outgoing";
    public static final String DefaultFolderDictaphone = "Dictaphone";
    public static final String DefaultFolderTempRecords = "records";

    public static final String DefaultFolderLogs = "Logs";
    public static final String DefaultFolderLogsErrorRecord = "ErrorRecord";
    public static final String DefaultFolderLogsFatal = "Fatal";
    public static final String DefaultFolderLogsTracing = "Tracing";

    /**
     * Each path starts and ends with "/", for example "/.CVRecorder/temp/", so a file name can be
     * appended directly.
     */
    public static final String DefaultPathTemp = String.format("/%s/%s/", DefaultFolder, DefaultFolderTemp);
    public static final String DefaultPathInc = String.format("/%s/%s/", DefaultFolder, DefaultFolderInc);
    public static final String DefaultPathOut = String.format("/%s/%s/", DefaultFolder, DefaultFolderOut);
    public static final String DefaultPathDictaphone = String.format("/%s/%s/", DefaultFolder, DefaultFolderDictaphone);
    public static final String DefaultPathLogs = String.format("/%s/%s/", DefaultFolder, DefaultFolderLogs);
    public static final String DefaultPathLogsErrorRecord = String.format("/%s/%s/%s/", DefaultFolder, DefaultFolderLogs, DefaultFolderLogsErrorRecord);
    public static final String DefaultPathLogsFatal = String.format("/%s/%s/%s/", DefaultFolder, DefaultFolderLogs, DefaultFolderLogsFatal);;
    public static final String DefaultPathLogsTracing = String.format("/%s/%s/%s/", DefaultFolder, DefaultFolderLogs, DefaultFolderLogsTracing);;

    public static final String EMAIL_SUPPORT = "hello@mail.example";
    public static final String EMAIL_SUPPORT_DEVICE = "device@mail.example";

    /**
     * Ids for incoming and outgoing calls, the values FakeData passes to
     * CRCHelper.createContentValues.
     */
    public static class TypeCall {
        public static final int INC = 1;
        public static final int OUT = 2;
    }

    public static class CloudDrive {
        public static final int GOOGLE_DRIVE_ID = 1;
    }

    public static class LoggerName {
    }

    public static class TypeRecord {
        public static final int CALL_RECORD = 1;
        public static final int DICTAPHONE_RECORD = 2;
    }

    /**
     * Each notification kind has its own id, from 1 through 10.
     */
    public static class NotificationsID {
        public static final int NOTIFY_DEF_ID = 1;
        public static final int NOTIFY_DATA_SCAN_ID = 2;
        public static final int NOTIFY_PLAYER_ID = 3;
        public static final int NOTIFY_DICTAPHONE_ID = 4;
        public static final int NOTIFY_AUTO_CLEAR_ID = 5;
        public static final int NOTIFY_DATA_TRANSFER = 6;
        public static final int NOTIFY_DATA_BACKUP = 7;
        public static final int NOTIFY_DATA_UPLOAD_CLOUD = 8;
        public static final int NOTIFY_DATA_UPLOAD_CLOUD_SP_RECORD = 9;
        public static final int NOTIFY_DISCOUNT = 10;

    }

}
