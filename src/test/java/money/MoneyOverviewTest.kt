package money

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.compose.main.handleMenuItemClick
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType
import net.pelrelin.stubserver.StubServer
import org.junit.AfterClass
import org.junit.BeforeClass
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getListAdapter
import org.robolectric.shadows.ShadowDialog
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.pelrelin.money.presentation.ui.dialogs.TransactionEditDialogFragment
import net.pelrelin.money.presentation.ui.history.HistoryFragment
import net.pelrelin.money.presentation.ui.more.MoreFragment
import net.pelrelin.money.presentation.ui.categories.CategoriesFragment
import net.pelrelin.money.presentation.ui.categories.TransactionEditSheet
import net.pelrelin.money.presentation.ui.account.AccountBottomSheet
import net.pelrelin.money.presentation.ui.account.AccountEditActivity
import net.pelrelin.money.presentation.ui.account.AccountsFragment
import androidx.databinding.DataBindingUtil
import app.ui.binding.GroupListBinding
import net.pelrelin.money.presentation.ui.business.products.ProductsActivity
import net.pelrelin.money.presentation.ui.license.LicenseActivity
import net.pelrelin.money.presentation.ui.license.LicenseFragment
import net.pelrelin.money.presentation.ui.preferences.SettingsActivity
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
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
 * The money main screen as the program opens it: the hub's budget item opens the onboarding, which (done) hands over to the money
 * MainActivity, whose first page is the overview: the balance of the period (income less
 * expenses) and the month's expenses (the screens' default filter) grouped by day.
 */
