package di3

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.billing.BillingRepository
import app.budget.entity.EditableItem
import app.di3.AppModules
import budget.BudgetUseCase
import budget.BudgetUseCases2
import budget.NoParamsUseCase2
import budget.UpdateCategoryUseCase
import domain.AvailableMoneyUseCase
import domain.BudgetEntryStore
import domain.ContactsViewModel
import domain.ItemReader
import domain.SharedRepository
import kotlinx.coroutines.runBlocking
import model.Transaction
import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import repository.BudgetRepository
import repository.CategoryRepository
import repository.MoneyItemStore
import repository.MoneyRepository
import repository.RatesRepository
import java.util.Date
import java.util.concurrent.Executors

/**
 * The data module of app/di3 (datamodule.DataModules of AppSettingsController.initKoin): its
 * definitions resolve, and the budget use case it builds shows a category with its budget.
 */
@RunWith(RobolectricTestRunner::class)
class DataModuleTest {
    private lateinit var koin: Koin
    private val io = Executors.newSingleThreadExecutor()

    @Before
    fun startKoinWithTheDataModule() {
        val context: Context = ApplicationProvider.getApplicationContext()
        MoneyDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // The manifest's Application has started the program's Koin; this test starts its own.
        stopKoin()
        koin = startKoin {
            androidContext(context)
            modules(AppModules.getDataModule())
        }.koin
    }

    @After
    fun stop() {
        io.shutdown()
        koin.get<MoneyDatabase>().close()
        stopKoin()
    }

    private fun <T> onIo(block: () -> T): T = io.submit(block).get()

    @Test
    fun theDefinitionsResolveAndTheBudgetUseCaseShowsACategoryBudget() {
        listOf(
            BillingRepository::class, SharedRepository::class, CategoryRepository::class, ItemReader::class,
            MoneyItemStore::class, ContactsViewModel::class, BudgetEntryStore::class, BudgetRepository::class,
            MoneyRepository::class, RatesRepository::class, AvailableMoneyUseCase::class,
            NoParamsUseCase2::class, UpdateCategoryUseCase::class
        ).forEach { assertNotNull(it.simpleName, koin.get<Any>(it)) }

        val database = koin.get<MoneyDatabase>()
        val food = onIo { database.currencyDao().insertAll(listOf(EditableItem().apply { name = "Food" })) }.first()
        onIo { runBlocking { koin.get<BudgetRepository>().add(Transaction(0, food, "RUB", 300.0, 0.0, 0.0, 4, 2026)) } }

        val useCases = koin.get<BudgetUseCases2>()
        val result = onIo { useCases.budget.execute(BudgetUseCase.Params(4, 2026, Date(), null, null, "RUB")) }
        val category = result.data.single { it.categoryId == food }
        assertEquals(300.0, category.budgetAmount.value, 0.0)
    }
}
