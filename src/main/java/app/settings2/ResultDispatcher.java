/*
 * Indexed dispatch: getSize gives the count, and dispatch sends the entry at an index to a
 * RecordingCallback with an active flag.
 */
package app.settings2;

import androidx.annotation.NonNull;

public interface ResultDispatcher {

    int getSize();

    void dispatch(int index, @NonNull RecordingCallback callback, boolean isActive);

}
