package com.TeldeVia.General.Core;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

import org.koin.core.context.GlobalContext;

/**
 * Robolectric's stand-in for the manifest's Application (it picks Test + the Application's name):
 * the real CVRFreeApplication, after stopping a Koin that an earlier test left started, so that
 * each test's Application starts its own. Android gives every process a default handler for a thread's
 * uncaught exception; the test JVM has none, and Crashlytics (set up by the Firebase provider, before
 * the Application, and chained before that handler) calls System.exit(1) when it finds none, which
 * ends the whole test run: the handler here prints the exception instead. FileProvider keeps the roots
 * it has read in a static cache, which would still hold an earlier test's directories: each test's
 * Application clears it.
 */
public class TestCVRFreeApplication extends CVRFreeApplication {
    static {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                System.err.println("Uncaught in " + thread.getName() + ":");
                error.printStackTrace();
            });
        }
    }

    @Override
    public void onCreate() {
        GlobalContext.INSTANCE.stopKoin();
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
