/*
 * Forwards messages at four levels to a LogDelegate, but only while enabled is true; it starts
 * false until setEnabled changes it. The Format variants call String.format only inside that
 * check, so disabled logging does no formatting work. getInstance lazily builds one shared Logger
 * backed by LogDelegate.getDefault().
 */
package logging;

import java.util.Locale;

public class Logger {
    /**
     * volatile is what lets the double-checked locking in getInstance hand a fully built Logger to
     * other threads.
     */
    private static volatile Logger instance;

    private final LogDelegate delegate;
    private boolean enabled = false;

    public Logger(LogDelegate logger) {
        // A null delegate falls back to LogDelegate.getDefault(), and the private constructor
        // relies on this.
        if (logger == null) {
            delegate = LogDelegate.getDefault();
        } else {
            delegate = logger;
        }
    }

    private Logger() {
        this(null);
    }

    public static Logger getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (Logger.class) {
                if (instance == null) {
                    instance = new Logger();
                }
            }
        }
        return instance;
    }

    public void verbose(String msg) {
        if (enabled) {
            delegate.verbose(msg);
        }
    }

    public void verboseFormat(String msg, Object... args) {
        if (enabled) {
            // Locale.ENGLISH fixes number formatting, so "%.1f" with 1.5 prints "1.5" rather than
            // "1,5" under a comma-decimal default locale.
            delegate.verbose(String.format(Locale.ENGLISH, msg, args));
        }
    }

    public void debug(String msg) {
        if (enabled) {
            delegate.debug(msg);
        }
    }

    public void debugFormat(String msg, Object... args) {
        if (enabled) {
            delegate.debug(String.format(Locale.ENGLISH, msg, args));
        }
    }

    public void info(String msg) {
        if (enabled) {
            delegate.info(msg);
        }
    }

    public void infoFormat(String msg, Object... args) {
        if (enabled) {
            delegate.info(String.format(Locale.ENGLISH, msg, args));
        }
    }

    public void error(String msg) {
        if (enabled) {
            delegate.error(msg);
        }
    }

    public void errorFormat(String msg, Object... args) {
        if (enabled) {
            delegate.error(String.format(Locale.ENGLISH, msg, args));
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
