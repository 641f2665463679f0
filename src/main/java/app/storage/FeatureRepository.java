package app.storage;

import java.io.File;

/**
 * Where the recorder's database files live: PelvoViaDbHelper puts its file name straight after the
 * path this gives.
 */
public class FeatureRepository {

    /**
     * An empty or missing path keeps the database in the app's own databases folder; any other
     * folder gets a trailing separator.
     */
    public static String resolvePath(String path) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        return path.endsWith(File.separator) ? path : path + File.separator;
    }
}
