package di3

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.budget.entity.EditableItem
import app.money.data.BudgetRepo
import app.money.data.RoomMoneyItemStore
import app.threading.AppExecutors
import budget.CategoryEditParams
import budget.UpdateCategoryUseCaseImpl
import kotlinx.coroutines.runBlocking
import model.Transaction
import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

/**
 * The stores app/di3 registers over money_app.db: BudgetRepo keeps a category's budget of one
 * month, RoomMoneyItemStore reads and saves the categories for the category use case.
 */
@RunWith(RobolectricTestRunner::class)
class BudgetStoresTest {
    private lateinit var database: MoneyDatabase
    private val io = Executors.newSingleThreadExecutor()

    @Before
    fun openTheMoneyDatabase() {
        val context: Context = ApplicationProvider.getApplicationContext()
        MoneyDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        database = MoneyDatabase.getInstance(context, AppExecutors())
    }

    @After
    fun close() {
        io.shutdown()
        database.close()
    }

    private fun <T> onIo(block: () -> T): T = io.submit(block).get()

    @Test
    fun aBudgetIsKeptPerMonthAndACategoryEditIsSaved() {
        val (food, rent) = onIo { database.currencyDao().insertAll(listOf(EditableItem().apply { name = "Food" }, EditableItem().apply { name = "Rent" })) }
        val budgets = BudgetRepo(database)
        val id = onIo { runBlocking { budgets.add(Transaction(0, food, "RUB", 300.0, 0.0, 0.0, 4, 2026)) } }
        onIo { runBlocking { budgets.add(Transaction(0, rent, "RUB", 200.0, 0.0, 0.0, 5, 2026)) } }

        assertEquals(300.0, onIo { budgets.sumByPeriod(2026, 4) }, 0.0)
        assertEquals(500.0, onIo { budgets.sumByRange(2026, 4, 2026, 5) }, 0.0)
        assertEquals(id, onIo { budgets.findByKeyRange(food, 2026, 4) }.id)

        val store = RoomMoneyItemStore(database)
        val params = CategoryEditParams(food, "Groceries", null, null, null, null, null, null, null)
        assertEquals(true, onIo { UpdateCategoryUseCaseImpl(store).execute(params) })
        assertEquals("Groceries", onIo { store.get(food) }.title)
    }

    @Test
    fun aRangeAcrossTheNewYearSumsTheBudgetsOfBothYears() {
        val food = onIo { database.currencyDao().insertAll(listOf(EditableItem().apply { name = "Food" })) }.first()
        val budgets = BudgetRepo(database)
        onIo { runBlocking { budgets.add(Transaction(0, food, "RUB", 300.0, 0.0, 0.0, 11, 2025)) } }
        onIo { runBlocking { budgets.add(Transaction(0, food, "RUB", 200.0, 0.0, 0.0, 2, 2026)) } }

        assertEquals(500.0, onIo { budgets.sumByRange(2025, 11, 2026, 2) }, 0.0)
    }
}
