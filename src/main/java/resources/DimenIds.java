package resources;

/**
 * Each name carries its id in hex, e.g. 0x7f160005 = 2132148229.
 */
public final class DimenIds {
    public static final int dimen7f160005 = 2132148229;
    public static final int dimen7f16000a = 2132148234;
    public static final int dimen7f160010 = 2132148240;
    public static final int dimen7f160013 = 2132148243;
    // The preference screens of the money settings (preferences/SettingsActivity.kt): main, backup and restore, small.
    public static final int dimenMain = com.ElmeRen.R.xml.main_preferences;
    public static final int dimenBackupRestore = com.ElmeRen.R.xml.backup_restore_preferences;
    public static final int dimenSmall = com.ElmeRen.R.xml.small_preferences;
}
