/*
 * Central Android Application class: at process start it initialises the analytics and
 * crash-reporting SDKs, caches the settings object, configures file logging, fonts, first-run
 * defaults and the PIN lock, then starts the settings controller and applies the saved language.
 * Static helpers give the rest of the app shared state: the purchased-SKU list that drives the
 * license flag, the build type, and lazily built Roboto typefaces chosen by the saved font
 * setting. The migration helpers move settings from an older preferences store or from the
 * content-provider database into the current Settings object and clear the flags that request
 * migration. Most members are static, so they rely on onCreate having set the singleton and the
 * cached settings.
 */
package com.PelvoVia.General.Core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.multidex.MultiDex;

import com.PelvoVia.General.Providers.DBContentProviderManager;
import com.PelvoVia.General.Settings;
import com.PelvoVia.General.Utils.Settings_old_version;
import com.PelvoVia.General.Utils.Utils;
import com.PelvoVia.R;
import com.PelvoVia.analitics.amplitude.AmplitudeHelper;
import com.PelvoVia.analitics.facebook.FacebookHelper;
import com.PelvoVia.passcode.CustomPinActivity;
import com.github.omadahealth.lollipin.lib.managers.LockManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import prefs.AppPrefs;
import settings.AppSettingsController;

public class CVRApplication extends com.PelvoVia.General.app.AppConfig {

    /**
     * Singleton set in onCreate; the typeface getters dereference it, so they only work once
     * onCreate has run.
     */
    private static CVRApplication cvrApplication;

    /**
     * Font key read from settings by resetFont; it stays empty until then, and the getters treat
     * empty as the default font.
     */
    private static String font = "";
    private static Typeface normalFont;
    private static Typeface boldFont;
    private static Typeface normalDefFont;
    private static Typeface boldDefFont;
    private static Typeface regularFont;

    private static String TAG = CVRApplication.class.getSimpleName();

    /**
     * SKUs reported as purchased; the license counts as purchased whenever this list has at least
     * one entry, duplicates included.
     */
    private static List<String> skus = new ArrayList<>();

    private static Logger log = LoggerFactory.getLogger(CVRApplication.class.getSimpleName());

    /**
     * Set to true when the old-version migration moves the output directory; nothing in this class
     * resets it.
     */
    public static boolean flagChangeOutputDir = false;

    /**
     * Build flavour of the app; protected, so subclasses or code in this package can replace the
     * default.
     */
    protected static TypeApplication mTypeApplication = TypeApplication.CallVoiceRecFull;

    /**
     * Lazily created by getSettings and then shared by every static helper here.
     */
    private static Settings mSettings;

    /**
     * The controller between the screens, the settings and the services; it also starts Koin.
     */
    private AppSettingsController appManager;

    public static CVRApplication getCRApplication() {
        return cvrApplication;
    }

    public enum TypeApplication {
        CallVoiceRecFull,
        CallVoiceRecFree,
        CallVoiceRecTrial,
        PelreLinFull,
        PelreLinFree,
        PelreLinTrial,
        VoiceRecFull,
        VoiceRecFree,
        VoiceRecTrial
    }

    /**
     * True as soon as one SKU has been added, so a cleared list is the only way back to false.
     */
    public static boolean getLicensePurchase() {
        return skus.size() > 0;
    }

    /**
     * Each added SKU pushes the recomputed license state to settings and analytics right away.
     */
    public static void addSkuPurchased(String sku) {
        skus.add(sku);
        setLicencePurchase();
    }

    /**
     * Writes into mSettings directly, so the settings must already exist; onCreate creates them
     * through getSettings before any of this can run.
     */
    private static void setLicencePurchase() {
        mSettings.getGeneral().setLicensePurchased(getLicensePurchase());
        AmplitudeHelper.INSTANCE.setPlan(getLicensePurchase());
        Log.i(TAG, "setLicensePurchased: " + getLicensePurchase());
    }

