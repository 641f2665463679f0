/*
 * Bundles three executors so callers can send work to a single disk thread, a network pool or the
 * main thread. Getters expose only the disk and main-thread executors.
 */
package app.ui.sheet;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {
    private final Executor diskIO;

    private final Executor networkIO;

    private final Executor mainThread;

    private AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
    }

    public AppExecutors() {
        // The single disk thread runs tasks one at a time in submission order. The network pool
        // runs at most three tasks at once.
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3),
                new MainThreadExecutor());
    }

    public Executor getDiskIO() {
        return diskIO;
    }

    public Executor getMainThread() {
        return mainThread;
    }

    private static class MainThreadExecutor implements Executor {
        private Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // post queues the task on the main looper, so it runs later on the main thread, even
            // when execute is called from that thread.
            mainThreadHandler.post(command);
        }
    }
}
