/*
 * The nine settings sections; SettingsController.openSection takes one to choose the section to
 * open.
 */
package app.settings2;

public enum SettingsCategory {

    RECORDING_RULES,

    STORAGE_RULES,

    RECORDING_QUALITY,

    NOTIFICATION,

    UI,

    GESTURE_CONTROL,

    BACKUP_RESTORE,

    DEBUG,

    OFFER
}
