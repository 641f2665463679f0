/*
 * Single entry point for app-wide settings actions and state: opening a SettingsCategory section,
 * permission checks and requests, file sharing, screen and service flags, and progress reporting.
 * A Callback handed to createServiceIntent receives progress until removeCallback detaches it.
 */
package app.settings2;

import android.app.Activity;
import android.content.Intent;
import android.content.ServiceConnection;

import androidx.annotation.NonNull;

import java.util.List;

public interface SettingsController {

    /**
     * Progress listener passed to createServiceIntent, taking the current progress value,
     * completion or cancellation.
     */
    interface Callback {
        void onProgress(int current);

        void onComplete();

        void onCancel();
    }

    void openSection(@NonNull Activity activity, @NonNull SettingsCategory category);

    /** Tells the record lists that records changed (true), so they reload. */
    void setRecordingsChanged(boolean changed);


    boolean isEnabled();

    boolean isServiceBound();

    boolean isUnlocked();

    void setAutoStart(boolean value);

    boolean isRecording();

    boolean isPaused();

    @NonNull Intent createServiceIntent(@NonNull Activity activity,
                                        @NonNull ServiceConnection connection,
                                        @NonNull Callback callback);

    void updateProgress(int newProgress, int maxProgress);

    /**
     * Stops reporting playback to a callback given to createServiceIntent.
     */
    void removeCallback(@NonNull Callback callback);

    void showDialog(final Activity activity);

    void checkPermissions(Activity activity);

    void shareFile(@NonNull Activity activity, String path, String mime);

    boolean updateCheck(boolean isAppLaunched);

    void reset();

    void release();

    void setKeepScreenOn(boolean value);

    /**
     * Permissions are passed as int codes; requestCode comes back in the activity's permission
     * result so the request can be matched.
     */
    void requestPermissions(@NonNull Activity activity, @NonNull List<Integer> missingPermissions, int requestCode);

    @NonNull String describeIds(List<Integer> ids);
}
