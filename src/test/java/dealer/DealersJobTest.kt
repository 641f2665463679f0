package dealer

import app.compose.main.handleMenuItemClick
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.CategoryApi
import net.pelrelin.pelrelin_features.client.ProfileApi
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StartHelpers
import start.WithStubServer

/**
 * The dealers, manufacturers and providers lists from the start: a dealer's, a manufacturer's and a provider's profile
 * on the server (profiles of those categories, as the profile form saves them). The hub asks for the three lists as it
 * starts (MainViewModel.loadDealers, loadManufacturers, loadProviders); the menu item for
 * ceilings_dealers_compose_screen (ActionRouter) opens ceilings_dealers_screen, which lists the dealers only, and
 * ceilings_manufacturers_screen and ceilings_providers_screen list their own profiles only.
 */
@RunWith(RobolectricTestRunner::class)
class DealersJobTest : WithStubServer() {
    @Test
    fun theDealersManufacturersAndProvidersScreensListTheirOwnProfiles() {
        val auth = StartHelpers.register()
        for ((name, category) in listOf("Ceilings Dealer North" to "dealers", "Ceilings Maker South" to "manufacturers",
                "Ceilings Supply East" to "providers")) {
            val saved = ApiHelper.updateProfile(false, auth.pelreLinUser.accessToken,
                ProfileApi(id = "", name = name, description = "", categories = listOf(CategoryApi(category)),
                    phoneNumber = "5550101", eMail = "dealer@mail.example", addressDto = null), {}, {})
            assertEquals(200, saved?.code())
        }

        val hub = StartHelpers.openHub()
        val item = MenuItem().apply {
            mobileTargetAction = TargetAction(pathToAction = "ceilings_dealers_compose_screen", type = TargetType.OPEN_MOBILE_COMPOSE_SCREEN.value)
        }
        val nav = StartHelpers.navController(hub)
        assertTrue(StartHelpers.waitFor(hub) { StartHelpers.allTexts(hub).isNotEmpty() })
        handleMenuItemClick(item, hub, StartHelpers.viewModel(hub), null, null, nav, emptyMap(), true)
        StartHelpers.idle()
        assertEquals("ceilings_dealers_screen", nav.currentDestination?.route)
        // The screens list the model's rows by their toString(), the profile's name.
        val viewModel = StartHelpers.viewModel(hub)
        assertTrue(StartHelpers.waitFor(hub) { viewModel.dealers.value?.items?.map { it.toString() } == listOf("Ceilings Dealer North") })

        nav.navigate("ceilings_manufacturers_screen")
        StartHelpers.idle()
        assertTrue(StartHelpers.waitFor(hub) { viewModel.manufacturers.value?.items?.map { it.toString() } == listOf("Ceilings Maker South") })
        assertEquals(listOf("Ceilings Dealer North"), viewModel.dealers.value?.items?.map { it.toString() })

        nav.navigate("ceilings_providers_screen")
        StartHelpers.idle()
        assertTrue(StartHelpers.waitFor(hub) { viewModel.getManufacturersLive().value?.items?.map { it.toString() } == listOf("Ceilings Supply East") })
    }
}
