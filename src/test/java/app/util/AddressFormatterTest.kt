package app.util

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddressFormatterTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun blankPartsAreSkippedAndTheShortFormLeavesOutEntranceAndStorey() {
        assertEquals("Riga, Pikk, 3, apt. 12, entrance 2, floor 5",
            AddressFormatter.formatAddress(context, "Riga", "Pikk", "2", "3", "12", "5", false))
        assertEquals("Riga, 3, apt. 12",
            AddressFormatter.formatAddress(context, "Riga", " ", "2", "3", "12", "5", true))
        assertEquals("", AddressFormatter.formatAddress(context, null, null, null, null, null, null, false))
    }
}
