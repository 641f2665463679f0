package app.analytics

import android.os.Bundle
import net.pelrelin.money.presentation.ui.filter.FilterData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The analytics screen's arguments: the filter is read from the bundle, and a missing one is none. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsFragmentArgsTest {
    @Test
    fun theFilterComesFromTheBundleAndAMissingOneIsNull() {
        val filter = FilterData(query = "rent", typeOperations = 1)
        val args = AnalyticsFragmentArgs.fromBundle(Bundle().apply { putParcelable("filter", filter) })
        assertEquals(filter, args.filter)
        assertEquals(AnalyticsFragmentArgs(filter), args)
        assertNull(AnalyticsFragmentArgs.fromBundle(Bundle()).filter)
    }
}
