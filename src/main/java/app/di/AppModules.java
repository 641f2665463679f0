/*
 * Declares the app's Koin dependency graph: each register method adds one or more definitions to a
 * Module, pairing a result type with a provider function that Koin calls to build the instance.
 * Repositories, preferences, the database and sync state are singletons, built once per container
 * on first request. MainViewModel and AccountsViewModel are factories that yield a new instance
 * per request. Providers fetch their dependencies from the scope only when invoked, so the
 * register calls may run in any order. createAppModule and the preset appModule run the same
 * registrations and differ only in the database prepopulate flag, the recording DAO and the
 * settings controller.
 */
package app.di;

import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.internal.Lambda;
import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.preferences.AccountRepository;

import app.billing2.AuthRepository;

import app.compose.ComposeScreenState;
import app.compose.MainRepository;
import app.compose.ComposeViewModel;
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

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.pelrelin_features.auth.Auth;
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase;
import net.pelrelin.money.presentation.ui.account.AccountsViewModel;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.registry.ScopeRegistry;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.definition.KoinDefinition;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class AppModules {

    /**
     * Preset module: ModuleConfigurer registers everything with a prepopulated database, no
     * recording DAO and no settings controller.
     */
    private static final Module appModule = ModuleDSLKt.module(false, ModuleConfigurer.INSTANCE);

    /**
     * Binds NotesRepository to a singleton built by CoreRepositoryProvider; the other singleton
     * registrations repeat these same steps with a different type and provider.
     */
    public static final void registerCoreRepository(Module $this$registerCoreRepository) {
        Intrinsics.checkNotNullParameter($this$registerCoreRepository, "<this>");
        CoreRepositoryProvider definition = CoreRepositoryProvider.INSTANCE;
        // The root scope qualifier places the definition in the root scope rather than in a named
        // scope.
        Qualifier sessionKey = ScopeRegistry.Companion.getRootScopeQualifier();
        // Null qualifier and empty secondary-type list: a lookup must ask for exactly
        // NotesRepository with no name, as the providers' get calls do.
        BeanDefinition beanDefinition = new BeanDefinition( sessionKey, Reflection.getOrCreateKotlinClass(NotesRepository.class), null, definition, Kind.Singleton, CollectionsKt.emptyList());
        // SingleInstanceFactory keeps the first built instance and hands it back on every later
        // get within this container.
        SingleInstanceFactory $this$single$iv = new SingleInstanceFactory(beanDefinition);
        // Indexes the factory under its type and scope qualifier so lookups can find it.
        $this$registerCoreRepository.indexPrimaryType($this$single$iv);
        // Eager creation happens only when the module was built with createdAtStart; both module
        // builders here pass false, so the instance is made lazily on first request.
        if ($this$registerCoreRepository.get_createdAtStart()) {
            $this$registerCoreRepository.prepareForCreationAtStart($this$single$iv);
        }
        // KoinDefinition only pairs the module with the factory for further options; nothing is
        // chained on it here.
        new KoinDefinition($this$registerCoreRepository, $this$single$iv);
    }

    /**
     * Binds Auth to a singleton from AuthProvider, which needs a Context and AppPreferences at
     * build time.
     */
    public static final void registerAuth(Module $this$registerAuth) {
        Intrinsics.checkNotNullParameter($this$registerAuth, "<this>");

        AuthProvider definition = AuthProvider.INSTANCE;
        Qualifier sessionKey = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition = new BeanDefinition( sessionKey, Reflection.getOrCreateKotlinClass(Auth.class), null, definition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory $this$single$iv = new SingleInstanceFactory(beanDefinition);
        $this$registerAuth.indexPrimaryType($this$single$iv);
        if ($this$registerAuth.get_createdAtStart()) {
            $this$registerAuth.prepareForCreationAtStart($this$single$iv);
        }
        new KoinDefinition($this$registerAuth, $this$single$iv);
    }

    /**
     * Binds AppConfig to a singleton built from the Android context by EntityRepositoryProvider.
     */
    public static final void registerEntityRepository(Module $this$registerEntityRepository) {
        Intrinsics.checkNotNullParameter($this$registerEntityRepository, "<this>");
        EntityRepositoryProvider definition = EntityRepositoryProvider.INSTANCE;
        Qualifier sessionKey = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition = new BeanDefinition( sessionKey, Reflection.getOrCreateKotlinClass(AppConfig.class), null, definition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory $this$single$iv = new SingleInstanceFactory(beanDefinition);
        $this$registerEntityRepository.indexPrimaryType($this$single$iv);
        if ($this$registerEntityRepository.get_createdAtStart()) {
            $this$registerEntityRepository.prepareForCreationAtStart($this$single$iv);
        }
        new KoinDefinition($this$registerEntityRepository, $this$single$iv);
    }

    /**
     * Registers three singletons that depend on one another: ComposeScreenState, MainRepository
     * (built from it) and RepositoryHolder (built from both). Because all three are singletons,
     * the holder and the repository share one ComposeScreenState instance. recordingsDao is
     * captured as given, null included, and passed straight into the MainRepository constructor.
     */
    public static final void registerSyncServices( Module $this$registerSyncServices, RecordingDao recordingsDao) {
        Intrinsics.checkNotNullParameter($this$registerSyncServices, "<this>");
        SyncServiceProvider definition = SyncServiceProvider.INSTANCE;
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        Qualifier sessionKey = registry.getRootScopeQualifier();
        BeanDefinition beanDefinition = new BeanDefinition( sessionKey, Reflection.getOrCreateKotlinClass(ComposeScreenState.class), null, definition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory $this$single$iv = new SingleInstanceFactory(beanDefinition);
        $this$registerSyncServices.indexPrimaryType($this$single$iv);
        if ($this$registerSyncServices.get_createdAtStart()) {
            $this$registerSyncServices.prepareForCreationAtStart($this$single$iv);
        }
        new KoinDefinition($this$registerSyncServices, $this$single$iv);


        // Provider for MainRepository; it is a local class so it can capture recordingsDao from
        // the enclosing call.
        final class MainRepositoryCreator extends Lambda<MainRepository> implements Function2<Scope, ParametersHolder, MainRepository> {
            @Override
            public final MainRepository invoke(Scope $this$single, ParametersHolder it) {
                // Koin passes the resolving scope and the call's parameters; both must be
                // non-null, and the parameters are not used.
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The concrete object is a ComposeViewModel exposed under the MainRepository type,
                // so lookups for ComposeViewModel itself will not match this definition.
                return new ComposeViewModel(ModuleExtKt.androidContext($this$single),
                        (ComposeScreenState) $this$single.get(Reflection.getOrCreateKotlinClass(ComposeScreenState.class), null, null),
                        (Auth) $this$single.get(Reflection.getOrCreateKotlinClass(Auth.class), null, null), recordingsDao,
                        (AuthRepository) $this$single.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null));
            }

            MainRepositoryCreator() {
                super(2);
            }
        }
        MainRepositoryCreator definition2 = new MainRepositoryCreator();

        Qualifier sessionKey2 = registry.getRootScopeQualifier();
        // As a singleton, the captured DAO is used only in the single construction per container.
        BeanDefinition beanDefinition2 = new BeanDefinition( sessionKey2, Reflection.getOrCreateKotlinClass(MainRepository.class), null, definition2, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory $this$single$iv2 = new SingleInstanceFactory(beanDefinition2);
        $this$registerSyncServices.indexPrimaryType($this$single$iv2);
        if ($this$registerSyncServices.get_createdAtStart()) {
            $this$registerSyncServices.prepareForCreationAtStart($this$single$iv2);
        }
        new KoinDefinition($this$registerSyncServices, $this$single$iv2);


        SyncManagerProvider definition3 = SyncManagerProvider.INSTANCE;
        Qualifier sessionKey3 = registry.getRootScopeQualifier();
        // RepositoryHolder resolves MainRepository and ComposeScreenState when it is first built,
        // triggering their construction if they do not exist yet.
        BeanDefinition beanDefinition3 = new BeanDefinition( sessionKey3, Reflection.getOrCreateKotlinClass(RepositoryHolder.class), null, definition3, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory $this$single$iv3 = new SingleInstanceFactory(beanDefinition3);
        $this$registerSyncServices.indexPrimaryType($this$single$iv3);
        if ($this$registerSyncServices.get_createdAtStart()) {
            $this$registerSyncServices.prepareForCreationAtStart($this$single$iv3);
        }
        new KoinDefinition($this$registerSyncServices, $this$single$iv3);
    }

    // Bit 0 of the mask means no controller was passed.
    public static void registerViewModels$default(Module $this$registerViewModels, SettingsController settingsController, int mask, Object marker) {
        // Example: ModuleConfigurer passes mask 1, so the controller becomes null; mask 0 forwards
        // the argument unchanged, and marker is never read.
        if ((mask & 1) != 0) {
            settingsController = null;
        }

        registerViewModels($this$registerViewModels, settingsController);
    }

    /**
     * Registers MainViewModel and AccountsViewModel as factories, so each request yields a fresh
     * instance whose dependencies are resolved at that time. settingsController is captured and
     * may be null.
     */
    public static final void registerViewModels( Module $this$registerViewModels, SettingsController settingsController) {
        Intrinsics.checkNotNullParameter($this$registerViewModels, "<this>");

        // Local provider class so that invoke can reach settingsController from the enclosing
        // call.
        final class MainViewModelCreator extends Lambda<MainViewModel> implements Function2<Scope, ParametersHolder, MainViewModel> {
            @Override
            public final MainViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                // Seven collaborators come from the container by type; any without a loaded
                // definition makes the lookup fail when the view model is requested, not when the
                // module loads.
                return new MainViewModel(ModuleExtKt.androidContext($this$viewModel), settingsController,
                        (AppPreferences) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
                        (PreferenceStore) $this$viewModel.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null),
                        (AccountRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null),
                        (SalesRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(SalesRepository.class), null, null),
                        (AppDatabase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null),
                        (RepositoryHolder) $this$viewModel.get(Reflection.getOrCreateKotlinClass(RepositoryHolder.class), null, null),
                        (AppConfig) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null));
            }

            MainViewModelCreator() {
                super(2);
            }
        }
        MainViewModelCreator definition = new MainViewModelCreator();
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        Qualifier sessionKey = registry.getRootScopeQualifier();
        // Kind.Factory with FactoryInstanceFactory means no caching. There is no createdAtStart
        // branch, since only the singletons here are prepared for eager creation.
        BeanDefinition beanDefinition = new BeanDefinition( sessionKey, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, definition, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory $this$viewModel$iv = new FactoryInstanceFactory(beanDefinition);
        $this$registerViewModels.indexPrimaryType($this$viewModel$iv);
        new KoinDefinition($this$registerViewModels, $this$viewModel$iv);

        // AccountsViewModel uses the shared stateless AccountViewModelProvider instance, since it
        // captures nothing.
        AccountViewModelProvider definition2 = AccountViewModelProvider.INSTANCE;
        Qualifier sessionKey2 = registry.getRootScopeQualifier();
        BeanDefinition beanDefinition2 = new BeanDefinition( sessionKey2, Reflection.getOrCreateKotlinClass(AccountsViewModel.class), null, definition2, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory $this$viewModel$iv2 = new FactoryInstanceFactory(beanDefinition2);
        $this$registerViewModels.indexPrimaryType($this$viewModel$iv2);
        new KoinDefinition($this$registerViewModels, $this$viewModel$iv2);
    }

    /**
     * Binds AppDatabase to a singleton. prepopulate is captured and handed to
     * AppDatabase.getInstance together with the Android context and NotesRepository.
     */
    public static final void registerDatabase( Module $this$registerDatabase, boolean prepopulate) {
        Intrinsics.checkNotNullParameter($this$registerDatabase, "<this>");
        final class AppDatabaseCreator extends Lambda<AppDatabase> implements Function2<Scope, ParametersHolder, AppDatabase> {
            @Override
            public final AppDatabase invoke(Scope $this$single, ParametersHolder it) {
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The first request fixes the database instance for the container, so prepopulate
                // only matters for that build.
                AppDatabase instance = AppDatabase.getInstance(ModuleExtKt.androidContext($this$single),
                        (NotesRepository) $this$single.get(Reflection.getOrCreateKotlinClass(NotesRepository.class), null, null), prepopulate);
                // Rejects a null result from getInstance with a NullPointerException, so the
                // container never stores null.
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                return instance;
            }

            AppDatabaseCreator() {
                super(2);
            }
        }
        AppDatabaseCreator definition = new AppDatabaseCreator();
        Qualifier sessionKey = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition = new BeanDefinition( sessionKey, Reflection.getOrCreateKotlinClass(AppDatabase.class), null, definition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory $this$single$iv = new SingleInstanceFactory(beanDefinition);
        $this$registerDatabase.indexPrimaryType($this$single$iv);
        if ($this$registerDatabase.get_createdAtStart()) {
            $this$registerDatabase.prepareForCreationAtStart($this$single$iv);
        }
        new KoinDefinition($this$registerDatabase, $this$single$iv);
    }

    /**
     * Registers SpacePrefs and AppPreferences as singletons, each built from the Android context.
     */
    public static final void registerSettingsServices( Module $this$registerSettingsServices) {
        Intrinsics.checkNotNullParameter($this$registerSettingsServices, "<this>");
        SettingsStoreProvider definition = SettingsStoreProvider.INSTANCE;
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        Qualifier sessionKey = registry.getRootScopeQualifier();
        BeanDefinition beanDefinition = new BeanDefinition( sessionKey, Reflection.getOrCreateKotlinClass(SpacePrefs.class), null, definition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory $this$single$iv = new SingleInstanceFactory(beanDefinition);
        $this$registerSettingsServices.indexPrimaryType($this$single$iv);
        if ($this$registerSettingsServices.get_createdAtStart()) {
            $this$registerSettingsServices.prepareForCreationAtStart($this$single$iv);
        }
        new KoinDefinition($this$registerSettingsServices, $this$single$iv);

        SettingsServiceProvider definition2 = SettingsServiceProvider.INSTANCE;
        Qualifier sessionKey2 = registry.getRootScopeQualifier();
        // AppPreferences is also a dependency of Auth and MainViewModel, so both resolve this same
        // singleton.
        BeanDefinition beanDefinition2 = new BeanDefinition( sessionKey2, Reflection.getOrCreateKotlinClass(AppPreferences.class), null, definition2, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory $this$single$iv2 = new SingleInstanceFactory(beanDefinition2);
        $this$registerSettingsServices.indexPrimaryType($this$single$iv2);
        if ($this$registerSettingsServices.get_createdAtStart()) {
            $this$registerSettingsServices.prepareForCreationAtStart($this$single$iv2);
        }
        new KoinDefinition($this$registerSettingsServices, $this$single$iv2);
    }


    // Bits 0 and 1 of the mask mean the controller or the dao was not passed.
    public static Module createAppModule$default(SettingsController core, RecordingDao recordingDao, int mask, Object marker) {
        // Example: mask 3 nulls both arguments and mask 2 nulls only the DAO; marker is never
        // read.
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
     * Builds a fresh module with the same registration order as ModuleConfigurer, but with
     * prepopulate false and the caller's controller and DAO, either of which may be null.
     */
    public static final Module createAppModule( SettingsController core, RecordingDao recordingDao) {
        // Local class so that configure can capture core and recordingDao; invoke adapts it to
        // Koin's Function1 and returns Unit.
        final class ModuleBuilder extends Lambda implements Function1 {
            public final void configure(Module $this$module) {
                Intrinsics.checkNotNullParameter($this$module, "$this$module");
                AppModules.registerCoreRepository($this$module);
                AppModules.registerSettingsServices($this$module);
                AppModules.registerDatabase($this$module, false);
                AppModules.registerSyncServices($this$module, recordingDao);
                AppModules.registerAuth($this$module);
                AppModules.registerEntityRepository($this$module);
                // Registered last, though the view models resolve AppPreferences, AppDatabase,
                // RepositoryHolder and AppConfig only when requested, after all definitions are in
                // place.
                AppModules.registerViewModels($this$module, core);
            }

            ModuleBuilder() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                configure((Module) p1);
                return Unit.INSTANCE;
            }
        }
        // false is createdAtStart, so every singleton in this module is built lazily.
        return ModuleDSLKt.module(false, new ModuleBuilder());
    }
}
