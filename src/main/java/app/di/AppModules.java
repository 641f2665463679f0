package app.di;

import app.preferences.AccountRepository;

import app.auth.AuthRepository;

import app.compose.ComposeScreenState;
import app.compose.MainRepository;
import app.compose.MainRepositoryImpl;
import app.compose.RecordingDao;
import app.compose.RepositoryHolder;

import app.core.AppConfig;
import app.core.NotesRepository;

import app.main.MainViewModel;

import app.prefs.AppPreferences;
import app.prefs.SpacePrefs;

import app.settings.PreferenceStore;

import app.settings2.SettingsController;

import app.ui.sheet.SalesRepository;

import app.functions.l_2;
import app.functions.p_2;

import collections.j0_2;
import collections.q_2;

import net.pelrelin.pelrelin_features.auth.Auth;
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase;
import net.pelrelin.money.presentation.ui.account.AccountsViewModel;

import pw.c_2;

import qw.d_2;

import tw.b_2;

import ul.m_2;
import ul.x_2;

import vl.r_2;

/**
 * Builds the dependency module that wires repositories, preferences, the database and view models,
 * each definition keyed by the class it provides.
 */
public final class AppModules {

    /**
     * Default module from ModuleConfigurer: prepopulated database, no recording dao and no
     * settings controller.
     */
    private static final nw.a_2 appModule = b_2.b( false, ModuleConfigurer.INSTANCE, 1, null);

    /**
     * Registers NotesRepository as a singleton; AppDatabase depends on it, so the two must share a
     * module or a loaded one.
     */
    public static final void registerCoreRepository(nw.a_2 $this$registerCoreRepository) {
        q_2.i($this$registerCoreRepository, "<this>");
        CoreRepositoryProvider definition = CoreRepositoryProvider.INSTANCE;
        c_2 sessionKey = d_2.e.a();
        kw.a_2 beanDefinition = new kw.a_2( sessionKey, j0_2.b(NotesRepository.class), null, definition, kw.d_2.Singleton, r_2.l());
        lw.d_2 $this$single$iv = new lw.d_2(beanDefinition);
        $this$registerCoreRepository.f($this$single$iv);
        // Definitions flagged to be created eagerly are also queued for creation at startup; the
        // others are built on first lookup.
        if ($this$registerCoreRepository.e()) {
            $this$registerCoreRepository.g($this$single$iv);
        }
        new m_2($this$registerCoreRepository, $this$single$iv);
    }

    /**
     * Registers Auth as a singleton; resolving it requires Context and AppPreferences to be
     * registered.
     */
    public static final void registerAuth(nw.a_2 $this$registerAuth) {
        q_2.i($this$registerAuth, "<this>");

        AuthProvider definition = AuthProvider.INSTANCE;
        c_2 sessionKey = d_2.e.a();
        kw.a_2 beanDefinition = new kw.a_2( sessionKey, j0_2.b(Auth.class), null, definition, kw.d_2.Singleton, r_2.l());
        lw.d_2 $this$single$iv = new lw.d_2(beanDefinition);
        $this$registerAuth.f($this$single$iv);
        if ($this$registerAuth.e()) {
            $this$registerAuth.g($this$single$iv);
        }
        new m_2($this$registerAuth, $this$single$iv);
    }

    /**
     * Registers AppConfig as a singleton, built from the Android context.
     */
    public static final void registerEntityRepository(nw.a_2 $this$registerEntityRepository) {
        q_2.i($this$registerEntityRepository, "<this>");
        EntityRepositoryProvider definition = EntityRepositoryProvider.INSTANCE;
        c_2 sessionKey = d_2.e.a();
        kw.a_2 beanDefinition = new kw.a_2( sessionKey, j0_2.b(AppConfig.class), null, definition, kw.d_2.Singleton, r_2.l());
        lw.d_2 $this$single$iv = new lw.d_2(beanDefinition);
        $this$registerEntityRepository.f($this$single$iv);
        if ($this$registerEntityRepository.e()) {
            $this$registerEntityRepository.g($this$single$iv);
        }
        new m_2($this$registerEntityRepository, $this$single$iv);
    }

