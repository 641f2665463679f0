package money

import android.content.Context
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.preferences.AccountRepository
import com.ElmeRen.R
import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase
import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.money.presentation.ui.onboarding.OnboardingActivity
import net.pelrelin.money.presentation.ui.overview.OverviewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StartHelpers
import java.text.NumberFormat
import java.util.Currency

/**
 * The money main screen as the program opens it: the onboarding (done) hands over to the money
 * MainActivity, whose first page is the overview: the balance of the period (income less
 * expenses) and the transactions of the money database grouped by day.
 */
@RunWith(RobolectricTestRunner::class)
class MoneyOverviewTest {
    private lateinit var context: Context

    @Before
    fun freshMoneyDatabase() {
        context = ApplicationProvider.getApplicationContext()
        MoneyDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun stop() {
        GlobalContext.getOrNull()?.get<MoneyDatabase>()?.close()
        stopKoin()
    }

    private fun sql(database: MoneyDatabase, statement: String) {
        database.openHelper.writableDatabase.execSQL(statement)
    }

    @Test
    fun theMainScreenOpensOnTheOverviewWithTheTransactions() {
        AccountRepository(context).setPreconfigurationCompleted(true)
        // The program's Koin (started by the Application) gives the money database.
        val database = GlobalContext.get().get<MoneyDatabase>()
        val now = System.currentTimeMillis()
        // Opening the database seeds its categories on another thread.
        for (i in 0 until 100) {
            val seeded = database.query("SELECT COUNT(*) FROM categories", null).use { c -> c.moveToFirst(); c.getInt(0) }
            if (seeded >= 9) break
            Thread.sleep(50)
        }
        sql(database, "INSERT INTO currency (code, number, digits, name) VALUES ('USD', 840, 2, 'Dollar')")
        sql(database, "INSERT INTO accounts (name, type, currencyId, archived, includeInTotalBalance, favorite, iconId, iconColor, balance) " +
            "VALUES ('Cash', 0, (SELECT id FROM currency WHERE code = 'USD'), 0, 1, 0, 0, 0, 100)")
        sql(database, "INSERT INTO transactions (title, accountId, categoryId, accountIdTransfer, type, transactionDate, value, status) " +
            "VALUES ('Salary', 1, (SELECT id FROM categories WHERE type = 0 LIMIT 1), 0, 0, ${now - 60_000}, 50, 0)")
        sql(database, "INSERT INTO transactions (title, accountId, categoryId, accountIdTransfer, type, transactionDate, value, status) " +
            "VALUES ('Lunch', 1, (SELECT id FROM categories WHERE type = 1 LIMIT 1), 0, 1, ${now - 30_000}, 20, 0)")

        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(onboarding).nextStartedActivity).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.money_nav_host) as NavHostFragment
        val overview = host.childFragmentManager.primaryNavigationFragment
        assertTrue(overview is OverviewFragment)

        val view = overview!!.requireView()
        val transactions = view.requireViewById<RecyclerView>(R.id.list_recycler)
        StartHelpers.waitFor { (transactions.adapter?.itemCount ?: 0) >= 3 }
        val adapter = transactions.adapter as app.transactions.TransactionsAdapter
        assertEquals(3, adapter.itemCount)

        // The period's balance: income 50 less expenses 20, in the main currency.
        val format = NumberFormat.getCurrencyInstance().apply {
            currency = Currency.getInstance(AccountRepository(context).mainCurrencyCode)
            minimumFractionDigits = 0
        }
        val balance = view.requireViewById<TextView>(R.id.balance)
        StartHelpers.waitFor { balance.text.toString() == format.format(30.0) }
        assertEquals(format.format(30.0), balance.text.toString())
    }
}