@RunWith(RobolectricTestRunner::class)
class MoneyOverviewTest {
    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.startForApp()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }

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

    /** The program after its onboarding, with an account, an income of 50 and an expense of 20 of today: the money main screen. */
    private fun openMainScreen(fromHub: Boolean = false): MainActivity {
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
            "VALUES ('Cash', 0, (SELECT id FROM currency WHERE code = 'USD'), 0, 1, 1, 0, 0, 100)")
        sql(database, "INSERT INTO transactions (title, accountId, categoryId, accountIdTransfer, type, transactionDate, value, status) " +
            "VALUES ('Salary', 1, (SELECT id FROM categories WHERE type = 0 LIMIT 1), 0, 0, ${now - 60_000}, 50, 0)")
        sql(database, "INSERT INTO transactions (title, accountId, categoryId, accountIdTransfer, type, transactionDate, value, status) " +
            "VALUES ('Lunch', 1, (SELECT id FROM categories WHERE type = 1 LIMIT 1), 0, 1, ${now - 30_000}, 20, 0)")

        // The hub's budget menu item (a mobile screen) opens the onboarding.
        val start = if (fromHub) {
            val hub = StartHelpers.openHub()
            val budget = MenuItem().apply {
                mobileTargetAction = TargetAction(pathToAction = "main_budget_screen", type = TargetType.OPEN_MOBILE_SCREEN.value)
            }
            handleMenuItemClick(budget, hub, StartHelpers.viewModel(hub), null, null, null, emptyMap(), true)
            shadowOf(hub).nextStartedActivity.also { assertEquals(OnboardingActivity::class.java.name, it.component!!.className) }
        } else {
            Intent(context, OnboardingActivity::class.java)
        }
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, start).setup().get()
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(onboarding).nextStartedActivity).setup().get()
    }

    private fun recyclerIn(view: View): RecyclerView =
        view as? RecyclerView ?: (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { if (it is RecyclerView) it else if (it is ViewGroup) runCatching { recyclerIn(it) }.getOrNull() else null }
        }

    private fun page(main: MainActivity): Fragment {
        val host = main.supportFragmentManager.findFragmentById(R.id.money_nav_host) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    @Test
    fun theHubsBudgetItemOpensTheMainScreenOnTheOverviewWithTheTransactions() {
        val main = openMainScreen(fromHub = true)
        val overview = page(main)
        assertTrue(overview is OverviewFragment)

        val view = overview.requireView()
        val transactions = view.requireViewById<RecyclerView>(R.id.list_recycler)
        // The screens' default filter is this month's expenses: the day's header and the expense.
        StartHelpers.waitFor { transactions.adapter?.itemCount == 2 }
        assertEquals(2, transactions.adapter!!.itemCount)

        // The period's balance (all types): income 50 less expenses 20, in the main currency.
        val format = NumberFormat.getCurrencyInstance().apply {
            currency = Currency.getInstance(AccountRepository(context).mainCurrencyCode)
            minimumFractionDigits = 0
        }
        val balance = view.requireViewById<TextView>(R.id.balance)
        StartHelpers.waitFor { balance.text.toString() == format.format(30.0) }
        assertEquals(format.format(30.0), balance.text.toString())
    }

    @Test
    fun theHistoryShowsTheTransactionsByDay() {
        val main = openMainScreen()
        main.requireViewById<BottomNavigationView>(R.id.money_bottom_navigation).selectedItemId = R.id.transactions_fragment
        StartHelpers.idle()
        val history = page(main)
        assertTrue(history is HistoryFragment)
        val list = recyclerIn(history.requireView())
        // This month's expenses (the default filter): the day's header and the expense.
        StartHelpers.waitFor { list.adapter?.itemCount == 2 }
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun theAddButtonOpensTheEditorWhileFreeTransactionsRemainElseTheLicence() {
        val main = openMainScreen()
        val overview = page(main)
        overview.requireView().requireViewById<View>(R.id.fab).performClick()
        StartHelpers.idle()
        assertTrue(main.supportFragmentManager.findFragmentByTag("new_operations") is TransactionEditDialogFragment)
        // Opening the editor once turns the add hint off.
        assertEquals(View.GONE, overview.requireView().requireViewById<View>(R.id.empty_text).visibility)

        // The free transactions used up: adding opens the licence screen instead.
        AccountRepository(context).setAvailableTransactionCount(0)
        overview.requireView().requireViewById<View>(R.id.fab).performClick()
        assertEquals("net.pelrelin.money.presentation.ui.license.LicenseActivity", shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun anExpenseSavedInTheEditorShowsInTheOverview() {
        val main = openMainScreen()
        val overview = page(main).requireView()
        overview.requireViewById<View>(R.id.fab).performClick()
        StartHelpers.idle()
        val editor = (main.supportFragmentManager.findFragmentByTag("new_operations") as TransactionEditDialogFragment).requireView()
        // A new entry takes the default (favourite) account.
        StartHelpers.waitFor { editor.requireViewById<TextView>(R.id.account_button).text.toString() == "Cash" }
        assertEquals("Cash", editor.requireViewById<TextView>(R.id.account_button).text.toString())
        editor.requireViewById<EditText>(R.id.transaction_value).setText("15")
        // The category picker lists the expense categories; the first is chosen.
        editor.requireViewById<View>(R.id.transaction_input_category_button).performClick()
        StartHelpers.idle()
        // The list's row click (its adapter's itemClicked, internal to the library).
        val list = (ShadowDialog.getLatestDialog() as MaterialDialog).getListAdapter()!!
        list.javaClass.getMethod("itemClicked", Int::class.javaPrimitiveType).invoke(list, 0)
        StartHelpers.idle()
        assertTrue(editor.requireViewById<View>(R.id.tbr_save).isEnabled)
        editor.requireViewById<View>(R.id.tbr_save).performClick()

        val transactions = overview.requireViewById<RecyclerView>(R.id.list_recycler)
        // The day's header and the two expenses.
        StartHelpers.waitFor { transactions.adapter?.itemCount == 3 }
        assertEquals(3, transactions.adapter!!.itemCount)
        // The period runs to the end of today, so the balance counts the new expense: 50 less 20 and 15.
        val format = NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance("USD"); minimumFractionDigits = 0 }
        val balance = overview.requireViewById<TextView>(R.id.balance)
        StartHelpers.waitFor { balance.text.toString() == format.format(15.0) }
        assertEquals(format.format(15.0), balance.text.toString())
    }

    @Test
    fun theEditorsSaveButtonSavesTheEntry() {
        val main = openMainScreen()
        val overview = page(main).requireView()
        overview.requireViewById<View>(R.id.fab).performClick()
        StartHelpers.idle()
        val editor = (main.supportFragmentManager.findFragmentByTag("new_operations") as TransactionEditDialogFragment).requireView()
        StartHelpers.waitFor { editor.requireViewById<TextView>(R.id.account_button).text.toString() == "Cash" }
        editor.requireViewById<EditText>(R.id.transaction_value).setText("15")
        editor.requireViewById<View>(R.id.transaction_input_category_button).performClick()
        StartHelpers.idle()
        val list = (ShadowDialog.getLatestDialog() as MaterialDialog).getListAdapter()!!
        list.javaClass.getMethod("itemClicked", Int::class.javaPrimitiveType).invoke(list, 0)
        StartHelpers.idle()
        // The sheet's own save button saves as the toolbar's does.
        editor.requireViewById<View>(R.id.transaction_input_save_button).performClick()

        val transactions = overview.requireViewById<RecyclerView>(R.id.list_recycler)
        // The day's header and the two expenses.
        StartHelpers.waitFor { transactions.adapter?.itemCount == 3 }
        assertEquals(3, transactions.adapter!!.itemCount)
    }

    /** The titles of the rows a list shows. */
    private fun rowTitles(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(android.R.id.text1).text.toString() }
    }

    @Test
    fun theMoreTabShowsTheMenuAndItsBusinessRowOpensTheProducts() {
        val main = openMainScreen()
        val tabs = main.requireViewById<BottomNavigationView>(R.id.money_bottom_navigation)
        tabs.selectedItemId = R.id.more_fragment
        StartHelpers.idle()
        // The menu's Settings opens the settings, where business mode is switched on and kept.
        shadowOf(main).clickMenuItem(R.id.action_settings)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, started.component!!.className)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, started).setup().get()
        val preferences = settings.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as SettingsActivity.MainFragment
        preferences.findPreference<CheckBoxPreference>("business_mode")!!.performClick()
        assertTrue(AccountRepository(context).isBusinessMode())
        settings.finish()

        // The business row shows in business mode only.
        tabs.selectedItemId = R.id.overview_fragment
        StartHelpers.idle()
        tabs.selectedItemId = R.id.more_fragment
        StartHelpers.idle()
        val more = page(main)
        assertTrue(more is MoreFragment)
        val list = recyclerIn(more.requireView())
        StartHelpers.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // No one signed in, no licence bought: sign-in, business mode, licence, version, privacy and the empty last row.
        val titles = rowTitles(list)
        assertEquals(listOf("Sign in", "Business mode", "License", "Version", "Privacy policy", ""), titles)

        list.getChildAt(titles.indexOf("Business mode")).performClick()
        val products = shadowOf(main).nextStartedActivity
        assertEquals(ProductsActivity::class.java.name, products.component!!.className)
        Robolectric.buildActivity(ProductsActivity::class.java, products).setup()
    }

    @Test
    fun theBackupExportSharesTheDatabaseAsAContentAddressTheReceiverMayRead() {
        val main = openMainScreen()
        shadowOf(main).clickMenuItem(R.id.action_settings)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        (settings.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as SettingsActivity.MainFragment)
            .findPreference<Preference>("backup_restore")!!.performClick()
        StartHelpers.idle()
        (settings.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PreferenceFragmentCompat)
            .findPreference<Preference>("export")!!.performClick()
        var chooser: Intent? = null
        assertTrue(StartHelpers.waitFor { shadowOf(settings).nextStartedActivity?.also { chooser = it } != null })
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val address = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // A file:// address would throw FileUriExposedException on Android 7 and later.
        assertEquals("content", address.scheme)
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals("/databases/money_app.db", address.path)
    }

    @Test
    fun theMoreTabsPrivacyRowOpensThePrivacyPolicy() {
        val main = openMainScreen()
        main.requireViewById<BottomNavigationView>(R.id.money_bottom_navigation).selectedItemId = R.id.more_fragment
        StartHelpers.idle()
        val list = recyclerIn(page(main).requireView())
        StartHelpers.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.getChildAt(rowTitles(list).indexOf("Privacy policy")).performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertEquals(context.getString(R.string.privacyLink), opened.dataString)
    }

    @Test
    fun theCategoriesTabListsTheTotalsAndTheSeededCategories() {
        val main = openMainScreen()
        main.requireViewById<BottomNavigationView>(R.id.money_bottom_navigation).selectedItemId = R.id.categories_fragment
        StartHelpers.idle()
        val categories = page(main)
        assertTrue(categories is CategoriesFragment)
        val list = categories.requireView().requireViewById<RecyclerView>(R.id.categories_list)
        StartHelpers.waitFor { (list.adapter?.itemCount ?: 0) > 3 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val texts = (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            (row.findViewById<TextView>(R.id.name_view) ?: row.requireViewById<TextView>(R.id.label_view)).text.toString()
        }
        // The income and expense totals, the seeded income category, the balance, the seeded expense categories.
        assertEquals(listOf("Income", "Expenses", "Personal income type name", "Balance", "First expense type name",
            "Personal second expense type name", "Personal third expense type name", "Personal fourth expense type name",
            "Personal fifth expense type name", "Personal sixth expense type name", "Personal seventh expense type name",
            "Personal eighth expense type name"), texts)
    }

    @Test
    fun aCategoryWithIncomeInTwoCurrenciesShowsBothAmounts() {
        val main = openMainScreen()
        // A second account in euros, with an income of 7 in the same category as the dollars' 50.
        val database = GlobalContext.get().get<MoneyDatabase>()
        sql(database, "INSERT INTO currency (code, number, digits, name) VALUES ('EUR', 978, 2, 'Euro')")
        sql(database, "INSERT INTO accounts (name, type, currencyId, archived, includeInTotalBalance, favorite, iconId, iconColor, balance) " +
            "VALUES ('Wallet', 0, (SELECT id FROM currency WHERE code = 'EUR'), 0, 1, 0, 0, 0, 0)")
        sql(database, "INSERT INTO transactions (title, accountId, categoryId, accountIdTransfer, type, transactionDate, value, status) " +
            "VALUES ('Gift', 2, (SELECT id FROM categories WHERE type = 0 LIMIT 1), 0, 0, ${System.currentTimeMillis() - 45_000}, 7, 0)")
        main.requireViewById<BottomNavigationView>(R.id.money_bottom_navigation).selectedItemId = R.id.categories_fragment
        StartHelpers.idle()
        val list = page(main).requireView().requireViewById<RecyclerView>(R.id.categories_list)
        fun amounts(): Set<String>? {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            return list.findViewHolderForAdapterPosition(2)?.itemView?.findViewById<TextView>(R.id.amount_view)?.text?.split("\n")?.toSet()
        }
        fun format(code: String, value: Double) = NumberFormat.getCurrencyInstance().apply {
            currency = Currency.getInstance(code)
            minimumFractionDigits = 0
        }.format(value)
        // The income category's row: one line per currency.
        val expected = setOf(format("USD", 50.0), format("EUR", 7.0))
        StartHelpers.waitFor { amounts()?.size == 2 }
        assertEquals(expected, amounts())
    }

    @Test
    fun aFreeCategoryOpensTheEditorAndOneBeyondTheFreeOnesTheLicence() {
        val main = openMainScreen()
        main.requireViewById<BottomNavigationView>(R.id.money_bottom_navigation).selectedItemId = R.id.categories_fragment
        StartHelpers.idle()
        val list = page(main).requireView().requireViewById<RecyclerView>(R.id.categories_list)
        StartHelpers.waitFor { (list.adapter?.itemCount ?: 0) > 3 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // No licence: the first five expense categories are free (rows 4 to 8), the rest carry the badge.
        assertEquals(View.GONE, list.getChildAt(4).requireViewById<View>(R.id.badge_view).visibility)
        assertEquals(View.VISIBLE, list.getChildAt(9).requireViewById<View>(R.id.badge_view).visibility)
        val free = list.getChildAt(4).requireViewById<View>(R.id.card_view)
        val beyond = list.getChildAt(9).requireViewById<View>(R.id.card_view)
        free.performClick()
        StartHelpers.idle()
        assertTrue(main.supportFragmentManager.findFragmentByTag("new_operations") is TransactionEditDialogFragment)
        beyond.performClick()
        assertEquals("net.pelrelin.money.presentation.ui.license.LicenseActivity", shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aCategorySavedWithAnEmptyAmountKeepsItsNewName() {
        val main = openMainScreen()
        // The overview's category summary: the balance, the income header, then the seeded income category.
        val summary = page(main).requireView().requireViewById<RecyclerView>(R.id.recycler)
        StartHelpers.waitFor { (summary.adapter?.itemCount ?: 0) > 3 }
        summary.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        summary.layout(0, 0, 1080, 1920)
        // A long press on a category opens its editor; renamed, its amount left empty, it is saved.
        summary.getChildAt(2).performLongClick()
        StartHelpers.idle()
        val editor = (main.supportFragmentManager.findFragmentByTag("category_edit") as TransactionEditSheet).requireView()
        val name = editor.requireViewById<EditText>(R.id.name_input)
        StartHelpers.waitFor { name.text.toString() == "Personal income type name" }
        name.setText("Wages")
        editor.requireViewById<EditText>(R.id.amount_input).setText("")
        editor.requireViewById<View>(R.id.save_button).performClick()

        main.requireViewById<BottomNavigationView>(R.id.money_bottom_navigation).selectedItemId = R.id.categories_fragment
        StartHelpers.idle()
        val list = page(main).requireView().requireViewById<RecyclerView>(R.id.categories_list)
        fun incomeCategory(): String? {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            return list.findViewHolderForAdapterPosition(2)?.itemView?.findViewById<TextView>(R.id.name_view)?.text?.toString()
        }
        StartHelpers.waitFor { incomeCategory() == "Wages" }
        assertEquals("Wages", incomeCategory())
    }

    /** The texts of the accounts list's rows: a header's title and total, an account's name. */
    private fun accountRows(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            row.findViewById<TextView>(R.id.name_text)?.text?.toString()
                ?: (row.requireViewById<TextView>(R.id.title_text).text.toString() + " " + row.requireViewById<TextView>(R.id.subtitle_text).text)
        }
    }

    /** Saves the account editor the accounts page started, with [name] (and [balance] when given). */
    private fun saveAccountEditor(main: MainActivity, name: String, balance: String? = null, loadedName: String? = null) {
        val started = shadowOf(main).nextStartedActivity
        assertEquals(AccountEditActivity::class.java.name, started.component!!.className)
        val editor = Robolectric.buildActivity(AccountEditActivity::class.java, started).setup().get()
        val nameInput = editor.requireViewById<EditText>(R.id.account_name_input)
        if (loadedName != null) StartHelpers.waitFor { nameInput.text.toString() == loadedName }
        nameInput.setText(name)
        if (balance != null) editor.requireViewById<EditText>(R.id.account_balance_input).setText(balance)
        editor.requireViewById<View>(R.id.account_save_button).performClick()
        StartHelpers.waitFor { editor.isFinishing }
        assertTrue(editor.isFinishing)
    }

    @Test
    fun theAccountsTabListsTheAccountsAndAnAccountAddedOrRenamedThere() {
        val main = openMainScreen()
        main.requireViewById<BottomNavigationView>(R.id.money_bottom_navigation).selectedItemId = R.id.accounts_fragment
        StartHelpers.idle()
        val page = page(main)
        assertTrue(page is AccountsFragment)
        val list = DataBindingUtil.getBinding<GroupListBinding>(page.requireView())!!.list
        val format = NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance("USD"); minimumFractionDigits = 0 }
        // The open accounts' header with their total (100 at the start, income 50, expense 20) and the account.
        StartHelpers.waitFor { accountRows(list) == listOf("Open accounts " + format.format(130.0), "Cash, USD") }
        assertEquals(listOf("Open accounts " + format.format(130.0), "Cash, USD"), accountRows(list))

        // The menu's add item opens the account editor; the saved account (in the main currency) is listed.
        shadowOf(main).clickMenuItem(R.id.action_add_account)
        saveAccountEditor(main, "Card", balance = "40")
        StartHelpers.waitFor { accountRows(list).size == 3 }
        assertEquals(listOf("Open accounts " + format.format(170.0), "Cash, USD", "Card, USD"), accountRows(list))

        // A tap on an account opens its sheet; the sheet's edit button opens the editor on it.
        list.getChildAt(1).performClick()
        StartHelpers.idle()
        val sheet = main.supportFragmentManager.findFragmentByTag("account_actions") as AccountBottomSheet
        assertEquals("Cash", sheet.requireView().requireViewById<TextView>(R.id.title).text.toString())
        sheet.requireView().requireViewById<View>(R.id.edit).performClick()
        saveAccountEditor(main, "Wallet", loadedName = "Cash")
        StartHelpers.waitFor { accountRows(list)[1] == "Wallet, USD" }
        assertEquals(listOf("Open accounts " + format.format(170.0), "Wallet, USD", "Card, USD"), accountRows(list))
    }

    /** The action rows of an account's sheet (income, expense, transactions), laid out. */
    private fun sheetActions(sheet: AccountBottomSheet): RecyclerView {
        val actions = sheet.requireView().requireViewById<RecyclerView>(R.id.actions)
        actions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        actions.layout(0, 0, 1080, 1920)
        return actions
    }

    @Test
    fun withoutALicenceAccountsBeyondTheFirstTwoAreLockedAndTheirSheetOpensTheLicence() {
        val main = openMainScreen()
        val database = GlobalContext.get().get<MoneyDatabase>()
        for (name in listOf("Card", "Savings")) {
            sql(database, "INSERT INTO accounts (name, type, currencyId, archived, includeInTotalBalance, favorite, iconId, iconColor, balance) " +
                "VALUES ('$name', 0, (SELECT id FROM currency WHERE code = 'USD'), 0, 1, 0, 0, 0, 10)")
        }
        main.requireViewById<BottomNavigationView>(R.id.money_bottom_navigation).selectedItemId = R.id.accounts_fragment
        StartHelpers.idle()
        val list = DataBindingUtil.getBinding<GroupListBinding>(page(main).requireView())!!.list
        StartHelpers.waitFor { accountRows(list).size == 4 }
        // The header, then the favourite first: only the third account carries the badge.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), (1..3).map { list.getChildAt(it).requireViewById<View>(R.id.badge_view).visibility })

        // The locked account's expense action opens the licence screen, which shows its licence offer.
        list.getChildAt(3).performClick()
        StartHelpers.idle()
        val locked = main.supportFragmentManager.findFragmentByTag("account_actions") as AccountBottomSheet
        sheetActions(locked).getChildAt(1).performClick()
        val licence = shadowOf(main).nextStartedActivity
        assertEquals(LicenseActivity::class.java.name, licence.component!!.className)
        val licenceScreen = Robolectric.buildActivity(LicenseActivity::class.java, licence).setup().get()
        assertTrue(licenceScreen.supportFragmentManager.findFragmentById(R.id.content_frame) is LicenseFragment)
        locked.dismiss()
        StartHelpers.idle()

        // A free account's expense action opens the editor on that account, and the sheet closes.
        list.getChildAt(1).performClick()
        StartHelpers.idle()
        val free = main.supportFragmentManager.findFragmentByTag("account_actions") as AccountBottomSheet
        sheetActions(free).getChildAt(1).performClick()
        StartHelpers.idle()
        val editor = (main.supportFragmentManager.findFragmentByTag("new_operations") as TransactionEditDialogFragment).requireView()
        StartHelpers.waitFor { editor.requireViewById<TextView>(R.id.account_button).text.toString() == "Cash" }
        assertEquals("Cash", editor.requireViewById<TextView>(R.id.account_button).text.toString())
        assertTrue(main.supportFragmentManager.findFragmentByTag("account_actions") == null)
    }

    @Test
    fun anAccountsTransactionsActionOpensTheHistoryOfThatAccountOnly() {
        val main = openMainScreen()
        val database = GlobalContext.get().get<MoneyDatabase>()
        sql(database, "INSERT INTO accounts (name, type, currencyId, archived, includeInTotalBalance, favorite, iconId, iconColor, balance) " +
            "VALUES ('Card', 0, (SELECT id FROM currency WHERE code = 'USD'), 0, 1, 0, 0, 0, 10)")
        sql(database, "INSERT INTO transactions (title, accountId, categoryId, accountIdTransfer, type, transactionDate, value, status) " +
            "VALUES ('Taxi', 2, (SELECT id FROM categories WHERE type = 1 LIMIT 1), 0, 1, ${System.currentTimeMillis() - 20_000}, 5, 0)")
        main.requireViewById<BottomNavigationView>(R.id.money_bottom_navigation).selectedItemId = R.id.accounts_fragment
        StartHelpers.idle()
        val list = DataBindingUtil.getBinding<GroupListBinding>(page(main).requireView())!!.list
        StartHelpers.waitFor { accountRows(list).size == 3 }
        list.getChildAt(1).performClick()
        StartHelpers.idle()
        sheetActions(main.supportFragmentManager.findFragmentByTag("account_actions") as AccountBottomSheet).getChildAt(2).performClick()
        StartHelpers.idle()
        val history = page(main)
        assertTrue(history is HistoryFragment)
        // This month's expenses of Cash only: the day's header and the lunch (not the card's taxi).
        val transactions = recyclerIn(history.requireView())
        StartHelpers.waitFor { transactions.adapter?.itemCount == 2 }
        StartHelpers.idle()
        assertEquals(2, transactions.adapter!!.itemCount)
    }

    @Test
    fun aTransactionTappedInTheHistoryIsEditedThereAndDeleted() {
        val main = openMainScreen(fromHub = true)
        main.requireViewById<BottomNavigationView>(R.id.money_bottom_navigation).selectedItemId = R.id.transactions_fragment
        StartHelpers.idle()
        val list = recyclerIn(page(main).requireView())
        StartHelpers.waitFor { list.adapter?.itemCount == 2 }
        val format = NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance("USD"); minimumFractionDigits = 0 }
        fun expenseRow(): View {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            // By adapter position: after a change the old rows stay children while their animation runs.
            return list.findViewHolderForAdapterPosition(1)!!.itemView
        }
        fun openEditor(value: String): View {
            expenseRow().performClick()
            StartHelpers.idle()
            val editor = (main.supportFragmentManager.findFragmentByTag("new_operations") as TransactionEditDialogFragment).requireView()
            // The sheet loads the tapped transaction (the lunch of 20 on Cash).
            StartHelpers.waitFor { editor.requireViewById<EditText>(R.id.transaction_value).text.toString() == value }
            assertEquals(value, editor.requireViewById<EditText>(R.id.transaction_value).text.toString())
            return editor
        }

        // The lunch's row opens it in the editor; its amount changed and saved shows in the row.
        var editor = openEditor("20.0")
        editor.requireViewById<EditText>(R.id.transaction_value).setText("25")
        editor.requireViewById<View>(R.id.tbr_save).performClick()
        StartHelpers.waitFor { expenseRow().requireViewById<TextView>(R.id.amount).text.toString() == "-" + format.format(25.0) }
        assertEquals("-" + format.format(25.0), expenseRow().requireViewById<TextView>(R.id.amount).text.toString())
        StartHelpers.idle()

        // Opened again, a stored transaction offers its delete; confirmed, it leaves the history.
        editor = openEditor("25.0")
        editor.requireViewById<View>(R.id.options_button).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        StartHelpers.waitFor { list.adapter?.itemCount == 0 }
        assertEquals(0, list.adapter!!.itemCount)
    }
}
