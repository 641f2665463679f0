package settings

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.database.Cursor
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import com.ElmeRen.R
import com.PelvoVia.CallRecorder.Activity.ExceptionEditActivity
import com.PelvoVia.CallRecorder.Activity.ExceptionsActivity
import com.PelvoVia.General.Activity.CVRSettingsActivity
import com.PelvoVia.General.Providers.RecordFileTable
import com.PelvoVia.General.Service.PlayerService
import com.PelvoVia.license.LicenseService
import com.PelvoVia.license.OfferActivityNew
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.styles.BuildFlags
import app.settings2.SettingsCategory
import app.settings2.SettingsController
import app.recorder.db.CallCursorReader
import app.di3.AppModules as DataModules
import app.di.AppModules
import featuremodule.FeatureModules
import helpers.DialogHelper
import helpers.SyncNotifier
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import platform.PlatformProvider
import prefs.AppPrefs
import app.callrecord.RecorderAccessibilityService
import recording.RecordingHelper
import java.util.ArrayList
import java.util.Locale

/**
 * **AppSettingsController** — контроллер для связи UI интерфейса приложения,
 * работы с настройками и сервисами.
 *
 * **Назначение:** запуск экранов настроек и сервисов, проверка состояния службы Accessibility,
 * чтение и запись настроек, работа с воспроизведением.
 * Является контроллером, который соединяет UI-слой и сервисы приложения.
 *
 * ---
 * #### Ответственность:
 * - Взаимодействие с UI (показ диалогов, запуск activity/сервисов).
 * - Запись/чтение настроек.
 * - Управление воспроизведением (PlayerService).
 * - Проверка включения службы Accessibility.
 * - Интеграция с хранилищем настроек: {@link AppPrefs}.
 *
 * @param context Контекст приложения (не Activity) для вызова платформенных API.
 * @param settings Утилита доступа к персистентным настройкам приложения.
 *
 * @property selectedIds Список выбранных записей.
 * @property helper Вспомогательный компонент для операций над выбранными записями.
 * @property settings Утилита доступа к настройкам приложения.
 * @property serviceConnection Callback для работы с PlayerService.
 * @property playerService Текущий сервис плеера.
 * @property playerListener Callback для событий плеера.
 * @property playerIntent Intent сервиса плеера.
 */
open class AppSettingsController(context: Application, private val settings: AppPrefs) : SettingsController, ServiceConnection, PlayerService.PlayerListener {
    // --- Переключение секции настроек ---
    /**
     * Вспомогательный метод для запуска экрана настроек по строковому action.
     * Создает Intent с action в {@code CVRSettingsActivity} и стартует его из переданной Activity.
     * Используется в {@link #openSection(Activity, SettingsCategory)}.
     */
    private fun startSettingsScreen(activity: Activity, action: String) {
        // The action string alone selects which preference section CVRSettingsActivity shows. Each
        // SettingsCategory maps to one action below.
        val intent = Intent(activity, CVRSettingsActivity::class.java)
        intent.action = action
        activity.startActivity(intent)
    }

    override fun openSection(activity: Activity, screen: SettingsCategory) {
        when (screen) {
            SettingsCategory.RECORDING_RULES -> startSettingsScreen(activity, "com.PelvoVia.General.Activity.action.ACTION_PREF_RECORDING_RULES")
            SettingsCategory.STORAGE_RULES -> startSettingsScreen(activity, "com.PelvoVia.General.Activity.action.ACTION_PREF_STORAGE_RULES")
            SettingsCategory.RECORDING_QUALITY -> startSettingsScreen(activity, "com.PelvoVia.General.Activity.action.ACTION_PREF_RECORDING_QUALITY")
            SettingsCategory.NOTIFICATION -> startSettingsScreen(activity, "com.PelvoVia.General.Activity.action.ACTION_PREF_NOTIFICATIONS")
            SettingsCategory.UI -> startSettingsScreen(activity, "com.PelvoVia.General.Activity.action.ACTION_PREF_UI")
            SettingsCategory.GESTURE_CONTROL -> startSettingsScreen(activity, "com.PelvoVia.General.Activity.action.ACTION_PREF_GESTURE_CONTROL")
            SettingsCategory.BACKUP_RESTORE -> startSettingsScreen(activity, "com.PelvoVia.General.Activity.action.ACTION_PREF_BACKUP")
            SettingsCategory.DEBUG -> startSettingsScreen(activity, "com.PelvoVia.General.Activity.action.ACTION_PREF_DEBUG")
            // OFFER opens its own activity instead of a settings section. Categories not listed
            // here do nothing.
            SettingsCategory.OFFER -> activity.startActivity(Intent(activity, OfferActivityNew::class.java))
            else -> {}
        }
    }