    /**
     * Clearing the list turns the license flag false and propagates that the same way adding does.
     */
    public static void clearSkuPurchased() {
        skus.clear();
        setLicencePurchase();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Loads the secondary dex files before onCreate, so classes outside the main dex can be
        // resolved from then on.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        // The Firebase and Facebook SDKs are initialised first because the helper inits right
        // below call into them.
        com.google.firebase.provider.OfflineFirebaseInitProvider.initialize(this);
        com.facebook.FacebookSdk.sdkInitialize(this);
        Context context = this.getBaseContext();

        // Each of these reads the custom user id through getSettings, which also creates the
        // shared settings object on first use.
        initAmplitude();
        initFacebook();
        initCrashLytics();

        // The singleton must be assigned before any typeface getter runs, since those reach the
        // assets through it.
        cvrApplication = this;
        prepareApplication(context);

        // The controller is built after prepareApplication, so logging, fonts and the lock manager
        // are already set up when it starts Koin.
        appManager = new AppSettingsController(this, new AppPrefs(this));
        appManager.initKoin();

        AmplitudeHelper.INSTANCE.identifyUser(getApplicationContext(), getSettings(context));
        FacebookHelper.INSTANCE.identifyUser(getApplicationContext(), getSettings(context));


        // Applies the saved language to the base context once the rest of the setup is finished.
        Utils.setConfigLocale(context, getSettings(context).getGeneral().getLanguage(), true);

        // The superclass onCreate runs last, after all of the setup above.
        super.onCreate();
    }

    /**
     * Skips everything while the output directory cannot be written, leaving both migration flags
     * set so the next attempt can retry.
     */
    private void migrationData(Context context) {
        if (!Utils.checkWritePath(context, getSettings(context).getOutputDir())){
            return;
        }
        // Migration from the old preferences takes priority; once it has run, both flags are
        // cleared, so the database migration is never run afterwards.
        if (getSettings(context).getNeedMigrationSettingsOldVersion()) {
            // A true result means the method already reconfigured the logger for the new output
            // directory, so the logger is only refreshed here when it returned false.
            if (!migrationSettingsOldVersion(context)){
                configureLogger(context, null);
            }
            log.info("Выполнили миграцию настроек со старой версии приложения т.к. флаг getNeedMigrationSettingsOldVersion() = true.");
            getSettings(context).setNeedMigrationSettingsOldVersion(false);
            getSettings(context).setNeedMigrationSettingsOfDB(false);
        }
        else if (getSettings(context).getNeedMigrationSettingsOfDB()) {
            PackageManager manager = context.getPackageManager();
            try {
                PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
                Date lastUpdate = new Date(info.lastUpdateTime);
                Date firsInstall = new Date(info.firstInstallTime);
                // The fixed-width pattern runs from year down to second, so comparing the two
                // strings as text orders them the same way as the times.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                String last = dateFormat.format(lastUpdate);
                String first = dateFormat.format(firsInstall);
                // Settings are only carried over from the DB after an update, not on a fresh install
                if (last.compareTo(first) > 0) {
                    migrationSettingsOfDb(context);
                    log.info("Перенесли настройки из БД т.к. флаг getNeedMigrationSettingsOfDb() = true.");
                }
                // The flag is cleared whether or not settings were copied; only a
                // NameNotFoundException leaves it set, so the check is repeated later.
                mSettings.setNeedMigrationSettingsOfDB(false);
            }
            catch (PackageManager.NameNotFoundException err){
                err.printStackTrace();
                log.error("Ошибка при перенесении настроек из БД", err);
            }
        }
    }

    /**
     * Passes the settings' custom id as the user id so analytics events are tied to this install.
     */
    private void initAmplitude() {
        AmplitudeHelper.INSTANCE.initialize(
                getApplicationContext(),
                this,
                getSettings(getApplicationContext()).getGeneral().getCustomId()
        );
    }

    private void initFacebook() {
        FacebookHelper.INSTANCE.initialize(
                getSettings(getApplicationContext()).getGeneral().getCustomId()
        );
    }

