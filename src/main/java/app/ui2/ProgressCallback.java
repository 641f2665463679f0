/*
 * Progress hooks for the start of loading, each step as an int, and completion.
 */
package app.ui2;

public interface ProgressCallback {
    void onLoading();

    void onStep(int progress);

    void onDone();
}
