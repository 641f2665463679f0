package net.pelrelin.vp.presentations.ui.manufacturer

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.automation.ActionRouter.findActivityClass
import com.ElmeRen.R
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The hub's "ceilings_manufacturers" target opens the manufacturers list (ManufacturersActivity with
 * ManufacturerListFragment): it lists the manufacturer profiles (not the dealers) and a tap on a number dials it.
 */
@RunWith(RobolectricTestRunner::class)
class ManufacturersActivityTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theListShowsTheManufacturerProfilesAndANumberTapDials() {
        val profiles = FirebaseFirestore.getInstance().collection("profiles")
        profiles.document("m1").set(mapOf("typeProfile" to 1, "name" to "Ceiling Works", "number" to "+37100000"))
        profiles.document("d1").set(mapOf("typeProfile" to 2, "name" to "A dealer", "number" to "+37200000"))

        val context = ApplicationProvider.getApplicationContext<Context>()
        val target = findActivityClass("ceilings_manufacturers")
        assertEquals(ManufacturersActivity::class.java, target)
        val activity = Robolectric.buildActivity(ManufacturersActivity::class.java, Intent(context, target)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.findViewById<RecyclerView>(R.id.manufacturer_list)!!
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Ceiling Works", row.findViewById<TextView>(android.R.id.text1)!!.text.toString())
        row.findViewById<TextView>(android.R.id.text2)!!.performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
    }
}
