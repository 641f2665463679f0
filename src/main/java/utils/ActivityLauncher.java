package utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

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
}
