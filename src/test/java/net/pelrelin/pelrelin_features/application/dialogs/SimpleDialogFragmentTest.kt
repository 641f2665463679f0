package net.pelrelin.pelrelin_features.application.dialogs

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The notes' item menu sheet (complete / archive / delete): a chosen row reaches the listener and closes the sheet. */
@RunWith(RobolectricTestRunner::class)
class SimpleDialogFragmentTest {

    private val picked = ArrayList<List<Number>>()
    private val listener = object : SimpleDialogFragment.OnMenuItemSelectedListener {
        override fun onMenuItemSelected(id: Long, index: Int, menuId: Int) { picked.add(listOf(id, index, menuId)) }
    }

    private fun rows(sheet: SimpleDialogFragment): RecyclerView {
        val list = sheet.requireView() as RecyclerView
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        return list
    }

    private fun host(): FragmentActivity {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        return controller.setup().get()
    }

    @Test
    fun aChosenRowReachesTheListenerWithItsIdAndClosesTheSheet() {
        val activity = host()
        val items = arrayListOf(SimpleDialogFragment.MenuItem(1, "Complete"), SimpleDialogFragment.MenuItem(3, "Delete"))
        val sheet = SimpleDialogFragment.newInstance(42L, items, listener)
        sheet.show(activity.supportFragmentManager, "simple")
        ShadowLooper.idleMainLooper()

        val list = rows(sheet)
        assertEquals(2, list.adapter!!.itemCount)
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView as TextView
        assertEquals("Delete", second.text.toString())
        second.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(listOf<Number>(42L, 1, 3)), picked)
        assertNull(activity.supportFragmentManager.findFragmentByTag("simple"))
    }

    @Test
    fun withoutArgumentsTheMenuIsEmpty() {
        val activity = host()
        val sheet = SimpleDialogFragment()
        sheet.show(activity.supportFragmentManager, "bare")
        ShadowLooper.idleMainLooper()
        assertTrue(rows(sheet).adapter!!.itemCount == 0)
    }
}