    /**
     * Registers ComposeScreenState, MainRepository and RepositoryHolder as singletons;
     * recordingsDao may be null and is passed through unchanged.
     */
    public static final void registerSyncServices( nw.a_2 $this$registerSyncServices, RecordingDao recordingsDao) {
        q_2.i($this$registerSyncServices, "<this>");
        SyncServiceProvider definition = SyncServiceProvider.INSTANCE;
        // One registry lookup supplies the scope key for all three definitions here.
        d_2.a_2 registry = d_2.e;
        c_2 sessionKey = registry.a();
        kw.a_2 beanDefinition = new kw.a_2( sessionKey, j0_2.b(ComposeScreenState.class), null, definition, kw.d_2.Singleton, r_2.l());
        lw.d_2 $this$single$iv = new lw.d_2(beanDefinition);
        $this$registerSyncServices.f($this$single$iv);
        if ($this$registerSyncServices.e()) {
            $this$registerSyncServices.g($this$single$iv);
        }
        new m_2($this$registerSyncServices, $this$single$iv);


        // Creates MainRepository, capturing recordingsDao from the enclosing call; it also needs
        // Auth and AuthRepository at resolution time.
        final class MainRepositoryCreator extends hm.r_2<MainRepository> implements p_2<rw.a_2, ow.a_2, MainRepository> {
            @Override
            public final MainRepository invoke(rw.a_2 $this$single, ow.a_2 it) {
                q_2.i($this$single, "$this$single");
                q_2.i(it, "it");
                return new MainRepositoryImpl(aw.b_2.b($this$single),
                        (ComposeScreenState) $this$single.c(j0_2.b(ComposeScreenState.class), null, null),
                        (Auth) $this$single.c(j0_2.b(Auth.class), null, null), recordingsDao,
                        (AuthRepository) $this$single.c(j0_2.b(AuthRepository.class), null, null));
            }

            MainRepositoryCreator() {
                // Arity 2: the scope and the definition parameters.
                super(2);
            }
        }
        MainRepositoryCreator definition2 = new MainRepositoryCreator();

        c_2 sessionKey2 = registry.a();
        kw.a_2 beanDefinition2 = new kw.a_2( sessionKey2, j0_2.b(MainRepository.class), null, definition2, kw.d_2.Singleton, r_2.l());
        lw.d_2 $this$single$iv2 = new lw.d_2(beanDefinition2);
        $this$registerSyncServices.f($this$single$iv2);
        if ($this$registerSyncServices.e()) {
            $this$registerSyncServices.g($this$single$iv2);
        }
        new m_2($this$registerSyncServices, $this$single$iv2);


        // RepositoryHolder takes MainRepository and ComposeScreenState, so both resolve to the
        // same singletons registered above.
        SyncManagerProvider definition3 = SyncManagerProvider.INSTANCE;
        c_2 sessionKey3 = registry.a();
        kw.a_2 beanDefinition3 = new kw.a_2( sessionKey3, j0_2.b(RepositoryHolder.class), null, definition3, kw.d_2.Singleton, r_2.l());
        lw.d_2 $this$single$iv3 = new lw.d_2(beanDefinition3);
        $this$registerSyncServices.f($this$single$iv3);
        if ($this$registerSyncServices.e()) {
            $this$registerSyncServices.g($this$single$iv3);
        }
        new m_2($this$registerSyncServices, $this$single$iv3);
    }

    // Bit 0 of the mask means no controller was passed.
    public static void registerViewModels$default(nw.a_2 $this$registerViewModels, SettingsController settingsController, int mask, Object marker) {
        if ((mask & 1) != 0) {
            settingsController = null;
        }

        registerViewModels($this$registerViewModels, settingsController);
    }

