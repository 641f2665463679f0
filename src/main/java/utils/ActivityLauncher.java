package utils;

import android.content.Context;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.ElmeRen.R;
import com.PelvoVia.General.Providers.DBContentProvider;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The app's file and folder helpers under their newer names (com.PelvoVia.General.Utils.Utils keeps
 * the older ones): only the members the settings store (prefs.AppPrefs) calls.
 */
public class ActivityLauncher {

    /**
     * A folder path with forward slashes and exactly one trailing slash; null or empty stays as is.
     */
    public static String toDirPath(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        value = value.replace('\\', '/');
        if (!value.endsWith("/")) {
            value = value + "/";
        }
        return value;
    }

    /**
     * Hides a folder's media from the gallery with a ".nomedia" file (hide = true) or shows it again
     * by deleting that file. A blank path does nothing; file errors are ignored.
     */
    public static void markFolder(String path, Boolean hide) {
        path = path.trim();
        if (path.equals("")) {
            return;
        }
        try {
            File f = new File(path, ".nomedia");
            if (hide) {
                f.createNewFile();
            } else {
                f.delete();
            }
        } catch (Exception e) {
        }
    }

    /**
     * The default save folder ".CVRecorder": on the removable volume (the second external files
     * dir) when removable is true and there is one, else on the primary external storage.
     */
    public static String defaultFolder(Context context, Boolean removable) {
        if (removable) {
            File[] dirs = context.getExternalFilesDirs(null);
            if (dirs != null && dirs.length > 1 && dirs[1] != null) {
                String path = toDirPath(dirs[1].getAbsolutePath()) + ".CVRecorder";
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                return path;
            }
        }
        return toDirPath(Environment.getExternalStorageDirectory().getAbsolutePath()) + ".CVRecorder";
    }

    /**
     * "field in (ids)", split into groups of 998 joined by "or"; a null or empty list gives
     * "field in ()" (as Utils.genSectionIn).
     */
    public static String buildSelection(String field, List<Integer> ids) {
        int[] arr = null;
        if (ids != null) {
            arr = new int[ids.size()];
            for (int i = 0; i < arr.length; i++) {
                arr[i] = ids.get(i);
            }
        }
        return buildSelectionFromArray(field, arr);
    }

    public static String buildSelectionFromArray(String field, int[] ids) {
        final int MAX_COUNT_ELEMS = 998;
        StringBuilder builder = new StringBuilder();
        builder.append(field).append(" in (");
        if (ids != null) {
            for (int i = 0; i < ids.length; i++) {
                if (i != 0) {
                    builder.append(i % MAX_COUNT_ELEMS == 0 ? ") or " + field + " in (" : ",");
                }
                builder.append(ids[i]);
            }
        }
        return builder.append(")").toString();
    }

