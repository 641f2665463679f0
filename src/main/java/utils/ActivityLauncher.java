package utils;

import android.content.Context;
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
}
