package net.pelrelin.vp.presentations.ui.manufacturer

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ElmeRen.R
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ManufacturerPickerActivityTest {
    @Test
    fun thePickerListsTheManufacturerProfilesWithTheirShortAddress() {
        val profiles = FirebaseFirestore.getInstance().collection("profiles")
        profiles.document("m1").set(mapOf("typeProfile" to 1, "name" to "Ceiling Works",
            "city" to "Riga", "street" to "Pikk", "house" to "3", "storey" to "2"))
        profiles.document("d1").set(mapOf("typeProfile" to 2, "name" to "A dealer", "city" to "Tartu"))

        val context = ApplicationProvider.getApplicationContext<Context>()
        val picker = Robolectric.buildActivity(ManufacturerPickerActivity::class.java,
            Intent(context, ManufacturerPickerActivity::class.java).putExtra("order_id", 4)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(picker.getString(R.string.manufacturerPickerTitle), picker.supportActionBar!!.title)

        val list = picker.findViewById<RecyclerView>(R.id.picker_recycler_view)!!
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Ceiling Works", row.findViewById<TextView>(R.id.picker_manufacturer_name)!!.text.toString())
        // The picker asks for the short form: no storey.
        assertEquals("Riga, Pikk, 3", row.findViewById<TextView>(R.id.picker_manufacturer_address)!!.text.toString())
    }
}
