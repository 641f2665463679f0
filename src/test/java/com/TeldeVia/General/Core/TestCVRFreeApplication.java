package com.TeldeVia.General.Core;

import org.koin.core.context.GlobalContext;

/**
 * Robolectric's stand-in for the manifest's Application (it picks Test + the Application's name):
 * the real CVRFreeApplication, after stopping a Koin that an earlier test left started, so that
 * each test's Application starts its own. Android gives every process a default handler for a thread's
 * uncaught exception; the test JVM has none, and Crashlytics (set up by the Firebase provider, before
 * the Application, and chained before that handler) calls System.exit(1) when it finds none, which
 * ends the whole test run: the handler here prints the exception instead.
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
        super.onCreate();
    }
}
