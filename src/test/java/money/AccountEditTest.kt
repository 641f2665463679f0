package money

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.budget.entity.Account
import app.budget.entity.Transaction
import app.threading.AppExecutors
import budget.AccountsUseCaseImpl
import budget.GetAccountsUseCase
import com.ElmeRen.R
import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase
import net.pelrelin.money.presentation.ui.account.AccountEditActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Accounts: AccountEditActivity creates and edits accounts of money_app.db, and the accounts use
 * case lists them with their balances.
 */
@RunWith(RobolectricTestRunner::class)
class AccountEditTest {
    private lateinit var context: Context
    private lateinit var database: MoneyDatabase

    @Before
    fun startKoinWithTheMoneyDatabase() {
        context = ApplicationProvider.getApplicationContext()
        MoneyDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        database = MoneyDatabase.getInstance(context, AppExecutors())
        // The manifest's Application has started the program's Koin; this test starts its own.
        stopKoin()
        startKoin { modules(module { single { database } }) }
    }

    @After
    fun stop() {
        stopKoin()
        database.close()
    }

    /** Runs the main looper until [done] holds (the writes and reads run on other threads). */
    private fun waitUntil(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun aNewAccountIsSavedAndListedAndAnEmptyNameIsRefused() {
        val intent = AccountEditActivity.companion.createIntent(context, -1L)
        val activity = Robolectric.buildActivity(AccountEditActivity::class.java, intent).setup().get()
        val name = activity.requireViewById<EditText>(R.id.account_name_input)
        val save = activity.requireViewById<View>(R.id.account_save_button)

        save.performClick()
        assertNotNull(name.error)

        name.setText("Cash")
        activity.requireViewById<EditText>(R.id.account_balance_input).setText("40")
        save.performClick()
        waitUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)

        val accounts = AccountsUseCaseImpl(database).execute(GetAccountsUseCase.AllAccountsParams()).accounts
        var listed: List<Account>? = null
        accounts.observeForever { listed = it }
        waitUntil { !listed.isNullOrEmpty() }
        assertEquals("Cash", listed!!.single().name)
        assertEquals(40.0, listed!!.single().balance, 0.0)
    }

    @Test
    fun anExistingAccountIsLoadedAndItsBalanceChanged() {
        // Room refuses writes on the main thread, which the test runs on.
        val id = java.util.concurrent.Executors.newSingleThreadExecutor().submit<Long> {
            database.accountDao().insertAll(listOf(Transaction(0L, null, "Card", 0, 0L, null,
                false, false, false, null, null, 0L, 0L, 10.0, 0x1FFA, null)))[0]
        }.get()
        val intent = AccountEditActivity.companion.createIntent(context, id)
        val activity = Robolectric.buildActivity(AccountEditActivity::class.java, intent).setup().get()
        val name = activity.requireViewById<EditText>(R.id.account_name_input)
        waitUntil { name.text.toString() == "Card" }
        assertEquals("Card", name.text.toString())

        activity.requireViewById<EditText>(R.id.account_balance_input).setText("12,5")
        activity.requireViewById<View>(R.id.account_save_button).performClick()
        waitUntil { activity.isFinishing }
        database.query("SELECT COUNT(*) FROM accounts WHERE id = ? AND name = 'Card' AND balance = 12.5", arrayOf<Any>(id)).use {
            it.moveToFirst(); assertEquals(1, it.getInt(0))
        }
    }
}
