package res;

import com.ElmeRen.R;

/**
 * Preference XML resource ids by name.
 */
public final class XmlRes {
    public static final int backupRestorePreferences = R.xml.backup_restore_preferences;
    public static final int headerPreferences = R.xml.header_preferences;
    public static final int mainPreferences = R.xml.main_preferences;
    public static final int messagesPreferences = R.xml.messages_preferences;
    public static final int smallPreferences = R.xml.small_preferences;
    public static final int syncPreferences = R.xml.sync_preferences;

    private XmlRes() {
    }
}
