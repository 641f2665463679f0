/*
 * Hooks for the start, stop, refresh and state changes of a recording, plus a count the
 * implementer reports; onStateChanged may receive null.
 */
package app.settings2;

import androidx.annotation.Nullable;

public interface RecordingCallback {
    void onStart();

    void onStop();

    void onRefresh();

    int getCount2();

    void onStateChanged(@Nullable Boolean startStopCount);
}