    /**
     * Открывает {@link ExceptionEditActivity} с переданными заголовком и номером телефона.
     */
    override fun shareFile(activity: Activity, title: String, phoneNumber: String) {
        // The constant 1 is passed through unchanged to ExceptionEditActivity.start.
        ExceptionEditActivity.start(
            activity,
            title,
            phoneNumber,
            1
        )
    }

    /** Records were added or changed elsewhere: the hub's records receiver reloads its list. */
    override fun setRecordingsChanged(changed: Boolean) {
        if (changed) app.compose.RecordingSync.notifyRecordsChanged(context)
    }

    /**
     * Передаёт выбранные записи и код запроса вспомогательному компоненту {@link RecordDeleter}.
     */
    override fun requestPermissions(activity: Activity, idsRecords: List<Int>, requestCode: Int) {
        helper.handle(activity, idsRecords, requestCode)
    }

    /**
     * Запускает {@link RecordingHelper}; флаг передаётся как {@code Build.VERSION.SDK_INT < Build.VERSION_CODES.Q}.
     *
     * Ошибки помечаем в Crashlytics, чтобы не терять диагностику.
     */
    override fun release() {
        try {
            // The flag is true only below Android 10 (Q).
            RecordingHelper(settings, context).execute(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
        } catch (ex: Exception) {
            // Exceptions are reported to Crashlytics and swallowed, so release never throws to the
            // caller.
            FirebaseCrashlytics.getInstance().recordException(ex)
            ex.printStackTrace()
        }
    }

    /**
     * Построить текст подтверждения удаления для записей с идентификаторами {@code idsRecords}.
     *
     * Для одной записи подставляется имя (или номер, если имя неизвестно),
     * для нескольких — их количество.
     */
    override fun describeIds(idsRecords: List<Int>): String {
        // For an empty list, the result is an empty string.
        var cursor: Cursor? = null
        var name = ""
        try {
            cursor = RecordFileTable.getByIdArray(
                context,
                idsRecords.toIntArray()
            )
            if (idsRecords.size == 1) {
                // If the single id matches no row, name stays empty. The !! on readName throws if
                // the name column is null.
                if (cursor!!.moveToFirst()) {
                    name = CallCursorReader.readName(cursor)!!
                    // The comparison ignores case using the default locale. A name equal to the
                    // localized "Unknown" text is replaced by the phone number.
                    if(name.uppercase(Locale.getDefault()) ==
                        context.getString(R.string.txt_Unknown).uppercase(Locale.getDefault())) {
                        name = CallCursorReader.readPhoneNumber(cursor)
                    }
                    name = String.format(
                        context.getString(R.string.msg_RecOneDelete),
                        name
                    )
                }
            }
            // With several ids, only the count is formatted, so the cursor is not read.
            if (idsRecords.size > 1) {
                name = String.format(
                    context.getString(R.string.msg_DelSelectedRec),
                    idsRecords.size.toString()
                )
            }
        } finally {
            // The cursor is closed even if the query or formatting throws.
            cursor?.close()
        }
        return name
    }


    /**
     * Показывает диалог через {@link DialogHelper}.
     */
    override fun showDialog(activity: Activity) {
        DialogHelper.show(activity)
    }

    /**
     * Открывает список исключений {@link ExceptionsActivity}.
     */
    override fun checkPermissions(activity: Activity) {
        activity.startActivity(Intent(activity, ExceptionsActivity::class.java))
    }

    /**
     * Проверка по количеству элементов в {@link selectedIds}.
     *
     * @return {@code true}, если список не пуст.
     */
    override fun isEnabled(): Boolean {
        // Called on every property read, so a log line is written each time isEnabled is checked.
        Log.d("getLicensePurchase", "Количество: ${selectedIds.size}")
        return selectedIds.isNotEmpty()
    }

    /**
     * Получить ссылку на application.
     *
     * @return ссылка на application.
     */
    private val context: Application = context

    /**
     * Вспомогательный компонент для операций над выбранными записями.
     */
    var helper: RecordDeleter = RecordDeleter()
        private set

    /**
     * Список идентификаторов выбранных записей.
     */
    val selectedIds: MutableList<String> = ArrayList()

    // Связываем экран настроек с сервисом.
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        // Assumes the binder comes from PlayerService. Any other binder throws ClassCastException
        // here.
        playerService = (binder as PlayerService.PlayerBinder).getService()
        // This object registers itself as a player listener, then forwards the connection event to
        // the caller's ServiceConnection.
        playerService?.addListener(this)
        serviceConnection?.onServiceConnected(name, binder)
    }