    /**
     * Registers MainViewModel and AccountsViewModel as factories, so every lookup yields a new
     * instance; settingsController may be null.
     */
    public static final void registerViewModels( nw.a_2 $this$registerViewModels, SettingsController settingsController) {
        q_2.i($this$registerViewModels, "<this>");

        // Captures settingsController; resolving needs AppPreferences, PreferenceStore,
        // AccountRepository, SalesRepository, AppDatabase, RepositoryHolder and AppConfig.
        final class MainViewModelCreator extends hm.r_2<MainViewModel> implements p_2<rw.a_2, ow.a_2, MainViewModel> {
            @Override
            public final MainViewModel invoke(rw.a_2 $this$viewModel, ow.a_2 it) {
                q_2.i($this$viewModel, "$this$viewModel");
                q_2.i(it, "it");
                return new MainViewModel(aw.b_2.b($this$viewModel), settingsController,
                        (AppPreferences) $this$viewModel.c(j0_2.b(AppPreferences.class), null, null),
                        (PreferenceStore) $this$viewModel.c(j0_2.b(PreferenceStore.class), null, null),
                        (AccountRepository) $this$viewModel.c(j0_2.b(AccountRepository.class), null, null),
                        (SalesRepository) $this$viewModel.c(j0_2.b(SalesRepository.class), null, null),
                        (AppDatabase) $this$viewModel.c(j0_2.b(AppDatabase.class), null, null),
                        (RepositoryHolder) $this$viewModel.c(j0_2.b(RepositoryHolder.class), null, null),
                        (AppConfig) $this$viewModel.c(j0_2.b(AppConfig.class), null, null));
            }

            MainViewModelCreator() {
                super(2);
            }
        }
        MainViewModelCreator definition = new MainViewModelCreator();
        d_2.a_2 registry = d_2.e;
        c_2 sessionKey = registry.a();
        kw.a_2 beanDefinition = new kw.a_2( sessionKey, j0_2.b(MainViewModel.class), null, definition, kw.d_2.Factory, r_2.l());
        lw.a_2 $this$viewModel$iv = new lw.a_2(beanDefinition);
        // Factories are never created eagerly, so the eager check used for singletons is absent.
        $this$registerViewModels.f($this$viewModel$iv);
        new m_2($this$registerViewModels, $this$viewModel$iv);

        // AccountsViewModel needs MoneyDatabase and AccountRepository, neither registered in this
        // module.
        AccountViewModelProvider definition2 = AccountViewModelProvider.INSTANCE;
        c_2 sessionKey2 = registry.a();
        kw.a_2 beanDefinition2 = new kw.a_2( sessionKey2, j0_2.b(AccountsViewModel.class), null, definition2, kw.d_2.Factory, r_2.l());
        lw.a_2 $this$viewModel$iv2 = new lw.a_2(beanDefinition2);
        $this$registerViewModels.f($this$viewModel$iv2);
        new m_2($this$registerViewModels, $this$viewModel$iv2);
    }

    /**
     * Registers AppDatabase as a singleton; prepopulate is captured and passed to
     * AppDatabase.getInstance when first resolved.
     */
    public static final void registerDatabase( nw.a_2 $this$registerDatabase, boolean prepopulate) {
        q_2.i($this$registerDatabase, "<this>");
        final class AppDatabaseCreator extends hm.r_2<AppDatabase> implements p_2<rw.a_2, ow.a_2, AppDatabase> {
            @Override
            public final AppDatabase invoke(rw.a_2 $this$single, ow.a_2 it) {
                q_2.i($this$single, "$this$single");
                q_2.i(it, "it");
                AppDatabase instance = AppDatabase.getInstance(aw.b_2.b($this$single),
                        (NotesRepository) $this$single.c(j0_2.b(NotesRepository.class), null, null), prepopulate);
                // Fails fast if getInstance returned null instead of registering a null singleton.
                q_2.h(instance, "getInstance(...)");
                return instance;
            }

            AppDatabaseCreator() {
                super(2);
            }
        }
        AppDatabaseCreator definition = new AppDatabaseCreator();
        c_2 sessionKey = d_2.e.a();
        kw.a_2 beanDefinition = new kw.a_2( sessionKey, j0_2.b(AppDatabase.class), null, definition, kw.d_2.Singleton, r_2.l());
        lw.d_2 $this$single$iv = new lw.d_2(beanDefinition);
        $this$registerDatabase.f($this$single$iv);
        if ($this$registerDatabase.e()) {
            $this$registerDatabase.g($this$single$iv);
        }
        new m_2($this$registerDatabase, $this$single$iv);
    }

