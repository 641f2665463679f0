/*
 * Shared string constants: a date-time pattern and the storage folders under one hidden top-level
 * app folder, built with String.format.
 */
package app.settings2;

public class AppPaths {

    /**
     * Joins the date and time patterns with one space, giving "yyyy-MM-dd HH:mm:ss".
     */
    public static final String DATE_TIME_PATTERN = String.format("%s %s", "yyyy-MM-dd", "HH:mm:ss");

    // Storage Paths
    public static final String TEMP_DIR = String.format("/%s/%s/", ".CVRecorder", "temp");

    /**
     * Like TEMP_DIR, each path begins and ends with a slash, so a storage root can go in front and
     * a file name after without extra separators.
     */
    public static final String INCOMING_DIR = String.format("/%s/%s/", ".CVRecorder", "Incoming");

    public static final String OUTGOING_DIR = String.format("/%s/%s/", ".CVRecorder", "Outgoing");

    public static final String DICTAPHONE_DIR = String.format("/%s/%s/", ".CVRecorder", "Dictaphone");

    public static final String LOGS_DIR = String.format("/%s/%s/", ".CVRecorder", "Logs");

    /**
     * The log subfolders add a third segment, so ERROR_LOG_DIR sits inside the LOGS_DIR folder.
     */
    public static final String ERROR_LOG_DIR = String.format("/%s/%s/%s/", ".CVRecorder", "Logs", "ErrorRecord");

    public static final String FATAL_LOG_DIR = String.format("/%s/%s/%s/", ".CVRecorder", "Logs", "Fatal");

    public static final String TRACING_LOG_DIR = String.format("/%s/%s/%s/", ".CVRecorder", "Logs", "Tracing");

}
