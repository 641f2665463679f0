package calendar

import app.compose.main.handleMenuItemClick
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StartHelpers.navController
import start.StartHelpers.openHub
import start.StartHelpers.register
import start.StartHelpers.tap
import start.StartHelpers.viewModel
import start.StartHelpers.waitFor
import start.StartHelpers.words
import start.WithStubServer
import java.util.UUID

/**
 * Signed in, the hub routes the calendar item of a menu (a compose screen, as the server names it) to the calendar:
 * today and the six days after it, today's with the contact made today; a tap on today opens the day's details, whose
 * pages (the search menu's) show the day's contact, and the next day's do not.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarJobTest : WithStubServer() {
    @Test
    fun theCalendarShowsTheDaysAndADayShowsItsItems() {
        register()
        val hub = openHub()
        val viewModel = viewModel(hub)
        val name = "Anna ${UUID.randomUUID().toString().take(6)}"
        viewModel.createPerson(PeopleApi(0, name, null, null, null, null), false)
        // The main repository sums the days up once the people come back from the server.
        assertTrue("days: ${viewModel.getDayInfoList().map { it.body }}", waitFor(hub) {
            viewModel.getDayInfoList().firstOrNull()?.body?.startsWith("Контакты ") == true
        })
        val nav = navController(hub)

        val calendarItem = MenuItem(title = "Calendar").apply {
            mobileTargetAction = TargetAction(pathToAction = "calendar_compose_screen", type = TargetType.NAVIGATE_COMPOSE_SCREEN.value)
        }
        handleMenuItemClick(calendarItem, hub, viewModel, null, null, nav, emptyMap(), true)
        assertTrue(words(hub).toString(), waitFor(hub) { nav.currentDestination?.route == "calendar_screen" && "Calendar title" in words(hub) })
        assertEquals(7, viewModel.getDayInfoList().size)
        // Today comes first, its summary counting the contacts made today.
        val today = viewModel.getDayInfoList().first().body
        assertTrue(words(hub).toString(), today in words(hub))

        tap(hub, today)
        assertTrue(words(hub).toString(), waitFor(hub) { nav.currentDestination?.route == "calendar_day_details_screen/{dayId}" })
        assertTrue(words(hub).toString(), waitFor(hub) { words(hub).any { name in it } })

        // Another day's pages leave out the contact made today.
        nav.popBackStack()
        assertTrue(words(hub).toString(), waitFor(hub) { nav.currentDestination?.route == "calendar_screen" && today in words(hub) })
        val (first, tomorrow) = viewModel.getDayInfoList()
        val todayHeader = "${first.dayOfWeek}, ${first.dayNumber} ${first.month}"
        tap(hub, tomorrow.dayNumber)
        // (Once the screens it was opened over have gone from the window.)
        val header = "${tomorrow.dayOfWeek}, ${tomorrow.dayNumber} ${tomorrow.month}"
        assertTrue(words(hub).toString(), waitFor(hub) { header in words(hub) && "Calendar title" !in words(hub) && todayHeader !in words(hub) })
        assertTrue(words(hub).toString(), words(hub).none { name in it })
    }
}
