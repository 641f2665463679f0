package billing

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The discounts' time windows after the first start. */
@RunWith(RobolectricTestRunner::class)
class DiscountSettingsTest {
    private val day = 24L * 60 * 60 * 1000
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun firstStartDaysAgo(days: Double) {
        context.getSharedPreferences("discount_settings", Context.MODE_PRIVATE).edit()
            .putLong("first_start_time", System.currentTimeMillis() - (days * day).toLong()).commit()
    }

    @Test
    fun onlyTheDiscountWhoseWindowHoldsNowIsActive() {
        firstStartDaysAgo(3.5) // discount two runs from day 3 to day 5
        assertTrue(DiscountSettings.isDiscountTwoActive(context))
        assertFalse(DiscountSettings.isDiscountOneActive(context))
        assertFalse(DiscountSettings.isDiscountThreeActive(context))
        assertTrue(DiscountSettings.getDiscountThreeTime(context) > System.currentTimeMillis())
        assertEquals(4 * day, DiscountSettings.getDiscountThreeTime(context) - DiscountSettings.getDiscountTwoTime(context))
    }

    @Test
    fun aWindowEndsAfterTwoDays() {
        firstStartDaysAgo(3.0 + 2.1)
        assertFalse(DiscountSettings.isDiscountTwoActive(context))
        firstStartDaysAgo(1.5)
        assertTrue(DiscountSettings.isFiftyPercentActive(context))
    }
}
