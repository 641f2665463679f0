/*
 * Holds fixed strings shared across the app: the storage folder layout for recordings and logs,
 * the email address, the date and time patterns, and the list categories.
 */
package com.BraleMex.logic;

public class Const {

    public static final String DefaultPath = "/Записанные звонки/";
    public static final String DefaultFolderInc = "Входящие";
    public static final String DefaultFolderOut = "Исходящие";
    public static final String DefaultFolderDictaphone = "Диктофон";
    public static final String DefaultFolderLogs = "Logs";
    public static final String DefaultFolderLogsFatal = "Fatal";
    public static final String DefaultFolderLogsErrorRecord = "ErrorRecord";
    public static final String EMAIL_SUPPORT = "support@mail.example";
    /**
     * Each derived path joins the root, one or two folder names and a trailing slash; the Fatal
     * path, for example, is root + Logs + "/" + Fatal + "/".
     */
    public static final String DefaultPathInc = DefaultPath + DefaultFolderInc + "/";
    public static final String DefaultPathOut = DefaultPath + DefaultFolderOut + "/";
    public static final String DefaultPathDictaphone = DefaultPath + DefaultFolderDictaphone + "/";
    public static final String DefaultPathLogs = DefaultPath + DefaultFolderLogs + "/";
    public static final String DefaultPathLogsFatal = DefaultPath + DefaultFolderLogs + "/" + DefaultFolderLogsFatal + "/";
    public static final String DefaultPathLogsErrorRecord = DefaultPath + DefaultFolderLogs + "/" + DefaultFolderLogsErrorRecord + "/";
    /**
     * Gives fourteen digits with no separators: day, month and four-digit year, then hour, minute
     * and second.
     */
    public static final String DateTimeFormat = "ddMMyyyyHHmmss";
    public static final String DateTimeFormatForFile = "[dd-MM-yyyy]_[HH-mm-ss]";
    public static final String DateTimeFormatForView = "dd MMM yyyy, HH:mm:ss";
    public static final String DateTimeFormat1 = "yyyyMMdd";

    /**
     * LoaderDataFragment1 maps INC, OUT and DICT to record group values 1, 2 and 3, and FAV to the
     * favorite flag.
     */
    public enum ListType {ALL, INC, OUT, FAV, DICT}

}
