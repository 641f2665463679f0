/*
 * Hosts the Compose UI and ties MainViewModel and AccountsViewModel to the activity lifecycle. The
 * constructor sets up lazy, Koin-backed view models and registers both permission launchers.
 * onCreate wires the activity and the multi-permission launcher into MainViewModel, loads data for
 * an authorized user, registers the records broadcast receiver and sets the Compose content.
 * onStart either authorizes an anonymous user or refreshes an existing one, then starts the timer
 * that onStop stops, and onDestroy unregisters the receiver. Permission results reload data only
 * when every requested permission was granted.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.main;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.compose.main.MainComposeActivityKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.main.MainViewModel;

import net.pelrelin.pelrelin_features.client.AuthenticateResponse;
import net.pelrelin.money.presentation.ui.account.AccountsViewModel;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

import permissions.PermissionList;

import app.receiver.RecordsBroadcastReceiver;

import app.settings2.SettingsController;

import app.uibuilder.MaterialAppKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MainComposeActivity extends FragmentActivity {
    public static final int COUNT = 8;
    public static final Companion Companion = new Companion(null);
    /**
     * Nothing is created until the first mainViewModel() call. Every later call returns that same
     * instance.
     */
    private final Lazy<MainViewModel> mainViewModelLazy;
    private final Lazy<AccountsViewModel> accountsViewModelLazy;
    private FirebaseAnalytics firebaseAnalytics;
    private RecordsBroadcastReceiver receiver;
    /**
     * Log tag for permission results, built from the class's simple name.
     */
    private final String tag = MainComposeActivity.class.getSimpleName();
    private static final String EXTRA_KEY = "key_";
    /**
     * Handed to MainViewModel in onCreate so the view model can start multi-permission requests.
     * Their results come back to onMultiResult$lambda$0.
     */
    private final ActivityResultLauncher<String[]> multiPermissionLauncher;
    private final ActivityResultLauncher<String> singlePermissionLauncher;

    public MainComposeActivity() {
        // Each view model gets its own factory and store provider. Neither is invoked until the
        // matching lazy is first read, so building them in the constructor does not create the
        // view models.
        Scope mainScope = AndroidKoinScopeExtKt.getKoinScope(this);
        MainViewModelFactory mainFactory = new MainViewModelFactory(this, null, null, mainScope);
        mainViewModelLazy = new ViewModelLazy<MainViewModel>(Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new ViewModelStoreProvider(this), mainFactory);
        Scope accountsScope = AndroidKoinScopeExtKt.getKoinScope(this);
        AccountViewModelFactory accountsFactory = new AccountViewModelFactory(this, null, null, accountsScope);
        accountsViewModelLazy = new ViewModelLazy<AccountsViewModel>(Reflection.getOrCreateKotlinClass(AccountsViewModel.class),
                new AccountViewModelStoreProvider(this), accountsFactory);
        // AndroidX requires registerForActivityResult before the activity reaches STARTED, and
        // registering later throws. That is why both launchers are created here and not on demand.
        singlePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                result -> onSingleResult$lambda$4(this, result));
        multiPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                permissions -> onMultiResult$lambda$0(this, permissions));
    }

    /**
     * Runs when a multi-permission request returns. Each result is logged, the denied ones are
     * gathered, and data loads only if none was denied. For {A=true, B=false} the denied map holds
     * B, so nothing loads. For {A=true, B=true} it stays empty and loadAllData runs. An empty
     * result map skips everything, including the load.
     */
    private static final void onMultiResult$lambda$0(
            MainComposeActivity activity, Map<String, Boolean> permissions
    ) {
        if (permissions.size() > 0) {
            for (Map.Entry<String, Boolean> entry : permissions.entrySet()) {
                Log.d(activity.tag, entry.getKey() + " = " + entry.getValue().booleanValue());
            }

            // Collect the permissions that were denied
            Map<String, Boolean> values = new LinkedHashMap<>();
            for (Map.Entry<String, Boolean> entry : permissions.entrySet()) {
                if (!entry.getValue()) {
                    values.put(entry.getKey(), entry.getValue());
                }
            }

            if (values.isEmpty()) {
                activity.mainViewModel().loadAllData();
            }
        }
    }

    /**
     * Loads data only when the single requested permission was granted. A refusal changes nothing.
     */
    private static final void onSingleResult$lambda$4(
            MainComposeActivity activity,
            boolean result
    ) {
        if (result) {
            activity.mainViewModel().loadAllData();
        }
    }

    /**
     * Asks MainViewModel to check the permission set picked by the settings flag. With no
     * SettingsController the flag counts as enabled, so getPermissions receives false. An enabled
     * controller also gives false, and a disabled one gives true.
     */
    public final boolean checkAppPermissions() {
        MainViewModel viewModel = mainViewModel();
        PermissionList permissionList = PermissionList.INSTANCE;
        SettingsController settings = mainViewModel().getSettingsController();
        return viewModel.checkPermissions(this, permissionList.getPermissions(!(settings != null ? settings.isEnabled() : true)));
    }

    @Override
    protected void onCreate(
            Bundle savedInstanceState
    ) {
        super.onCreate(savedInstanceState);
        // Analytics collection is switched on at every creation, so it does not depend on a value
        // stored earlier.
        FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        this.firebaseAnalytics = analytics;
        analytics.setAnalyticsCollectionEnabled(true);
        // This order puts the activity and the launcher into the view model before connectService
        // and loadAllData are called.
        this.mainViewModel().setActivity(this);
        this.mainViewModel().setPermissionLauncher(this.multiPermissionLauncher);
        this.mainViewModel().connectService(this);
        // Only an authorized user gets the permission check and data load here. Anonymous users
        // are handled in onStart.
        if (this.mainViewModel().getAuth().getPelreLinUser().isAuthorized()) {
            this.checkPermissions();
            this.mainViewModel().loadAllData();
        }

        // The receiver registered here stays until onDestroy, so its broadcasts keep arriving
        // while the activity is stopped.
        this.registerReceivers();
        this.mainViewModel().pausePlayback();

        // Composable content that renders the app with both view models. It reaches them through
        // the static accessors, which read the same lazy instances.
        final class MainContent extends Lambda implements Function2 {
            MainContent() {
                super(2);
            }

            public final void invoke(Composer composer, int changed) {
                // Skip recomposition when the inputs are unchanged
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1075292710, changed, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.main.MainComposeActivity.onCreate.<anonymous> (MainComposeActivity.kt:283)");
                    }
                    MaterialAppKt.BuildMaterialApp(MainComposeActivity.access$getMainViewModel$p(MainComposeActivity.this),
                            MainComposeActivity.access$getAccountsViewModel$p(MainComposeActivity.this), composer, MainViewModel.MAX_ITEMS | 0x40, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // The key passed here is the same one used for the trace events inside MainContent.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1075292710, true, new MainContent()));
    }


    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy pairs with the registration in onCreate.
        this.unregisterReceivers();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // An anonymous user must authorize first. The permission check and data load then run in
        // the callback, which receives the AuthenticateResponse.
        if (this.mainViewModel().getAuth().getPelreLinUser().isAnonymous()) {
            Log.d("debug_load_data", "viewModel.auth.pelreLinUser.isAnonymous");
            final class AuthorizeCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object response) {
                    invoke((AuthenticateResponse) response);
                    return Unit.INSTANCE;
                }

                public final void invoke(AuthenticateResponse it) {
                    Log.d("debug_load_data", "start checkPermissions after authorization");
                    MainComposeActivity.this.checkPermissions();
                    Log.d("debug_load_data", "start loadAllData after checkPermissions");
                    MainComposeActivity.access$getMainViewModel$p(MainComposeActivity.this).loadAllData();
                }

                AuthorizeCallback() {
                    super(1);
                }
            }
            // Passes this activity and true to authorize, with null for the third argument.
            MainComposeActivityKt.authorize(this.mainViewModel(), this, null, true, new AuthorizeCallback());
        } else {
            Log.d("debug_load_data", "not viewModel.auth.pelreLinUser.isAnonymous");
            // An existing user is checked and refreshed with refreshAuthorized(true) instead of
            // running a full loadAllData.
            this.checkPermissions();
            Log.d("debug_load_data", "start viewModel.refreshAuthorized(true) after checkPermissions");
            this.mainViewModel().refreshAuthorized(true);
        }

        // Started on every onStart whichever branch ran, and stopped again in onStop.
        this.mainViewModel().startTimer();
    }


    @Override
    protected void onStop() {
        super.onStop();
        this.mainViewModel().stopTimer();
    }

    /**
     * Static accessors that let the local lambda classes and Companion reach private members.
     */
    public static final AccountsViewModel access$getAccountsViewModel$p(MainComposeActivity activity) {
        return activity.accountsViewModel();
    }

    public static final String access$getExtraKey$cp() {
        return EXTRA_KEY;
    }

    public static final MainViewModel access$getMainViewModel$p(MainComposeActivity activity) {
        return activity.mainViewModel();
    }

    /**
     * Both getters force their lazy, so the first call creates the view model through Koin.
     */
    private final AccountsViewModel accountsViewModel() {
        return this.accountsViewModelLazy.getValue();
    }

    private final MainViewModel mainViewModel() {
        return this.mainViewModelLazy.getValue();
    }

    private final void registerReceivers() {
        setScanReceiverEnabled(true);
    }

    private final void unregisterReceivers() {
        setScanReceiverEnabled(false);
    }

        /**
         * Returns the result of checkAppPermissions. Callers in this class ignore the returned
         * boolean.
         */
        public final boolean checkPermissions() {
            return this.checkAppPermissions();
        }

        /**
         * With true, builds a new RecordsBroadcastReceiver for the listed actions and stores it in
         * receiver. With false, unregisters the stored receiver, or does nothing when none was
         * registered. RECEIVER_NOT_EXPORTED keeps broadcasts sent by other apps from reaching it.
         */
        private final void setScanReceiverEnabled(boolean enable) {
            IntentFilter iFilter;
            RecordsBroadcastReceiver recordsReceiver;
            if(enable) {
                iFilter = new IntentFilter();
                iFilter.addAction("com.PelvoVia.Intent.action.ACTION_SCAN_CALL_RECORDS_FINISH");
                iFilter.addAction("com.PelvoVia.Intent.action.ACTION_SCAN_VOICE_RECORDS_FINISH");
                iFilter.addAction("com.PelvoVia.Intent.action.ACTION_SCAN_CALL_VOICE_RECORDS_FINISH");
                iFilter.addAction("com.PelvoVia.Intent.Action.ACTION_ADD_CALL_RECORD_CALLING");
                iFilter.addAction("com.PelvoVia.Intent.Action.ACTION_CHANGE_CALL_RECORDS");
                iFilter.addAction("com.PelvoVia.Intent.Action.ACTION_CHANGE_VOICE_RECORDS");
                iFilter.addAction("com.PelvoVia.VoiceRecorder.Service.action.ACTION_RECEIVER_START_RECORD");
                iFilter.addAction("com.PelvoVia.VoiceRecorder.Service.action.ACTION_RECEIVER_PAUSE_RECORD");
                iFilter.addAction("com.PelvoVia.VoiceRecorder.Service.action.ACTION_RECEIVER_STOP_RECORD");
                iFilter.addAction("com.PelvoVia.Intent.Action.ACTION_CLOSE_ALL_ACTIVITY");
                iFilter.addAction("com.PelvoVia.Intent.Action.ACTION_GOOGLE_DRIVE_CHANGE");
                iFilter.addAction("ACTION_CHANGE_PHONE_STATE");
                // The receiver gets MainViewModel, so broadcast handling works on the same view
                // model as the UI.
                recordsReceiver = new RecordsBroadcastReceiver(this.mainViewModel());
                this.receiver = recordsReceiver;
                ContextCompat.registerReceiver(this, recordsReceiver, iFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            }
            else {
                recordsReceiver = this.receiver;
                if (recordsReceiver != null) {
                    this.unregisterReceiver(recordsReceiver);
                }
            }
        }

    /** The intent that opens the hub, as the launcher starts it (autoStart off). */
    public static Intent createIntent(Context context) {
        return Companion.createIntent(context, false);
    }

    public static final class Companion {
        /**
         * The flag travels as a boolean extra under EXTRA_KEY, wrapped in a Bundle.
         */
        public final Intent createIntent(Context context, boolean autoStart) {
            Intent intent = new Intent(context, MainComposeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean(MainComposeActivity.access$getExtraKey$cp(), autoStart);
            intent.putExtras(bundle);
            return intent;
        }

        private Companion() {
        }

        /**
         * Takes an unused marker and only delegates to the private constructor, so the static
         * Companion field can be created.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Default-argument entry point. Bit 2 of mask means autoStart was omitted and becomes
         * false, so mask 2 with autoStart true still yields false, while mask 0 keeps the given
         * value.
         */
        public static Intent createIntent$default(MainComposeActivity.Companion companion, Context context, boolean autoStart, int mask, Object marker) {
            return companion.createIntent(context, (mask & 2) != 0 ? false : autoStart);
        }
    }
}
