package drawing

import android.app.Activity
import android.widget.FrameLayout
import app.measurement.MeasurementAdapter
import app.measurement.MeasurementListener
import java.text.NumberFormat
import java.util.Locale
import net.pelrelin.vp.model.MeasurementItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MeasurementAdapterTest {
    @Test
    fun aRowShowsPerimeterAndAreaInMetresAndItsClickGivesTheItem() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val clicked = mutableListOf<MeasurementItem>()
        val listener = object : MeasurementListener {
            override fun onMeasurementClick(measurement: MeasurementItem) { clicked += measurement }
            override fun onMeasurementLongClick(measurement: MeasurementItem) = true
        }
        val adapter = MeasurementAdapter(activity, listener, NumberFormat.getInstance(Locale.US))
        val item = MeasurementItem().apply { perimeter = 250; area = 1200; total = 99.5 }
        adapter.setMeasurements(listOf(item))
        assertEquals(1, adapter.itemCount)

        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 0)
        assertTrue(holder.binding.perimeterView.text.toString().endsWith("2.5"))
        assertTrue(holder.binding.areaView.text.toString().endsWith("12.0"))
        assertEquals("99.5", holder.binding.totalView.text.toString())

        holder.itemView.performClick()
        assertSame(item, clicked.single())
        assertTrue(holder.itemView.performLongClick())
    }
}
