package money

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.preferences.AccountRepository
import app.threading.AppExecutors
import com.ElmeRen.R
import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase
import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.money.presentation.ui.onboarding.CurrencyFragment
import net.pelrelin.money.presentation.ui.onboarding.InitialBalanceFragment
import net.pelrelin.money.presentation.ui.onboarding.OnboardingActivity
import net.pelrelin.money.presentation.ui.onboarding.PolicyFragment
import net.pelrelin.money.presentation.ui.onboarding.SwipeDisabledViewPager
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
 * The money onboarding: policy, currency and initial balance pages, then the money MainActivity;
 * the money database (money_app.db) seeds its default categories when it is created.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private lateinit var context: Context
    private lateinit var database: MoneyDatabase

    @Before
    fun startKoinWithTheMoneyDatabase() {
        context = ApplicationProvider.getApplicationContext()
        MoneyDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        database = MoneyDatabase.getInstance(context, AppExecutors())
        val settings = AccountRepository(context)
        // The manifest's Application has started the program's Koin; this test starts its own.
        stopKoin()
        startKoin { modules(module { single { database }; single { settings } }) }
    }

    @After
    fun stop() {
        stopKoin()
        database.close()
    }

    /** Polls a count query until it gives at least [min] rows (the writes run on other threads). */
    private fun countAtLeast(sql: String, min: Int): Int {
        var count = 0
        for (i in 0 until 100) {
            database.query(sql, null).use { c -> c.moveToFirst(); count = c.getInt(0) }
            if (count >= min) break
            Thread.sleep(50)
        }
        return count
    }

    private inline fun <reified T : Fragment> OnboardingActivity.page(): View =
        supportFragmentManager.fragments.first { it is T }.requireView()

    @Test
    fun thePagesLeadToTheMainScreenAndCreateTheFirstAccount() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val pager = activity.requireViewById<SwipeDisabledViewPager>(R.id.view_pager)
        assertEquals(3, pager.adapter!!.count)

        activity.page<PolicyFragment>().requireViewById<View>(R.id.next_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)

        activity.page<CurrencyFragment>().requireViewById<View>(R.id.save_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, pager.currentItem)

        // Not a number: the field shows an error and the page stays.
        val balancePage = activity.page<InitialBalanceFragment>()
        val input = balancePage.requireViewById<EditText>(R.id.initial_balance_input)
        input.setText("12x")
        balancePage.requireViewById<View>(R.id.initial_balance_button).performClick()
        assertNotNull(input.error)
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        input.setText("250,5")
        balancePage.requireViewById<View>(R.id.initial_balance_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertTrue(AccountRepository(context).isPreconfigurationCompleted)
        assertEquals(1, countAtLeast("SELECT COUNT(*) FROM accounts WHERE balance = 250.5", 1))
    }

    @Test
    fun aCompletedOnboardingGoesStraightToTheMainScreen() {
        AccountRepository(context).setPreconfigurationCompleted(true)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theNewDatabaseIsSeededWithTheDefaultCategories() {
        // Opening the database creates it; its callback then writes the personal flavour's
        // eight expense categories and one income category.
        assertEquals(9, countAtLeast("SELECT COUNT(*) FROM categories", 9))
    }
}