    /**
     * Registers SpacePrefs and AppPreferences as singletons, each built from the Android context.
     */
    public static final void registerSettingsServices( nw.a_2 $this$registerSettingsServices) {
        q_2.i($this$registerSettingsServices, "<this>");
        SettingsStoreProvider definition = SettingsStoreProvider.INSTANCE;
        d_2.a_2 registry = d_2.e;
        c_2 sessionKey = registry.a();
        kw.a_2 beanDefinition = new kw.a_2( sessionKey, j0_2.b(SpacePrefs.class), null, definition, kw.d_2.Singleton, r_2.l());
        lw.d_2 $this$single$iv = new lw.d_2(beanDefinition);
        $this$registerSettingsServices.f($this$single$iv);
        if ($this$registerSettingsServices.e()) {
            $this$registerSettingsServices.g($this$single$iv);
        }
        new m_2($this$registerSettingsServices, $this$single$iv);

        SettingsServiceProvider definition2 = SettingsServiceProvider.INSTANCE;
        c_2 sessionKey2 = registry.a();
        kw.a_2 beanDefinition2 = new kw.a_2( sessionKey2, j0_2.b(AppPreferences.class), null, definition2, kw.d_2.Singleton, r_2.l());
        lw.d_2 $this$single$iv2 = new lw.d_2(beanDefinition2);
        $this$registerSettingsServices.f($this$single$iv2);
        if ($this$registerSettingsServices.e()) {
            $this$registerSettingsServices.g($this$single$iv2);
        }
        new m_2($this$registerSettingsServices, $this$single$iv2);
    }


    // Bits 0 and 1 of the mask mean the controller or the dao was not passed.
    public static nw.a_2 createAppModule$default(SettingsController core, RecordingDao recordingDao, int mask, Object marker) {
        if ((mask & 1) != 0) {
            core = null;
        }
        if ((mask & 2) != 0) {
            recordingDao = null;
        }
        return
                createAppModule(core, recordingDao);
    }

    /**
     * Same wiring as the default module except the database is not prepopulated and the given
     * controller and dao are used; both may be null.
     */
    public static final nw.a_2 createAppModule( SettingsController core, RecordingDao recordingDao) {
        final class ModuleBuilder extends hm.r_2 implements l_2 {
            /**
             * Registration order does not fix construction order; singletons resolve their
             * dependencies lazily on lookup.
             */
            public final void configure(nw.a_2 $this$module) {
                q_2.i($this$module, "$this$module");
                AppModules.registerCoreRepository($this$module);
                AppModules.registerSettingsServices($this$module);
                AppModules.registerDatabase($this$module, false);
                AppModules.registerSyncServices($this$module, recordingDao);
                AppModules.registerAuth($this$module);
                AppModules.registerEntityRepository($this$module);
                AppModules.registerViewModels($this$module, core);
            }

            ModuleBuilder() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                configure((nw.a_2) p1);
                // Returns the unit value because the builder is used as a function with a result.
                return x_2.a;
            }
        }
        // A new module is built on every call.
        return b_2.b( false, new ModuleBuilder(), 1, (Object)null);
    }
}
