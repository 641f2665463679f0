/*
 * Sets up process-wide state at startup: it applies the saved language to the base context,
 * publishes this instance and one shared model through static fields, and installs a logging crash
 * handler. The locale is applied again on each configuration change so that a system change does
 * not replace the chosen language.
 */
package com.BraleMex.logic;

import android.app.Application;
import android.content.res.Configuration;

public class CRApplication extends Application {
    private static CRApplication crApplication;
    public static Model model = null;
    /** The same model under the name the records lists use. */
    public static Model Model_2 = null;

    public static CRApplication getCRApplication() {
        return crApplication;
    }

    @Override
    public void onCreate() {
        Settings settings = new Settings(getBaseContext());
        String lang = settings.getLanguage();
        Utils.setConfigLocale(getBaseContext(), lang);
        crApplication = this;
        if (model == null) model = Model.getInstance(getApplicationContext());
        Model_2 = model;
        // The handler stores the current default when it is built, so it forwards crashes to
        // whatever handler was installed before it.
        Thread.setDefaultUncaughtExceptionHandler(new CRExceptionHandler(getApplicationContext()));
        super.onCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Settings settings = new Settings(getBaseContext());
        String lang = settings.getLanguage();
        Utils.setConfigLocale(getBaseContext(), lang);
    }

}
