package main;

import android.content.Context;

import java.io.File;

import prefs.AppPrefs;
import util.AccountHelper;

/**
 * What the recorder's main screen (MainActivity2) knows of its user, read from the recorder's
 * stored settings (prefs.AppPrefs): the records' list settings (contact photos, sort) and the
 * account's ones (theme, cloud sync), and the folder the call records are written to.
 */
public class RecorderSession {

    private final Context context;
    private final AppPrefs prefs;

    public RecorderSession(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = new AppPrefs(this.context);
    }

    public AppPrefs getPrefs() {
        return prefs;
    }

    public Settings getSettings() {
        return new Settings();
    }

    public Account getAccount() {
        return new Account();
    }

    /** The folder the call records are written to. */
    public File getRecordDir() {
        return new File(prefs.getRecordsDir());
    }

    /** The call records list's settings. */
    public class Settings {
        /** Whether the list shows the contacts' photos (the list's avatars are loaded only then). */
        public boolean getUserKey() {
            return prefs.getRecordPrefs().getShowPhotoContact();
        }

        /** The column the call records are sorted by (DateTimeRec unless chosen otherwise). */
        public String getSortType() {
            return prefs.getRecordPrefs().getCRSortField();
        }

        public String getSortColumn() {
            return getSortType();
        }

        /** ASC or DESC. */
        public String getSortOrder() {
            return prefs.getRecordPrefs().getCRSortType();
        }
    }

    /** The folder the voice records (the dictaphone's) are written to. */
    public String getDirectory() {
        return prefs.getDictaphoneDir();
    }

    /** The voice records list's cloud settings. */
    public CloudSettings getCloudSettings() {
        return new CloudSettings();
    }

    /** The voice records list's sort. */
    public SortSettings getSortSettings() {
        return new SortSettings();
    }

    /** Whether the records go to the user's Google Drive, and whether the favourites are synced there. */
    public class CloudSettings {
        public boolean isEnabled() {
            return prefs.getCloudSettings().isEnabled();
        }

        /** The sync takes the favourites (the voice records list marks a new favourite for it). */
        public boolean isSyncEnabled() {
            return prefs.getCloudSettings().isAutoSync();
        }
    }

    /** The voice records' sort (prefs' VoiceRecordPrefs): the column and ASC or DESC. */
    public class SortSettings {
        public String getSortColumn() {
            return prefs.getVoiceRecordPrefs().getVRSortField();
        }

        public String getSortFrom() {
            return getSortColumn();
        }

        public String getSortTo() {
            return prefs.getVoiceRecordPrefs().getVRSortType();
        }
    }

    /** The user's account as the list's menus know it. */
    public class Account {
        /** Whether the app shows its dark theme (the sign-in form follows it). */
        public boolean getUserKey() {
            return AccountHelper.getThemeType(prefs, context) == AccountHelper.THEME_DARK;
        }

        /** Whether the records are synced with the user's cloud. */
        public boolean isCloudEnabled() {
            return prefs.getCloudSettings().isEnabled();
        }
    }

    /** The call records list's preferences as its dialogs set them (group, sort, recording on/off). */
    public Preferences getPreferences() {
        return new Preferences();
    }

    public class Preferences {
        /** Whether calls are recorded (the recorder's power switch). */
        public void setCallRecordEnabled(boolean enabled) {
            prefs.getRecordPrefs().setPower(enabled);
        }

        /** The column the list is grouped by: DateTimeRec, NameSubscr or PhoneSubscr. */
        public String getGroupBy() {
            return prefs.getRecordPrefs().getCRGroupField();
        }

        public void setGroupBy(String column) {
            prefs.getRecordPrefs().setCRGroupField(column);
        }

        /** The column the list is sorted by. */
        public String getSortBy() {
            return prefs.getRecordPrefs().getCRSortField();
        }

        public void setSortField(String column) {
            prefs.getRecordPrefs().setCRSortField(column);
        }

        /** ASC or DESC (pref_SortAsc_k / pref_SortDesc_k). */
        public void setSortOrder(String order) {
            prefs.getRecordPrefs().setCRSortType(order);
        }
    }
}
