package net.pelrelin.vp.presentations.ui

import android.content.Context
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.settings.PreferenceStore
import androidx.fragment.app.Fragment
import app.ui.sheet.ActionSheetFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.viewmodel3.MenuViewModel
import menu.MenuAdapter
import menu.MenuListFragment
import net.pelrelin.pelrelin_features.application.framework.compose.ceilings.CeilingsComposeActivity
import net.pelrelin.vp.model.base.MenuItemBase
import net.pelrelin.stubserver.StubServer
import net.pelrelin.vp.presentations.ui.customer.CustomerListFragment
import net.pelrelin.vp.presentations.ui.price.PriceFragment
import net.pelrelin.vp.presentations.ui.profile.ProfileActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The ceilings main screen opens on its menu once the policy is accepted; the menu lists its entries, the FAB
 * opens the new-actions sheet and the bottom navigation holds the ceilings tabs. Nothing in the program starts this
 * activity (no menu item, route or screen name names it), so the tests start it directly.
 */
@RunWith(RobolectricTestRunner::class)
class CeilingsMenuTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.startForApp()
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Test
    fun theMainScreenShowsTheMenuList() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The manifest's Application started Koin; the main screen reads the policy flag from its store.
        GlobalContext.get().get<PreferenceStore>().setAcceptPolicy(true)
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val menu = activity.supportFragmentManager.findFragmentByTag(MenuListFragment.tag) as MenuListFragment?
        assertNotNull(menu)
        val list = findList(menu!!.requireView())
        assertTrue("menu entries", list!!.adapter!!.itemCount > 0)

        // Its price entry opens the compose price list.
        val items = MenuAdapter::class.java.getDeclaredField("items").apply { isAccessible = true }
            .get(list.adapter) as List<*>
        val position = items.indexOfFirst { (it as MenuItemBase).id == MenuViewModel.itemPrices }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        assertEquals(
            CeilingsComposeActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className,
        )
    }

    /** The main screen as the program opens it once the policy is accepted. */
    private fun openMainScreen(): MainActivity {
        GlobalContext.get().get<PreferenceStore>().setAcceptPolicy(true)
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    @Test
    fun theFabsSheetOffersTheNewActionsAndANewEstimateAsksForTheTariffFirst() {
        val activity = openMainScreen()
        activity.findViewById<android.view.View>(com.ElmeRen.R.id.fab)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val sheet = activity.supportFragmentManager.findFragmentByTag("new_actions") as ActionSheetFragment
        val list = findList(sheet.requireView())!!
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertTrue("sheet items", list.adapter!!.itemCount > 0)
        // Its first item makes an estimate: without the subscription the trial dialog comes first (the licence check).
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("TrialPeriodDialogFragment"))
    }

    @Test
    fun itsBottomNavigationHoldsTheCeilingsTabsAndEachOpensItsScreen() {
        val activity = openMainScreen()
        val navigation = activity.findViewById<BottomNavigationView>(com.ElmeRen.R.id.bottomNavigation)!!
        val titles = (0 until navigation.menu.size()).map { navigation.menu.getItem(it).title.toString() }
        assertEquals(listOf("Menu", "Orders", "Customers", "Price", "Profile"), titles)

        fun select(id: Int): Fragment? {
            navigation.selectedItemId = id
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            return activity.supportFragmentManager.findFragmentById(com.ElmeRen.R.id.fragmentContainer)
        }
        assertTrue(select(com.ElmeRen.R.id.navigationCustomers) is CustomerListFragment)
        assertTrue(select(com.ElmeRen.R.id.navigationPrice) is PriceFragment)
        assertTrue(select(com.ElmeRen.R.id.navigationMenu) is MenuListFragment)
        select(com.ElmeRen.R.id.navigationProfile)
        assertEquals(ProfileActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The orders tab, without the subscription, shows the trial dialog instead (the licence check).
        select(com.ElmeRen.R.id.navigationOrders)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("TrialPeriodDialogFragment"))
    }

    private fun findList(view: android.view.View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        return null
    }
}
