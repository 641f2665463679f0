/*
 * Creates the app's executors: disk tasks on one thread, network tasks on a pool of three, and
 * main-thread tasks posted through a main-looper Handler.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Global executor pools for the whole application.
 */
public class AppExecutors {
    /**
     * A single thread runs disk tasks one at a time in submission order.
     */
    private final Executor diskIo;

    private final Executor networkIo;

    private final Executor mainThread;

    private AppExecutors(Executor diskIo, Executor networkIo, Executor mainThread) {
        this.diskIo = diskIo;
        this.networkIo = networkIo;
        this.mainThread = mainThread;
    }

    public AppExecutors() {
        this( java.util.concurrent.Executors.newSingleThreadExecutor(),
              java.util.concurrent.Executors.newFixedThreadPool(3),
              new AppExecutors.MainThreadExecutor()
        );
    }

    public Executor getDiskIo() {
        return diskIo;
    }

    private static class MainThreadExecutor implements Executor {
        /**
         * Bound to the main looper, so posted commands run on the UI thread.
         */
        private Handler handler = new Handler(Looper.getMainLooper());
        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }
}
