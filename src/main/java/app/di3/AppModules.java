/*
 * Builds the Koin dependency graph for the money app. Two Module objects are created when the
 * class loads, each by running a config lambda that calls the registration helpers here in a fixed
 * order: core services, database, domain, then use cases. Every helper wraps a definition lambda
 * from this package in a singleton factory keyed by an interface type, so consumers ask Koin for
 * the interface and get whatever that lambda builds. Nothing is constructed during registration;
 * instances are built lazily on first lookup, so registration order does not have to follow
 * dependency order.
 */
package app.di3;

import app.preferences.AccountRepository;

import app.billing.BillingRepository;

import budget.AvailableMoneyToAssignUseCase;
import budget.BudgetStatsUseCase;
import budget.BudgetUseCase;
import budget.BudgetUseCases2;
import budget.GetAccountsUseCase;
import budget.Marker;
import budget.NoParamsUseCase2;
import budget.ObserveCategories;
import budget.UpdateBudgetItemUseCase;
import budget.UpdateCategoryUseCase;

import domain.AvailableMoneyUseCase;
import domain.BudgetEntryStore;
import repository.BudgetRepository;
import domain.ContactsViewModel;
import repository.CategoryRepository;
import domain.ItemReader;
import repository.MoneyItemStore;
import repository.MoneyRepository;
import repository.RatesRepository;
import domain.SharedRepository;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ModuleDSLKt;

import app.threading.AppExecutors;

// Each block registers a singleton definition in the root scope of the given module.
public final class AppModules {
    /**
     * Passing false as createdAtStart means get_createdAtStart() is false in every helper while
     * this module is filled, so no definition is queued for eager creation and each singleton is
     * built only when first resolved.
     */
    private static final Module coreModule = ModuleDSLKt.module(false, CoreModuleConfig.INSTANCE);
    /**
     * Built from DataModuleConfig, which runs the same four steps as CoreModuleConfig; this is the
     * module that getDataModule hands out.
     */
    private static final Module dataModule = ModuleDSLKt.module(false, DataModuleConfig.INSTANCE);

