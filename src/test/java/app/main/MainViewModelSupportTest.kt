package app.main

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.settings.PreferenceStore
import net.pelrelin.pelrelin_features.client.BaseResult
import net.pelrelin.pelrelin_features.client.ProfileApi
import net.pelrelin.pelrelin_features.client.extensions.toCreateApi
import net.pelrelin.pelrelin_features.client.extensions.toProfileApi
import net.pelrelin.pelrelin_features.client.extensions.toProfileModel
import net.pelrelin.pelrelin_features.client.extensions.toUiModel
import net.pelrelin.pelrelin_features.client.AddressApi
import net.pelrelin.pelrelin_features.client.models.features.Attribute
import net.pelrelin.pelrelin_features.client.models.features.Instance
import net.pelrelin.vp.model.view.PriceView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prices.PriceSorter
import app.util.DateUtils2
import java.util.Date

/** The conversions, sorting and settings MainViewModel's server calls and lists rely on. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelSupportTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun instanceGoesToTheServerWithOneValuePerAttribute() {
        val instance = Instance().apply {
            gId = "i1"; entityId = "e1"
            attributes = mutableListOf(Attribute().apply { gId = "a1"; value = "red" }, Attribute().apply { gId = "a2" })
        }
        val dto = instance.toCreateApi()
        assertEquals("i1", dto.id)
        assertEquals(listOf("a1" to "red", "a2" to ""), dto.createInstanceValues.map { it.attributeId to it.instanceValue })
    }

    @Test
    fun profileRoundTripsAndAPageOfProfilesBecomesTheListModel() {
        val api = ProfileApi("p1", "Acme", "notes", null, "+371", "a@b.c", AddressApi("", "LV", null, "Riga", "Pikk", "3", null, null))
        val model = api.toProfileModel()
        assertEquals("Riga", model.city)
        assertEquals(api.copy(categories = emptyList(), addressDto = api.addressDto!!.copy(region = "", room = "", level = "")), model.toProfileApi())
        val page = BaseResult<ProfileApi>().apply { items = listOf(api); totalItems = 1 }.toUiModel(context)
        assertEquals(1, page.totalItems)
        assertEquals("Riga, Pikk, 3", page.items.single().fullAddress)
    }

    @Test
    fun pricesSortByNameAndTheTrialEndsAfterFourteenDays() {
        val prices = listOf("beta", "Alpha", "gamma").map { n -> PriceView().apply { name = n } }
        assertEquals(listOf("Alpha", "beta", "gamma"), PriceSorter.sortPrices(prices, false).map { it.name })
        assertEquals(listOf("gamma", "beta", "Alpha"), PriceSorter.sortPrices(prices, true).map { it.name })
        val day = 24L * 60 * 60 * 1000
        assertFalse(DateUtils2.isExpired(Date(System.currentTimeMillis() - 13 * day)))
        assertTrue(DateUtils2.isExpired(Date(System.currentTimeMillis() - 15 * day)))
    }

    @Test
    fun openCountIsKeptAndNotesHaveNoLimitUntilOneIsStored() {
        val store = PreferenceStore(context)
        store.setOpenCount(store.openCount + 1)
        assertEquals(1, PreferenceStore(context).openCount)
        assertTrue(store.canCreateNote())
        assertEquals(Int.MAX_VALUE, store.limitNotes)
    }
}
