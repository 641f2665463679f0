/*
 * Keeps account credentials, the access token with its refresh time, and list and calculation
 * display flags in the app's default shared preferences. Each getter reads its key with a built-in
 * default. Each setter writes one key through apply, which updates memory at once and saves to
 * disk in the background. saveAccessToken writes two keys, stamping the refresh time whenever a
 * token is saved. The string getters return an empty string instead of null.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;

public final class AppPreferences {
    private final Context context;
    private final SharedPreferences prefs;
    /**
     * The key strings identify the stored values; renaming one makes earlier values unreachable,
     * and the getter then returns its default.
     */
    private final String userEmailKey = "pelrelin_user_email";
    private final String userPasswordKey = "pelrelin_user_password";
    private final String accessTokenKey = "pelrelin_user_access_token";
    private final String inversePositionCheckboxKey = "inversePositionCheckboxTask";
    /**
     * This flag defaults to true, as do the two calculation flags and the builder flag below; the
     * other boolean flags default to false.
     */
    private final boolean inversePositionCheckboxDefault = true;
    private final String migrationLocalNotesToRemoteKey = "migrationLocalNotesToRemoteKey";
    private final String lastRefreshDateTimeKey = "lastRefreshDateTimeAccessTokenKey";
    private final String showTasksCompletedKey = "showTasksCompleted";
    private final boolean showTasksCompletedDefault = false;
    private final String showNotesCompletedKey = "showNotesCompleted";
    private final boolean showNotesCompletedDefault = false;
    private final String moveCompletedTasksToEndKey = "moveCompletedTasksToEndOfListKey";
    private final boolean moveCompletedTasksToEndDefault = false;
    private final String inverseListTasksKey = "inverseListTasksKey";
    private final boolean inverseListTasksDefault = false;
    private final String showCalculationsOnAnotherPageKey = "showCalculationsOnAnotherPageKey";
    private final boolean showCalculationsOnAnotherPageDefault = true;
    private final String showCalculationsWhenOpeningObjectKey = "showCalculationsWhenOpeningObjectKey";
    private final boolean showCalculationsWhenOpeningObjectDefault = true;
    private final String openCeilingBuilderKey = "openCeilingBuilderWhenAddingCalculationKey";
    private final boolean openCeilingBuilderDefault = true;
    private final String taskListVerticallyCenteredKey = "taskListVerticallyCenteredKey";
    private final boolean taskListVerticallyCenteredDefault = false;

    public AppPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;

        // Uses the package-wide default file rather than a named one, so these keys sit beside any
        // other default preferences.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(...)");
        this.prefs = preferences;
    }

    public final void setUserEmail(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Each setter commits its own edit, so two setters called in a row make two separate
        // writes.
        this.prefs.edit().putString(this.userEmailKey, value).apply();
    }

    public final void setUserPassword(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.prefs.edit().putString(this.userPasswordKey, value).apply();
    }

    public final boolean isInverseListTasks() {
        return this.prefs.getBoolean(this.inverseListTasksKey, this.inverseListTasksDefault);
    }

    public final boolean isInversePositionCheckbox() {
        return this.prefs.getBoolean(this.inversePositionCheckboxKey, this.inversePositionCheckboxDefault);
    }

    public final boolean isMoveCompletedTasksToEndOfList() {
        return this.prefs.getBoolean(this.moveCompletedTasksToEndKey, this.moveCompletedTasksToEndDefault);
    }

    public final boolean isOpenCeilingBuilderWhenAddingCalculation() {
        return this.prefs.getBoolean(this.openCeilingBuilderKey, this.openCeilingBuilderDefault);
    }

    public final boolean isShowCalculationsOnAnotherPage() {
        return this.prefs.getBoolean(this.showCalculationsOnAnotherPageKey, this.showCalculationsOnAnotherPageDefault);
    }

    public final boolean isShowCalculationsWhenOpeningObject() {
        return this.prefs.getBoolean(this.showCalculationsWhenOpeningObjectKey, this.showCalculationsWhenOpeningObjectDefault);
    }

    public final boolean isShowNotesCompleted() {
        return this.prefs.getBoolean(this.showNotesCompletedKey, this.showNotesCompletedDefault);
    }

    public final boolean isShowTasksCompleted() {
        return this.prefs.getBoolean(this.showTasksCompletedKey, this.showTasksCompletedDefault);
    }

    public final boolean isTaskListVerticallyCentered() {
        return this.prefs.getBoolean(this.taskListVerticallyCenteredKey, this.taskListVerticallyCenteredDefault);
    }

    public final void saveAccessToken(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.prefs.edit().putString(this.accessTokenKey, value).apply();
        // The refresh time is written after the token, taken from the current clock in
        // milliseconds.
        this.setLastRefreshDateTime(Calendar.getInstance().getTimeInMillis());
    }

    public final String getAccessToken() {
        String value = this.prefs.getString(this.accessTokenKey, "");
        // Returns an empty string when no token is stored; the null check keeps the result
        // non-null.
        return value != null ? value : "";
    }

    public final long getLastRefreshDateTime() {
        // With no refresh stored this reads 0, the epoch, which is older than any real refresh
        // time.
        return this.prefs.getLong(this.lastRefreshDateTimeKey, (new Date(0L)).getTime());
    }

    public final boolean isMigrationLocalNotesToRemote() {
        // Reads true until something stores false.
        return this.prefs.getBoolean(this.migrationLocalNotesToRemoteKey, true);
    }

    public final String getUserEmail() {
        String value = this.prefs.getString(this.userEmailKey, "");
        return value != null ? value : "";
    }

    public final String getUserPassword() {
        String value = this.prefs.getString(this.userPasswordKey, "");
        return value != null ? value : "";
    }

    public final void setInverseListTasks(boolean value) {
        this.prefs.edit().putBoolean(this.inverseListTasksKey, value).apply();
    }

    public final void setInversePositionCheckbox(boolean value) {
        this.prefs.edit().putBoolean(this.inversePositionCheckboxKey, value).apply();
    }

    /**
     * Also called by saveAccessToken; calling it alone changes the time without touching the
     * token.
     */
    public final void setLastRefreshDateTime(long time) {
        this.prefs.edit().putLong(this.lastRefreshDateTimeKey, time).apply();
    }

    public final void setMoveCompletedTasksToEndOfList(boolean value) {
        this.prefs.edit().putBoolean(this.moveCompletedTasksToEndKey, value).apply();
    }

    public final void setMigrationLocalNotesToRemote(boolean value) {
        this.prefs.edit().putBoolean(this.migrationLocalNotesToRemoteKey, value).apply();
    }

    public final void setOpenCeilingBuilderWhenAddingCalculation(boolean value) {
        this.prefs.edit().putBoolean(this.openCeilingBuilderKey, value).apply();
    }

    public final void setShowCalculationsOnAnotherPage(boolean value) {
        this.prefs.edit().putBoolean(this.showCalculationsOnAnotherPageKey, value).apply();
    }

    public final void setShowCalculationsWhenOpeningObject(boolean value) {
        this.prefs.edit().putBoolean(this.showCalculationsWhenOpeningObjectKey, value).apply();
    }

    public final void setShowNotesCompleted(boolean value) {
        this.prefs.edit().putBoolean(this.showNotesCompletedKey, value).apply();
    }

    public final void setShowTasksCompleted(boolean value) {
        this.prefs.edit().putBoolean(this.showTasksCompletedKey, value).apply();
    }

    public final void setTaskListVerticallyCentered(boolean value) {
        this.prefs.edit().putBoolean(this.taskListVerticallyCenteredKey, value).apply();
    }
}