    /**
     * Registers AccountRepository, which needs only the Android context; BillingRepositoryImpl and
     * SharedRepositoryImpl in registerDomain both resolve it.
     */
    private static final void registerCoreServices(Module module) {
        // The BeanDefinition joins the root scope qualifier, the primary type, no qualifier, the
        // creating lambda, the singleton kind and an empty list of secondary types;
        // SingleInstanceFactory then runs the lambda on the first lookup, caches the result and
        // returns that same object on every later lookup.
        SingleInstanceFactory<AccountRepository> accountRepositoryFactory = new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AccountRepository.class), null, ContextServiceDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        // Indexing under the primary type is what lets scope.get find this factory by that type;
        // with no secondary types, no other type maps to it.
        module.indexPrimaryType(accountRepositoryFactory);
        // Marks the factory for creation when Koin starts; with the false flag given to
        // module(...) this branch is skipped for both coreModule and dataModule.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(accountRepositoryFactory);
        }
        new Pair<>(module, accountRepositoryFactory);
    }

    /**
     * Registers ContactsViewModel, BudgetEntryStore and BudgetRepository, each through its own
     * lambda, and each lambda builds a new BudgetRepo over the MoneyDatabase singleton, so the
     * three lookups return three distinct BudgetRepo objects that share one database.
     */
    public static final void registerRepositories(Module builder) {
        // Only the interface is indexed, so a lookup by the BudgetRepo class itself finds no
        // binding.
        SingleInstanceFactory<ContactsViewModel> contactsViewModelFactory = new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ContactsViewModel.class), null, DatabaseRepositoryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        builder.indexPrimaryType(contactsViewModelFactory);
        if (builder.get_createdAtStart()) {
            builder.prepareForCreationAtStart(contactsViewModelFactory);
        }
        new Pair<>(builder, contactsViewModelFactory);
        SingleInstanceFactory<BudgetEntryStore> budgetEntryStoreFactory = new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BudgetEntryStore.class), null, DatabaseTransactionDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        builder.indexPrimaryType(budgetEntryStoreFactory);
        if (builder.get_createdAtStart()) {
            builder.prepareForCreationAtStart(budgetEntryStoreFactory);
        }
        new Pair<>(builder, budgetEntryStoreFactory);
        // BudgetRepository is resolved by six of the definition lambdas: EditBudgetItemUseCase,
        // BudgetItemsUseCase, BudgetItemsObservableUseCase, GetCategoriesWithBudgetDetails,
        // AvailableMoneyToAssignUseCaseImpl and AvailableMoneyUseCaseImpl.
        SingleInstanceFactory<BudgetRepository> budgetRepositoryFactory = new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BudgetRepository.class), null, DatabaseQueryDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        builder.indexPrimaryType(budgetRepositoryFactory);
        if (builder.get_createdAtStart()) {
            builder.prepareForCreationAtStart(budgetRepositoryFactory);
        }
        new Pair<>(builder, budgetRepositoryFactory);
    }

    /**
     * Works the same way as registerRepositories: CategoryRepository, ItemReader and
     * MoneyItemStore each get their own RoomMoneyItemStore instance.
     */
    public static final void registerDaoBindings(Module builder) {
        // CategoryRepository is resolved by BudgetItemsUseCase, BudgetItemsObservableUseCase and
        // AvailableMoneyUseCaseImpl; because each interface here gets its own object, anything
        // kept inside one RoomMoneyItemStore is not seen through the other two bindings, only the
        // database is shared.
        SingleInstanceFactory<CategoryRepository> dependencyProviderFactory = new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CategoryRepository.class), null, DatabaseWriterDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        builder.indexPrimaryType(dependencyProviderFactory);
        if (builder.get_createdAtStart()) {
            builder.prepareForCreationAtStart(dependencyProviderFactory);
        }
        new Pair<>(builder, dependencyProviderFactory);
        SingleInstanceFactory<ItemReader> itemReaderFactory = new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ItemReader.class), null, DatabaseReaderDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        builder.indexPrimaryType(itemReaderFactory);
        if (builder.get_createdAtStart()) {
            builder.prepareForCreationAtStart(itemReaderFactory);
        }
        new Pair<>(builder, itemReaderFactory);
        // MoneyItemStore is the binding UpdateCategoryUseCaseImpl and AvailableMoneyUseCaseImpl
        // receive.
        SingleInstanceFactory<MoneyItemStore> moneyItemStoreFactory = new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MoneyItemStore.class), null, DatabaseSyncDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        builder.indexPrimaryType(moneyItemStoreFactory);
        if (builder.get_createdAtStart()) {
            builder.prepareForCreationAtStart(moneyItemStoreFactory);
        }
        new Pair<>(builder, moneyItemStoreFactory);
    }

    /**
     * Registers the executors and the database that the data layer is built on; MoneyDatabase is
     * the root input of every BudgetRepo, RoomMoneyItemStore and MoneyRepositoryImpl binding and
     * is also passed straight to SharedRepositoryImpl, CategoriesUseCase, AccountsUseCaseImpl and
     * AvailableMoneyToAssignUseCaseImpl.
     */
    private static final void registerDatabase(Module module) {
        // AppExecutors has no dependencies; as a singleton, the same executors object is passed to
        // the database.
        SingleInstanceFactory<AppExecutors> appExecutorsFactory = new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppExecutors.class), null, EmptyStoreDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(appExecutorsFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(appExecutorsFactory);
        }
        new Pair<>(module, appExecutorsFactory);
        // MoneyDatabaseDefinition resolves AppExecutors itself, so the first lookup of the
        // database also creates the executors if they do not exist yet.
        SingleInstanceFactory<MoneyDatabase> moneyDatabaseFactory = new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MoneyDatabase.class), null, MoneyDatabaseDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(moneyDatabaseFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(moneyDatabaseFactory);
        }
        new Pair<>(module, moneyDatabaseFactory);
    }

    /**
     * Registers billing and shared repositories, pulls in the DAO and repository bindings, then
     * adds money, rates and the available-money use case; since lookups are lazy, where the two
     * nested calls sit only changes the order in which types are indexed, not which dependencies
     * are ready.
     */
    public static final void registerDomain(Module builder) {
        // BillingRepositoryImpl is built from the Android context and the AccountRepository that
        // loadCore registers.
        SingleInstanceFactory<BillingRepository> billingRepositoryFactory = new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BillingRepository.class), null, CategoryStoreDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        builder.indexPrimaryType(billingRepositoryFactory);
        if (builder.get_createdAtStart()) {
            builder.prepareForCreationAtStart(billingRepositoryFactory);
        }
        new Pair<>(builder, billingRepositoryFactory);
        // SharedRepositoryImpl needs RatesRepository, which is registered further down this
        // method; that works because RatesRepository is looked up only when SharedRepository is
        // first resolved, by which time the whole module is filled.
        SingleInstanceFactory<SharedRepository> sharedRepositoryFactory = new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SharedRepository.class), null, ImportServiceDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        builder.indexPrimaryType(sharedRepositoryFactory);
        if (builder.get_createdAtStart()) {
            builder.prepareForCreationAtStart(sharedRepositoryFactory);
        }
        new Pair<>(builder, sharedRepositoryFactory);
        // Calling these here means loading the domain layer also binds the three
        // RoomMoneyItemStore-backed and the three BudgetRepo-backed interfaces.
        registerDaoBindings(builder);
        registerRepositories(builder);
        // MoneyRepositoryImpl wraps the same MoneyDatabase singleton as the other data bindings.
        SingleInstanceFactory<MoneyRepository> moneyRepositoryFactory = new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MoneyRepository.class), null, DatabaseBackupDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        builder.indexPrimaryType(moneyRepositoryFactory);
        if (builder.get_createdAtStart()) {
            builder.prepareForCreationAtStart(moneyRepositoryFactory);
        }
        new Pair<>(builder, moneyRepositoryFactory);
        // RatesRepositoryImpl takes no constructor arguments, so resolving it never creates the
        // database or reads the Android context.
        SingleInstanceFactory<RatesRepository> ratesRepositoryFactory = new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RatesRepository.class), null, LocalStoreDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        builder.indexPrimaryType(ratesRepositoryFactory);
        if (builder.get_createdAtStart()) {
            builder.prepareForCreationAtStart(ratesRepositoryFactory);
        }
        new Pair<>(builder, ratesRepositoryFactory);
        // AvailableMoneyUseCaseImpl needs CategoryRepository, which registerDaoBindings registers.
        SingleInstanceFactory<AvailableMoneyUseCase> availableMoneyUseCaseFactory = new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AvailableMoneyUseCase.class), null, SyncCoordinatorDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        builder.indexPrimaryType(availableMoneyUseCaseFactory);
        if (builder.get_createdAtStart()) {
            builder.prepareForCreationAtStart(availableMoneyUseCaseFactory);
        }
        new Pair<>(builder, availableMoneyUseCaseFactory);
    }

    /**
     * Registers ten use-case bindings; the last, BudgetUseCases2, bundles seven of the other nine,
     * so resolving it builds every use case here except NoParamsUseCase2 and
     * UpdateCategoryUseCase.
     */
    private static final void registerServices(Module module) {
        // NoParamsUseCase is built with no arguments and draws nothing from the graph.
        SingleInstanceFactory<NoParamsUseCase2> noParamsUseCaseFactory = new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NoParamsUseCase2.class), null, SimpleServiceDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(noParamsUseCaseFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(noParamsUseCaseFactory);
        }
        new Pair<>(module, noParamsUseCaseFactory);
        SingleInstanceFactory<UpdateCategoryUseCase> updateCategoryUseCaseFactory = new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UpdateCategoryUseCase.class), null, ProviderDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(updateCategoryUseCaseFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(updateCategoryUseCaseFactory);
        }
        new Pair<>(module, updateCategoryUseCaseFactory);
        // EditBudgetItemUseCase depends only on BudgetRepository.
        SingleInstanceFactory<UpdateBudgetItemUseCase> updateBudgetItemUseCaseFactory = new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UpdateBudgetItemUseCase.class), null, TransferServiceDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(updateBudgetItemUseCaseFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(updateBudgetItemUseCaseFactory);
        }
        new Pair<>(module, updateBudgetItemUseCaseFactory);
        // ObserveCategories and Marker are built from the same two repositories, BudgetRepository
        // and CategoryRepository, but by different classes, BudgetItemsUseCase and
        // BudgetItemsObservableUseCase.
        SingleInstanceFactory<ObserveCategories> observeCategoriesFactory = new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ObserveCategories.class), null, AccountServiceDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(observeCategoriesFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(observeCategoriesFactory);
        }
        new Pair<>(module, observeCategoriesFactory);
        SingleInstanceFactory<Marker> markerFactory = new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Marker.class), null, TransactionServiceDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(markerFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(markerFactory);
        }
        new Pair<>(module, markerFactory);
        // GetCategoriesWithBudgetDetails combines MoneyRepository, BudgetRepository and
        // RatesRepository, reaching across bindings made in both registerDomain and
        // registerRepositories.
        SingleInstanceFactory<BudgetUseCase> budgetUseCaseFactory = new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BudgetUseCase.class), null, ContactServiceDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(budgetUseCaseFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(budgetUseCaseFactory);
        }
        new Pair<>(module, budgetUseCaseFactory);
        // GetAccountsUseCase and BudgetStatsUseCase both read MoneyDatabase directly rather than
        // through a repository.
        SingleInstanceFactory<GetAccountsUseCase> getAccountsUseCaseFactory = new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetAccountsUseCase.class), null, StatsServiceDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(getAccountsUseCaseFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(getAccountsUseCaseFactory);
        }
        new Pair<>(module, getAccountsUseCaseFactory);
        SingleInstanceFactory<BudgetStatsUseCase> budgetStatsUseCaseFactory = new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BudgetStatsUseCase.class), null, QueryServiceDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(budgetStatsUseCaseFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(budgetStatsUseCaseFactory);
        }
        new Pair<>(module, budgetStatsUseCaseFactory);
        // AvailableMoneyToAssignUseCaseImpl takes the database together with MoneyRepository and
        // BudgetRepository.
        SingleInstanceFactory<AvailableMoneyToAssignUseCase> availableMoneyToAssignUseCaseFactory = new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AvailableMoneyToAssignUseCase.class), null, ScheduleServiceDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(availableMoneyToAssignUseCaseFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(availableMoneyToAssignUseCaseFactory);
        }
        new Pair<>(module, availableMoneyToAssignUseCaseFactory);
        // Registered last, though position does not matter: ReportServiceDefinition resolves its
        // seven inputs only when BudgetUseCases2 is first looked up.
        SingleInstanceFactory<BudgetUseCases2> budgetUseCasesFactory = new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BudgetUseCases2.class), null, ReportServiceDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(budgetUseCasesFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(budgetUseCasesFactory);
        }
        new Pair<>(module, budgetUseCasesFactory);
    }

    /**
     * Public entry points used by both config lambdas; each one only forwards to the matching
     * private helper, which keeps those helpers reachable from outside the class.
     */
    public static final void loadCore(Module module) {
        registerCoreServices(module);
    }

    public static final void loadDatabase(Module module) {
        registerDatabase(module);
    }

    public static final void loadServices(Module module) {
        registerServices(module);
    }

    /**
     * The returned module already holds all 24 bindings, 1 core, 2 database, 11 domain and 10 use
     * case, because module(...) ran DataModuleConfig when this class was initialised.
     */
    public static final Module getDataModule() {
        return dataModule;
    }
}
