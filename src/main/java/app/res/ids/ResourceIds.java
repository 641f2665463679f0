package app.res.ids;

import com.ElmeRen.R;

/**
 * Boolean resource ids by name.
 */
public final class ResourceIds {
    public static final int notesCloudExportEnabled = R.bool.notesCloudExportEnabled;

    private ResourceIds() {
    }
}
