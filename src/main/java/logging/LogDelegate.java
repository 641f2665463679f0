package logging;

import android.util.Log;

/**
 * Where {@link Logger} writes its messages, one method a level; {@link #getDefault()} writes them to the
 * platform log under the tag "Logger".
 */
public interface LogDelegate {
    void verbose(String msg);

    void debug(String msg);

    void info(String msg);

    void error(String msg);

    static LogDelegate getDefault() {
        return new LogDelegate() {
            private static final String TAG = "Logger";

            @Override
            public void verbose(String msg) {
                Log.v(TAG, msg);
            }

            @Override
            public void debug(String msg) {
                Log.d(TAG, msg);
            }

            @Override
            public void info(String msg) {
                Log.i(TAG, msg);
            }

            @Override
            public void error(String msg) {
                Log.e(TAG, msg);
            }
        };
    }
}