    /**
     * A time in ms as the database's "HH:mm:ss.SSS" in UTC; hours wrap after 24 (as
     * Utils.convertTimeToTimeDB_MS).
     */
    public static String formatTimeMark(int timeMS) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss.SSS");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(timeMS));
    }

    // ---- Members the records lists, the record editor and the player call ----

    /** Records a free version may keep in sync (the older Utils.MAX_COUNT_SYNC_C_RECORDS). */
    public static final int MAX_SYNC_RECORDS = 3;

    /** A long toast. */
    public static void showMessage(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    /** Density pixels to pixels, truncated (10 dp at density 1.5 gives 15). */
    public static int dpToPx(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /** True when the time (ms) falls on the day before today. */
    public static boolean isYesterday(long time) {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(time);
        return yesterday.get(Calendar.YEAR) == target.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == target.get(Calendar.DAY_OF_YEAR);
    }

    /** A size for the screen in b, Kb, Mb, Gb or Tb; isSI counts in 1000s, else in 1024s. */
    public static String formatFileSize(Context context, long size, boolean isSI) {
        String[] units = new String[]{
                context.getString(R.string.txt_size_b),
                context.getString(R.string.txt_size_Kb),
                context.getString(R.string.txt_size_Mb),
                context.getString(R.string.txt_size_Gb),
                context.getString(R.string.txt_size_Tb)
        };
        return formatFileSize(context, size, units, isSI);
    }

    /** As formatFileSize with the unit names given (units[0] bytes, units[1] kilo...). */
    public static String formatFileSize(Context context, long size, String[] units, boolean isSI) {
        int base = isSI ? 1000 : 1024;
        if (size < base) {
            return String.format(Locale.getDefault(), "%s %s", size, context.getString(R.string.txt_size_b));
        }
        int exp = Math.min((int) (Math.log(size) / Math.log(base)), units.length - 1);
        return String.format(Locale.getDefault(), "%.1f %s", size / Math.pow(base, exp), units[exp]);
    }

    /** Same as formatFileSize(context, size, isSI). */
    public static String formatSize(Context context, long size, boolean isSI) {
        return formatFileSize(context, size, isSI);
    }

    /** A duration in ms as mm:ss, or hh:mm:ss from one hour on. */
    public static String formatDuration(int durationMS) {
        int sec = durationMS / 1000;
        int min = sec / 60;
        if (durationMS >= 3600000) {
            return String.format(Locale.US, "%02d:%02d:%02d", sec / 3600, min % 60, sec % 60);
        }
        return String.format(Locale.US, "%02d:%02d", min, sec % 60);
    }

    /** A folder path with forward slashes and one trailing slash (as toDirPath). */
    public static String appendSeparator(String path) {
        return toDirPath(path);
    }

    /** A folder path with forward slashes and one trailing slash (as toDirPath). */
    public static String addPathSeparator(String path) {
        return toDirPath(path);
    }

    /** The folder of a file path (before the last slash); a path without a slash stays as is. */
    public static String getParentPath(String path) {
        String value = path.replace('\\', '/');
        int index = value.lastIndexOf('/');
        return index >= 0 ? value.substring(0, index) : value;
    }

    /** Same as getParentPath. */
    public static String getDirectory(String path) {
        return getParentPath(path);
    }

    /** ids as "field in (1,2,3)" (as buildSelection). */
    public static String buildIdFilter(String field, List<Integer> ids) {
        return buildSelection(field, ids);
    }

    /** ids as "field in (1,2,3)" (as buildSelection). */
    public static String buildInClause(String field, List<Integer> ids) {
        return buildSelection(field, ids);
    }

    /** "field in (?,...)", one placeholder an id, for a selection whose arguments are inArgs(ids). */
    public static String inPlaceholders(String field, List<Integer> ids) {
        return field + " in (" + String.join(",", java.util.Collections.nCopies(ids.size(), "?")) + ")";
    }

    /** The ids as the selection arguments of inPlaceholders. */
    public static String[] inArgs(List<Integer> ids) {
        String[] args = new String[ids.size()];
        for (int i = 0; i < args.length; i++) args[i] = String.valueOf(ids.get(i));
        return args;
    }

    /** current of all in whole per cent; 0 when all is 0. */
    public static int percent(int all, int current) {
        return all == 0 ? 0 : current * 100 / all;
    }

    /** Same as percent. */
    public static int computePercent(int all, int current) {
        return percent(all, current);
    }

    /** True when the number is found in the phone's contacts. */
    public static boolean isInContacts(Context context, String number) {
        return lookupCount(context, number) > 0;
    }

    private static int lookupCount(Context context, String number) {
        if (number == null || number.isEmpty()) return 0;
        Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cur = context.getContentResolver().query(lookupUri,
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            return cur == null ? 0 : cur.getCount();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The contact id of the number (its photo is the contact's), 0 when none. */
    public static long getPhotoId(Context context, String number) {
        if (number == null || number.isEmpty()) return 0;
        Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cur = context.getContentResolver().query(lookupUri,
                new String[]{ContactsContract.PhoneLookup._ID}, null, null, null)) {
            if (cur != null && cur.moveToFirst()) return cur.getLong(0);
        } catch (RuntimeException e) {
            // no contacts access: no photo
        }
        return 0;
    }

    /** The contact's photo, null when it has none. */
    public static InputStream openPhotoStream(Context context, long contactId) {
        Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
        return ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), uri, false);
    }

    /** An intent that shares the record files (one file: ACTION_SEND, more: ACTION_SEND_MULTIPLE). */
    public static Intent createShareIntent(ArrayList<String> files, Context context) {
        Intent shareIntent = new Intent();
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (files.size() == 1) {
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri(context, files.get(0)));
            shareIntent.setType("*/*");
        } else {
            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.setType("plain/text");
            ArrayList<Uri> uris = new ArrayList<>();
            for (String file : files) uris.add(fileUri(context, file));
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        return shareIntent;
    }

    private static Uri fileUri(Context context, String path) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, "com.ElmeRen", new File(path))
                : Uri.fromFile(new File(path));
    }

    /** Opens the audio file in a player of the phone. */
    public static void openFile(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(fileUri(context, path), "audio/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        launch(context, intent);
    }

    /** Starts the activity; false when no app takes the intent. */
    public static boolean launch(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /** Sends the action as a broadcast inside the app. */
    public static void sendAction(Context context, String action) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /** Starts the service, as a foreground service from Android O on. */
    public static void startServiceCompat(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * True when syncing the records would pass the free version's limit: the records already in
     * the cloud or queued (CALL_RECORDS_DATA_CLOUD rows not at location 0, forced, with a pending
     * action or sync status 3) plus the given records still local, more than MAX_SYNC_RECORDS.
     */
    public static boolean isSyncLimitReached(Context context, List<Integer> recordIds) {
        int count = 0;
        try (Cursor cursor = context.getContentResolver().query(
                DBContentProvider.CallRecordsDataCloud.CONTENT_URI, new String[]{"_id"},
                "FileLocationReal != ? or ForcedSync != 0 or ActionSync != ? or SyncStatus = ?",
                new String[]{"0", "0", "3"}, null)) {
            if (cursor != null) count = cursor.getCount();
        }
        try (Cursor cursor = context.getContentResolver().query(
                DBContentProvider.CallRecordsDataCloud.CONTENT_RAW_URI, null,
                inPlaceholders("Fk_id_record", recordIds) + " and FileLocationReal = 0", inArgs(recordIds), null)) {
            if (cursor != null) count += cursor.getCount();
        }
        return count > MAX_SYNC_RECORDS;
    }

    /**
     * As isSyncLimitReached, for voice records: the voice records already in the cloud or queued
     * (VOICE_RECORDS_DATA_CLOUD) plus the given ones still local, more than MAX_SYNC_RECORDS.
     */
    public static boolean isOverSyncLimit(Context context, List<Integer> recordIds) {
        int count = 0;
        try (Cursor cursor = context.getContentResolver().query(
                DBContentProvider.VoiceRecordsDataCloud.CONTENT_URI, new String[]{"_id"},
                "FileLocationReal != ? or ForcedSync != 0 or ActionSync != ? or SyncStatus = ?",
                new String[]{"0", "0", "3"}, null)) {
            if (cursor != null) count = cursor.getCount();
        }
        try (Cursor cursor = context.getContentResolver().query(
                DBContentProvider.VoiceRecordsDataCloud.CONTENT_RAW_URI, null,
                inPlaceholders("Fk_id_record", recordIds) + " and FileLocationReal = 0", inArgs(recordIds), null)) {
            if (cursor != null) count += cursor.getCount();
        }
        return count > MAX_SYNC_RECORDS;
    }

    /** The share intent for the files (as createShareIntent). */
    public static Intent buildShareIntent(ArrayList<String> files, Context context) {
        return createShareIntent(files, context);
    }

    /** Same as isSyncLimitReached. */
    public static boolean isLimitExceeded(Context context, List<Integer> recordIds) {
        return isSyncLimitReached(context, recordIds);
    }

    /** The records folder: on the removable volume when removable is true (as defaultFolder). */
    public static String getOutputDir(Context context, boolean removable) {
        return defaultFolder(context, removable);
    }

    /** The older default records folder, ".CVRecorder" at the root of the shared storage. */
    public static String getDefaultOutputDir(Context context) {
        return toDirPath(Environment.getExternalStorageDirectory().getAbsolutePath()) + ".CVRecorder";
    }

    /** The folder of a database file as PelvoViaDbHelper takes it (ending with a slash). */
    public static String dbPath(String folder) {
        return toDirPath(folder);
    }

    /**
     * A time mark as stored (formatTimeMark's "HH:mm:ss.SSS") for the screen: mm:ss, or hh:mm:ss
     * from one hour on; "" when the text does not parse.
     */
    public static String formatTime(String timeMark) {
        SimpleDateFormat source = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);
        source.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date time = source.parse(timeMark);
            return time == null ? "" : formatDuration((int) time.getTime());
        } catch (java.text.ParseException | NullPointerException e) {
            return "";
        }
    }

    /**
     * True when the device's entry in the table of known devices (DeviceList, looked up by
     * manufacturer and model) has the call recording settings now in use: the file format, the
     * quality of that format (AAC or WAV), the audio sources and the pauses before recording of
     * incoming and outgoing calls. False for a device the table does not know.
     */
    public static boolean hasDeviceSettings(Context context, prefs.AppPrefs settings) {
        com.PelvoVia.CallRecorder.Device.DeviceList deviceList = new com.PelvoVia.CallRecorder.Device.DeviceList(context);
        deviceList.generateDevices();
        String key = deviceList.generateKey(Build.MANUFACTURER, Build.MODEL);
        prefs.AppPrefs.RecordPrefs record = settings.getRecordPrefs();
        String format = record.getCRFileType();
        for (com.PelvoVia.CallRecorder.Device.DeviceList.Device device : deviceList.findDevicesOfValue(key)) {
            if (!device.FORMAT_FILE.equals(format)) {
                continue;
            }
            if (format.equals(context.getString(R.string.pref_TF_AAC_k)) && !device.QUALITY_AAC.equals(record.getCRQualityAAC())) {
                continue;
            }
            if (format.equals(context.getString(R.string.pref_TF_WAV_k)) && !device.QUALITY_WAV.equals(record.getCRQualityWAV())) {
                continue;
            }
            if (device.AUDIO_SOURCE_INC == record.getAudioSourceInc()
                    && device.AUDIO_SOURCE_OUT == record.getAudioSourceOut()
                    && device.PAUSE_BEFORE_REC_INC == record.getValPauseBeforeRecordInc()
                    && device.PAUSE_BEFORE_REC_OUT == record.getValPauseBeforeRecordOut()) {
                return true;
            }
        }
        return false;
    }

    /** A network is connected (the call-record upload runs only then). */
    public static boolean isOnline(Context context) {
        return com.PelvoVia.General.Utils.Utils.isDeviceOnline(context);
    }

    /** The connection is Wi-Fi (the upload's Wi-Fi-only setting). */
    public static boolean isWifiConnected(Context context) {
        return com.PelvoVia.General.Utils.Utils.isConnectedWifi(context);
    }

    /** A network is connected (the SP record upload service's check). */
    public static boolean isNetworkAvailable(Context context) {
        return isOnline(context);
    }

    /** The share of [done] in [total] in percent (0 while nothing is to be done): the upload notification's progress. */
    public static int calculateProgress(int total, int done) {
        return total > 0 ? done * 100 / total : 0;
    }
}