    // Отвязываем экран настроек от сервиса.
    override fun onServiceDisconnected(name: ComponentName?) {
        playerService = null
        serviceConnection?.onServiceDisconnected(name)
    }

    /**
     * The state's ordinal is reported as progress, and a null state reports 0.
     */
    override fun onStateChanged(state: PlayerService.PlayerState?) {
        playerListener?.onProgress(state?.ordinal ?:  0)
    }

    /**
     * Failure is reported as onComplete, and normal completion as onCancel.
     */
    override fun onPlaybackFailed() {
        playerListener?.onComplete()
    }

    override fun onPlaybackCompleted() {
        playerListener?.onCancel()
    }

    val application2: Application
        get() = context

    /**
     * Служба воспроизведения аудиофайла.
     */
    private var playerService: PlayerService? = null

    /**
     * Подключение к службе воспроизведения аудиофайла.
     */
    private var serviceConnection: ServiceConnection? = null

    /**
     * Объект обратного вызова для службы воспроизведения аудиофайла.
     */
    private var playerListener: SettingsController.Callback? = null

    /**
     * Интент для запуска службы воспроизведения аудиофайла.
     */
    private var playerIntent: Intent? = null

    /**
     * Запустить службу воспроизведения аудиофайла.
     */
    override fun createServiceIntent(
        activity: Activity,
        audioPlayerServiceConnection: ServiceConnection,
        audioPlayerListener: SettingsController.Callback
    ): Intent {
        // playerIntent, serviceConnection and playerListener must all be set before bindService,
        // because onServiceConnected reads them.
        playerIntent = Intent(application2, PlayerService::class.java)
        this.serviceConnection = audioPlayerServiceConnection
        this.playerListener = audioPlayerListener
        activity.startService(playerIntent)
        // Flag 0 means binding does not create the service. That is why startService is called
        // first.
        activity.bindService(playerIntent!!, this, 0)
        return playerIntent!!
    }

    /**
     * Запустить воспроизведение файла.
     *
     * @param seekTo     позиция.
     * @param duration   длительность.
     */
    override fun updateProgress(seekTo: Int, duration: Int) {
        // Does nothing until the service is connected, because playerService is null before that
        // and again after disconnect.
        playerService?.play(
            null, seekTo,
            duration, 1
        )
    }


    /**
     * Stops reporting playback to the callback when it is the one the service reports to.
     */
    override fun removeCallback(callback: SettingsController.Callback) {
        if (playerListener === callback) {
            playerListener = null
        }
    }

    override fun isServiceBound(): Boolean {
        return settings.getRecordPrefs().getPower()
    }

    override fun updateCheck(isChecked: Boolean): Boolean {
        settings.getRecordPrefs().setPower(isChecked)
        // The stored value is read back rather than returning isChecked.
        return settings.getRecordPrefs().getPower()
    }

    val isAccessibilityServiceEnabled: Boolean get() {
        val service = ComponentName(
            context.applicationContext,
            RecorderAccessibilityService::class.java
        )
            .flattenToString()
        // ENABLED_ACCESSIBILITY_SERVICES is a colon-separated list of flattened component names,
        // and it is null when none are enabled.
        val enabledServices = Settings.Secure.getString(
            context.applicationContext.contentResolver,
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        )
        // This is a substring test, so a longer component name that contains this one would also
        // match.
        return enabledServices != null && enabledServices.contains(service)
    }


    override fun isRecording(): Boolean
        {
            return BuildFlags.DISABLE_PERMISSIONS_BANNED_BY_GOOGLE_PLAY
        }

    override fun setKeepScreenOn(bool: Boolean) {
        SyncNotifier.setKeepScreenOn(context, bool)
    }


    override fun isPaused(): Boolean
        {
            // True only on Android 10+ when the build disables call recording there.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && BuildFlags.DISABLE_CALL_RECORDING_FUNCTIONALITY_ANDROID10_AND_ABOVE
        }

    override fun setAutoStart(bool: Boolean) {
        SyncNotifier.setAutoStart(context, bool)
    }

    override fun isUnlocked(): Boolean
        {
            // True on Android 10+ when recording is allowed by the build but the accessibility
            // service is not enabled yet.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    && !BuildFlags.DISABLE_CALL_RECORDING_FUNCTIONALITY_ANDROID10_AND_ABOVE && !isAccessibilityServiceEnabled
        }

    override fun reset() {
        LicenseService.start(context)
    }

    fun initKoin() {
        // startKoin may run only once per process. A second call throws.
        startKoin {
            androidLogger()
            androidContext(application2)
            androidFileProperties()
            modules(
                AppModules.createAppModule(this@AppSettingsController, PlatformProvider(application2)),
                DataModules.getDataModule(),
                FeatureModules.createModule()
            )
        }
    }

}
