package app.iconpicker

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.preferences.AccountRepository
import app.ui.binding.ItemSheetBinding
import binding.BaseItemBinding
import com.ElmeRen.R
import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase
import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.money.presentation.ui.categories.TransactionEditSheet
import net.pelrelin.money.presentation.ui.onboarding.OnboardingActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StartHelpers
import start.WithStubServer

/**
 * The icon picker as the money overview reaches it: a long press on a category opens its sheet, its icon button
 * the picker (the 28 icons); a tapped icon goes into the sheet's item by its resource name, and Save stores it.
 */
@RunWith(RobolectricTestRunner::class)
class IconPickerJobTest : WithStubServer() {
    @Before
    fun freshMoneyDatabase() {
        MoneyDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun closeDatabase() {
        GlobalContext.getOrNull()?.get<MoneyDatabase>()?.close()
    }

    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun anIconPickedForACategoryIsSaved() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        AccountRepository(context).setPreconfigurationCompleted(true)
        val database = GlobalContext.get().get<MoneyDatabase>()
        val sql = database.openHelper.writableDatabase
        // Opening the database seeds its categories on another thread.
        StartHelpers.waitFor { database.query("SELECT COUNT(*) FROM categories", null).use { it.moveToFirst(); it.getInt(0) } >= 9 }
        sql.execSQL("INSERT INTO currency (code, number, digits, name) VALUES ('USD', 840, 2, 'Dollar')")
        sql.execSQL("INSERT INTO accounts (name, type, currencyId, archived, includeInTotalBalance, favorite, iconId, iconColor, balance) " +
            "VALUES ('Cash', 0, 1, 0, 1, 1, 0, 0, 100)")
        sql.execSQL("INSERT INTO transactions (title, accountId, categoryId, accountIdTransfer, type, transactionDate, value, status) " +
            "VALUES ('Lunch', 1, (SELECT id FROM categories WHERE type = 1 LIMIT 1), 0, 1, ${System.currentTimeMillis() - 30_000}, 20, 0)")

        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, Intent(context, OnboardingActivity::class.java)).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(onboarding).nextStartedActivity).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.money_nav_host) as NavHostFragment
        // The overview's categories (the period's summary): a long press on one opens its sheet.
        val categories = host.childFragmentManager.primaryNavigationFragment!!.requireView().requireViewById<RecyclerView>(R.id.recycler)
        // The income and expense totals and the balance head the list; the categories' rows follow.
        StartHelpers.waitFor { (laidOut(categories).adapter?.itemCount ?: 0) > 3 }
        (0 until categories.childCount).map { categories.getChildAt(it) }
            .first { DataBindingUtil.getBinding<ViewDataBinding>(it) is BaseItemBinding }.performLongClick()
        StartHelpers.idle()
        val sheet = main.supportFragmentManager.findFragmentByTag("category_edit") as TransactionEditSheet
        val binding: ItemSheetBinding = TransactionEditSheet.getBinding(sheet)
        StartHelpers.waitFor { binding.item != null }
        val categoryId = binding.item!!.id

        binding.iconButton.performClick()
        StartHelpers.idle()
        val picker = main.supportFragmentManager.findFragmentByTag("icon_color_picker_fragment") as IconPickerSheet
        val icons = laidOut(picker.requireView() as RecyclerView)
        assertEquals(28, icons.adapter!!.itemCount)
        icons.getChildAt(4).performClick()
        assertEquals("icon_05", binding.item!!.iconName)

        binding.saveButton.performClick()
        val stored = { database.query("SELECT iconName FROM categories WHERE id = ?", arrayOf<Any?>(categoryId)).use { it.moveToFirst(); it.getString(0) } }
        StartHelpers.waitFor { stored() == "icon_05" }
        assertEquals("icon_05", stored())
    }
}
