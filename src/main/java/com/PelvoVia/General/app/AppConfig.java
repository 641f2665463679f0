package com.PelvoVia.General.app;

import android.app.Application;

import com.PelvoVia.General.Core.CVRApplication;

/**
 * The application as the background services reach it (CVRApplication extends it): the running instance and
 * applySettings, which re-applies the settings after they changed underneath
 * (an import from the cloud).
 */
public abstract class AppConfig extends Application {

    public static AppConfig getInstance() {
        return CVRApplication.getCRApplication();
    }

    /** The logger, fonts and settings-changed flag read again from the settings (as at the application's start). */
    public void applySettings() {
        CVRApplication.prepareApplication(this);
    }
}
