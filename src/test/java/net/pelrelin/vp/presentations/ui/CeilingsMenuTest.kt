package net.pelrelin.vp.presentations.ui

import android.content.Context
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.settings.PreferenceStore
import menu.MenuListFragment
import net.pelrelin.stubserver.StubServer
import org.junit.AfterClass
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

/** The ceilings main screen opens on its menu once the policy is accepted; the menu lists its entries. */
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
    }

    private fun findList(view: android.view.View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        return null
    }
}
