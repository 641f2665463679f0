package com.TeldeVia.General.Core;

import org.koin.core.context.GlobalContext;

/**
 * Robolectric's stand-in for the manifest's Application (it picks Test + the Application's name):
 * the real CVRFreeApplication, after stopping a Koin that an earlier test left started, so that
 * each test's Application starts its own.
 */
public class TestCVRFreeApplication extends CVRFreeApplication {
    @Override
    public void onCreate() {
        GlobalContext.INSTANCE.stopKoin();
        super.onCreate();
    }
}