    private void initCrashLytics() {
        FirebaseCrashlytics.getInstance().setUserId(
                getSettings(getApplicationContext()).getGeneral().getCustomId()
        );
    }

    /**
     * Turns on the PIN lock with the custom PIN screen, hides the forgot option, limits the
     * timeout to background time and sets the logo shown on the lock screen.
     */
    public static void initLockManager(Context context){
        LockManager lockManager = LockManager.getInstance();
        lockManager.enableAppLock(context, CustomPinActivity.class);
        lockManager.getAppLock().setShouldShowForgot(false);
        lockManager.getAppLock().setOnlyBackgroundTimeout(true);
        lockManager.getAppLock().setLogoId(R.drawable.ic_app);
    }

    /**
     * Runs its body at most once: after it succeeds the flag makes every later call return at
     * once.
     */
    private static void setSettingsDifferentFromDefault(Context context) {
        try {
            if (getSettings(context).getGeneral().getFlagSettingsDifferentFromDefault()){
                return;
            }
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // Both install times are formatted to the second; equal strings mean the package was
            // never updated after its first install.
            Date date_install = new Date(packageInfo.lastUpdateTime);
            Date date_install_0 = new Date(packageInfo.firstInstallTime);
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
            String lastUpdateBox = format.format(date_install);
            String firstInstallBox = format.format(date_install_0);
            log.info(String.format("Первая установка приложения: %s", firstInstallBox));
            log.info(String.format("Последнее обновление приложения: %s", lastUpdateBox));
            // Only a fresh install gets both audio sources set to 4; an updated app keeps the
            // values the user already had.
            if(lastUpdateBox.equals(firstInstallBox)){
                getSettings(context).getCallRecord().setAudioSourceInc(4);
                getSettings(context).getCallRecord().setAudioSourceOut(4);
                log.info("Установили значение источника записи 'Оба канала'");
            }
            // The flag is set after an update too, so the check is not repeated on later starts.
            getSettings(context).getGeneral().setFlagSettingsDifferentFromDefault(true);
        }
        catch (PackageManager.NameNotFoundException err) {
            err.printStackTrace();
            log.error("При установке новых настроек 'По умолчанию' произошла ошибка", err);
        }
        catch (Exception err) {
            err.printStackTrace();
            log.error("При установке новых настроек 'По умолчанию' произошла ошибка", err);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Builds a fresh Settings instance instead of using the cached one, then applies the saved
        // language again, because a system configuration change can replace the locale.
        Settings settings = new Settings(getBaseContext());
        Utils.setConfigLocale(getBaseContext(), settings.getGeneral().getLanguage(), true);
    }


    /**
     * Lazy singleton: the first caller's context is kept for every later call.
     */
    private static Settings getSettings(Context context) {
        if (mSettings == null) {
            mSettings = new Settings(context);
        }
        return mSettings;
    }

    public static TypeApplication getTypeApplication() { return mTypeApplication; }

    public AppSettingsController getAppManager() {
        return appManager;
    }

    @Override
    public void startActivity(Intent intent) {
        // Both overrides only delegate to the superclass.
        super.startActivity(intent);
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        super.startActivity(intent, options);
    }

    /**
     * Null views are ignored, so callers can pass the result of a lookup without checking it.
     */
    public static void setTypeFaceRegular(TextView tv) {
        if (tv != null) {
            tv.setTypeface(getRegularFont());
        }
    }

    public static void setTypeFaceDef(TextView tv) {
        if (tv != null) {
            tv.setTypeface(getDefaultNormalFont());
        }
    }

    public static void setTypeFaceDefBold(TextView tv) {
        if (tv != null) {
            tv.setTypeface(getDefaultBoldFont());
        }
    }

    /**
     * Keeps the view's weight: a bold typeface is swapped for the bold variant of the chosen font,
     * anything else for the normal variant.
     */
    public static void setTypeFace(TextView tv) {
        if (tv != null) {
            if (tv.getTypeface() != null && tv.getTypeface().isBold()) {
                tv.setTypeface(getBoldFontCaseSettings());
            } else {
                tv.setTypeface(getNormalFontCaseSettings());
            }
        }
    }

    public static void setTypeFaceBold(TextView tv) {
        if (tv != null) {
            tv.setTypeface(getBoldFontCaseSettings());
        }
    }

    /**
     * Cached after the first load; resetFont clears it, so the next call reads the asset again.
     */
    public static Typeface getRegularFont() {
        if (regularFont == null) {
            regularFont = Typeface.createFromAsset(cvrApplication.getAssets(), "fonts/Roboto/Roboto-Regular.ttf");
        }
        return regularFont;
    }

    /**
     * Empty key or the default key gives Regular, the light key gives Light; any other key leaves
     * the cache null, so the method returns null and tries again on the next call.
     */
    public static Typeface getNormalFontCaseSettings() {
        if (normalFont == null) {
            if (!TextUtils.isEmpty(font)) {
                if (font.equals(getCRApplication().getString(R.string.pref_Font_default_k))) {
                    normalFont = Typeface.createFromAsset(cvrApplication.getAssets(), "fonts/Roboto/Roboto-Regular.ttf");
                } else if (font.equals(getCRApplication().getString(R.string.pref_Font_light_k))) {
                    normalFont = Typeface.createFromAsset(cvrApplication.getAssets(), "fonts/Roboto/Roboto-Light.ttf");
                }
            } else {
                normalFont = Typeface.createFromAsset(cvrApplication.getAssets(), "fonts/Roboto/Roboto-Regular.ttf");
            }
        }
        return normalFont;
    }

    /**
     * Ignores the font setting and is not cleared by resetFont, so it is loaded once per process.
     */
    public static Typeface getDefaultNormalFont() {
        if (normalDefFont == null) {
            normalDefFont = Typeface.createFromAsset(cvrApplication.getAssets(), "fonts/Roboto/Roboto-Regular.ttf");
        }
        return normalDefFont;
    }

    /**
     * Bold pairs with the font key: the default key or an empty key gives Bold, while the light
     * key uses Regular as its bold weight; any other key returns null.
     */
    public static Typeface getBoldFontCaseSettings() {
        if (boldFont == null) {
            if (!TextUtils.isEmpty(font)) {
                if (font.equals(getCRApplication().getString(R.string.pref_Font_default_k))) {
                    boldFont = Typeface.createFromAsset(cvrApplication.getAssets(), "fonts/Roboto/Roboto-Bold.ttf");
                } else if (font.equals(getCRApplication().getString(R.string.pref_Font_light_k))) {
                    boldFont = Typeface.createFromAsset(cvrApplication.getAssets(), "fonts/Roboto/Roboto-Regular.ttf");
                }
            } else {
                boldFont = Typeface.createFromAsset(cvrApplication.getAssets(), "fonts/Roboto/Roboto-Bold.ttf");
            }
        }
        return boldFont;
    }

    /**
     * Like the default normal font, this ignores the setting and is never reset.
     */
    public static Typeface getDefaultBoldFont() {
        if (boldDefFont == null) {
            boldDefFont = Typeface.createFromAsset(cvrApplication.getAssets(), "fonts/Roboto/Roboto-Bold.ttf");
        }
        return boldDefFont;
    }

    /**
     * Order matters: the logger is configured first so the later steps can log, and fonts are
     * reset before anything can build a typeface from an old key.
     */
    public static void prepareApplication(Context context) {
        configureLogger(context,null);
        resetFont(context);
        setSettingsDifferentFromDefault(context);
        initLockManager(context);
    }

    /**
     * Clears the cached typefaces that depend on the setting and reads the key again, so a changed
     * font setting takes effect at the next getter call.
     */
    public static void resetFont(Context context){
        normalFont = null;
        boldFont = null;
        regularFont = null;
        font = getSettings(context).getGeneral().getFont();
    }

    public static void configureLogger(Context context, Boolean logs) {
        // The brackets in the pattern are not pattern letters, so they appear literally: the file
        // name looks like log-[dd-MM-yyyy].log, one file per day.
        SimpleDateFormat sdf = new SimpleDateFormat("[dd-MM-yyyy]");
        String dateNow = sdf.format(new Date(System.currentTimeMillis()));
        String fileName = String.format("log-%s.log", dateNow);
        Boolean flagLogs;

        // Without an explicit value the user's logging setting is used
        if (logs != null) {
            flagLogs = logs;
        } else {
            flagLogs = getSettings(context).getGeneral().getLogs();
        }

        // The file name is appended to the normalised log directory with no separator added here.
        Utils.configureLogbackDirectly(flagLogs, Utils.normalDir(getSettings(context).getOutputDirLogsTracing()) + fileName);
    }

    /**
     * Returns true only when the old output directory is non-empty and differs from the current
     * one; the settings copy below happens whenever the build type passes the first check.
     */
    private boolean migrationSettingsOldVersion(Context context) {
        if (!Utils.isCallVoiceRec(getTypeApplication())){
            return false;
        }
        boolean isChangeOutDir = false;
        Settings_old_version settingsV2 = new Settings_old_version(context);

        String outDir = settingsV2.getOutputDir();

        // An empty old directory leaves the current output directory as it is.
        if (!TextUtils.isEmpty(outDir)) {
            if (!getSettings(context).getOutputDir().equals(outDir)) {
                getSettings(context).setOutputDir(outDir);
                isChangeOutDir = true;
                flagChangeOutputDir = true;

                // The logger is configured again right after the output directory changes, so the
                // log path is read from the new settings.
                configureLogger(context, null);

                // Record folders with the old localised names under the new output directory are
                // renamed to Incoming and Outgoing; a missing folder or a failed rename is only
                // logged.
                String pathRecordInc = outDir + Utils.normalDir("Входящие");
                String pathRecordOut = outDir + Utils.normalDir("Исходящие");

                File folderInc = new File(pathRecordInc);
                File folderOut = new File(pathRecordOut);
                if (folderInc.exists()) {
                    boolean folderRenameSuccessInc = folderInc.renameTo(new File(outDir + "Incoming"));
                    if (folderRenameSuccessInc) {
                        log.info(String.format("Переименовали папку 'Входящие' в '%s'", "Incoming"));
                    } else {
                        log.info("Не удалось переименовать папку 'Входящие'");
                    }
                } else {
                    log.info("Папки с названием 'Входящие' не существует");
                }
                if (folderOut.exists()) {
                    boolean folderRenameSuccessOut = folderOut.renameTo(new File(outDir + "Outgoing"));
                    if (folderRenameSuccessOut) {
                        log.info(String.format("Переименовали папку 'Исходящие' в '%s'", "Outgoing"));
                    } else {
                        log.info("Не удалось переименовать папку 'Исходящие'");
                    }
                } else {
                    log.info("Папки с названием 'Исходящие' не существует");
                }

            }
        }

        // These call-recording values are copied one for one, except that the old auto-clear days
        // setting becomes the storage-days setting.
        getSettings(context).getCallRecord().setPower(settingsV2.getPower());
        getSettings(context).getCallRecord().setAudioSourceInc(settingsV2.getAudioSourceInc());
        getSettings(context).getCallRecord().setAudioSourceOut(settingsV2.getAudioSourceOut());
        getSettings(context).getCallRecord().setFormatFile(settingsV2.getFormatFile());
        getSettings(context).getCallRecord().setShowDlgSaveRecord(settingsV2.getShowDlgSaveRecord());
        getSettings(context).getCallRecord().setActionInc(settingsV2.getActionInc());
        getSettings(context).getCallRecord().setActionOut(settingsV2.getActionOut());
        getSettings(context).getCallRecord().setStorageDayRecords(settingsV2.getDayAutoClear());
        getSettings(context).getCallRecord().setQualityAAC(settingsV2.getQualityAAC());
        getSettings(context).getCallRecord().setDurationRecordForDelInc(settingsV2.getDurationRecordForDelInc());
        getSettings(context).getCallRecord().setDurationRecordForDelOut(settingsV2.getDurationRecordForDelOut());

        // The locale is only reapplied when the migrated language differs from the current one.
        if (!getSettings(context).getGeneral().getLanguage().equals(settingsV2.getLanguage())){
            getSettings(context).getGeneral().setLanguage(settingsV2.getLanguage());
            Utils.setConfigLocale(context, getSettings(context).getGeneral().getLanguage(), false);
        }
        getSettings(context).getGeneral().setHideMediaResources(settingsV2.getHideMediaResources());

        getSettings(context).getGeneral().setRulesAccept(settingsV2.getRulesAccept());

        // The old keys are removed after copying, so a later read of the old store would not find
        // these values again.
        settingsV2.removeAllKey();

        return isChangeOutDir;
    }

    /**
     * Copies general, call-recording and voice-recording settings from the database provider into
     * the current settings; it returns false only for a build type that fails the check, and true
     * after copying.
     */
    private boolean migrationSettingsOfDb(Context context) {
        if (!Utils.isCallVoiceRec(getTypeApplication())){
            return false;
        }
        getSettings(context).getGeneral().setAutoSyncGoogleDrive(DBContentProviderManager.GeneralSettings.getAutoSyncGoogleDrive(context));
        // The database value of the defaults flag replaces the current one, so whether
        // setSettingsDifferentFromDefault runs again on a later start depends on what was stored
        // there.
        getSettings(context).getGeneral().setFlagSettingsDifferentFromDefault(DBContentProviderManager.GeneralSettings.getFlagSettingsDifferentFromDefault(context));
        // The font key is written to settings here, but the cached typefaces are only rebuilt
        // after resetFont is next called.
        getSettings(context).getGeneral().setFont(DBContentProviderManager.GeneralSettings.getFont(context));
        getSettings(context).getGeneral().setHideFolderDataRecords(DBContentProviderManager.GeneralSettings.getHideFolderDataRecords(context));
        getSettings(context).getGeneral().setHideMediaResources(DBContentProviderManager.GeneralSettings.getHideMediaResources(context));
        getSettings(context).getGeneral().setLogs(DBContentProviderManager.GeneralSettings.getLogs(context));
        getSettings(context).getGeneral().setNoCreateRecordsIfNoExist(DBContentProviderManager.GeneralSettings.getNoCreateRecordsIfNoExist(context));
        getSettings(context).getGeneral().setRatingAccept(DBContentProviderManager.GeneralSettings.getRatingAccept(context));
        getSettings(context).getGeneral().setRatingDateLater(DBContentProviderManager.GeneralSettings.getRatingDateLater(context));
        getSettings(context).getGeneral().setRulesAccept(DBContentProviderManager.GeneralSettings.getRulesAccept(context));
        getSettings(context).getGeneral().setShakeDuration(DBContentProviderManager.GeneralSettings.getShakeDuration(context));
        getSettings(context).getGeneral().setShakeNumberMovements(DBContentProviderManager.GeneralSettings.getShakeNumberMovements(context));
        getSettings(context).getGeneral().setShakeSensitivityValue(DBContentProviderManager.GeneralSettings.getShakeSensitivityValue(context));
        getSettings(context).getGeneral().setShowNotifyAutoClearDay(DBContentProviderManager.GeneralSettings.getShowNotifyAutoClearDay(context));
        getSettings(context).getGeneral().setShowNotifyGoogleDrive(DBContentProviderManager.GeneralSettings.getShowNotifyGoogleDrive(context));
        getSettings(context).getGeneral().setSyncGoogleDriveOnlyFavorite(DBContentProviderManager.GeneralSettings.getSyncGoogleDriveOnlyFavorite(context));
        getSettings(context).getGeneral().setSyncGoogleDriveOnlyWiFi(DBContentProviderManager.GeneralSettings.getSyncGoogleDriveOnlyWiFi(context));
        getSettings(context).getGeneral().setThemeApp(DBContentProviderManager.GeneralSettings.getThemeApp(context));
        getSettings(context).getGeneral().setVersionAppShowInfoUpdating(DBContentProviderManager.GeneralSettings.getVersionAppShowInfoUpdating(context));
        getSettings(context).getGeneral().setWidgetBtnAddMarkVisible(DBContentProviderManager.GeneralSettings.getWidgetBtnAddMarkVisible(context));
        getSettings(context).getGeneral().setWidgetBtnAppVisible(DBContentProviderManager.GeneralSettings.getWidgetBtnAppVisible(context));
        getSettings(context).getGeneral().setWidgetBtnEditVisible(DBContentProviderManager.GeneralSettings.getWidgetBtnEditVisible(context));
        getSettings(context).getGeneral().setWidgetBtnFavVisible(DBContentProviderManager.GeneralSettings.getWidgetBtnFavVisible(context));
        getSettings(context).getGeneral().setWidgetTheme(DBContentProviderManager.GeneralSettings.getWidgetTheme(context));

        // The call-recording values are read from the PelreLinSettings group of the provider.
        getSettings(context).getCallRecord().setPower(DBContentProviderManager.PelreLinSettings.getPower(context));
        getSettings(context).getCallRecord().setActionInc(DBContentProviderManager.PelreLinSettings.getActionInc(context));
        getSettings(context).getCallRecord().setActionOut(DBContentProviderManager.PelreLinSettings.getActionOut(context));
        getSettings(context).getCallRecord().setAddMarkNotifBtn(DBContentProviderManager.PelreLinSettings.getAddMarkNotifBtn(context));
        getSettings(context).getCallRecord().setAudioSourceInc(DBContentProviderManager.PelreLinSettings.getAudioSourceInc(context));
        getSettings(context).getCallRecord().setAudioSourceOut(DBContentProviderManager.PelreLinSettings.getAudioSourceOut(context));
        getSettings(context).getCallRecord().setDurationRecordForDelInc(DBContentProviderManager.PelreLinSettings.getDurationRecordForDelInc(context));
        getSettings(context).getCallRecord().setDurationRecordForDelOut(DBContentProviderManager.PelreLinSettings.getDurationRecordForDelOut(context));
        getSettings(context).getCallRecord().setEditNotifBtn(DBContentProviderManager.PelreLinSettings.getEditNotifBtn(context));
        getSettings(context).getCallRecord().setFavNotifBtn(DBContentProviderManager.PelreLinSettings.getFavNotifBtn(context));
        getSettings(context).getCallRecord().setFlagAutoRescan(DBContentProviderManager.PelreLinSettings.getFlagAutoRescan(context));
        getSettings(context).getCallRecord().setFormatFile(DBContentProviderManager.PelreLinSettings.getFormatFile(context));
        getSettings(context).getCallRecord().setGroupCol(DBContentProviderManager.PelreLinSettings.getGroupCol(context));
        getSettings(context).getCallRecord().setIconRecStatus(DBContentProviderManager.PelreLinSettings.getIconRecStatus(context));
        getSettings(context).getCallRecord().setNotifyErrorRecord(DBContentProviderManager.PelreLinSettings.getNotifyErrorRecord(context));
        getSettings(context).getCallRecord().setPauseBeforeRecordInc(DBContentProviderManager.PelreLinSettings.getPauseBeforeRecordInc(context));
        getSettings(context).getCallRecord().setPauseBeforeRecordOut(DBContentProviderManager.PelreLinSettings.getPauseBeforeRecordOut(context));
        getSettings(context).getCallRecord().setQualityAAC(DBContentProviderManager.PelreLinSettings.getQualityAAC(context));
        getSettings(context).getCallRecord().setQualityWAV(DBContentProviderManager.PelreLinSettings.getQualityWAV(context));
        getSettings(context).getCallRecord().setShakeAddMark(DBContentProviderManager.PelreLinSettings.getShakeAddMark(context));
        getSettings(context).getCallRecord().setShakeStartRec(DBContentProviderManager.PelreLinSettings.getShakeStartRec(context));
        getSettings(context).getCallRecord().setShowDlgSaveRecord(DBContentProviderManager.PelreLinSettings.getShowDlgSaveRecord(context));
        getSettings(context).getCallRecord().setShowPhotoContact(DBContentProviderManager.PelreLinSettings.getShowPhotoContact(context));
        getSettings(context).getCallRecord().setSortCol(DBContentProviderManager.PelreLinSettings.getSortCol(context));
        getSettings(context).getCallRecord().setSortType(DBContentProviderManager.PelreLinSettings.getSortType(context));
        getSettings(context).getCallRecord().setStereoChanel(DBContentProviderManager.PelreLinSettings.getStereoChanel(context));
        getSettings(context).getCallRecord().setStorageDayRecords(DBContentProviderManager.PelreLinSettings.getStorageDayRecords(context));
        getSettings(context).getCallRecord().setTickerNotification(DBContentProviderManager.PelreLinSettings.getTickerNotification(context));
        getSettings(context).getCallRecord().setVibrationStartRec(DBContentProviderManager.PelreLinSettings.getVibrationStartRec(context));

        // The voice-recording group is copied last; these values are independent of the
        // call-recording ones above.
        getSettings(context).getVoiceRecord().setTickerNotification(DBContentProviderManager.VoiceRecSettings.getTickerNotification(context));
        getSettings(context).getVoiceRecord().setShakeAddMark(DBContentProviderManager.VoiceRecSettings.getShakeAddMark(context));
        getSettings(context).getVoiceRecord().setStorageDayRecords(DBContentProviderManager.VoiceRecSettings.getStorageDayRecords(context));
        getSettings(context).getVoiceRecord().setAddMarkNotifBtn(DBContentProviderManager.VoiceRecSettings.getAddMarkNotifBtn(context));
        getSettings(context).getVoiceRecord().setAlwaysNotification(DBContentProviderManager.VoiceRecSettings.getAlwaysNotification(context));
        getSettings(context).getVoiceRecord().setAudioSource(DBContentProviderManager.VoiceRecSettings.getAudioSource(context));
        getSettings(context).getVoiceRecord().setEditNotifBtn(DBContentProviderManager.VoiceRecSettings.getEditNotifBtn(context));
        getSettings(context).getVoiceRecord().setFavNotifBtn(DBContentProviderManager.VoiceRecSettings.getFavNotifBtn(context));
        getSettings(context).getVoiceRecord().setFlagAutoRescan(DBContentProviderManager.VoiceRecSettings.getFlagAutoRescan(context));
        getSettings(context).getVoiceRecord().setFormatFile(DBContentProviderManager.VoiceRecSettings.getFormatFile(context));
        getSettings(context).getVoiceRecord().setGroupCol(DBContentProviderManager.VoiceRecSettings.getGroupCol(context));
        getSettings(context).getVoiceRecord().setQualityAAC(DBContentProviderManager.VoiceRecSettings.getQualityAAC(context));
        getSettings(context).getVoiceRecord().setQualityWAV(DBContentProviderManager.VoiceRecSettings.getQualityWAV(context));
        getSettings(context).getVoiceRecord().setSortCol(DBContentProviderManager.VoiceRecSettings.getSortCol(context));
        getSettings(context).getVoiceRecord().setSortType(DBContentProviderManager.VoiceRecSettings.getSortType(context));
        getSettings(context).getVoiceRecord().setStereoChanel(DBContentProviderManager.VoiceRecSettings.getStereoChanel(context));

        return true;
    }
}
