/*
 * Shows the details of one calendar day. It reads the day id from the back-stack entry and finds
 * the matching day in the view model. It then takes the menu of the search_screen entry in the
 * active navigation scheme. Finally it passes the day, the menu titles and views built from that
 * menu to calendarDayDetails.
 */
package app.compose.main

import androidx.compose.runtime.Composable
import app.main.MainViewModel
import calendar.calendarDayDetails
import android.content.Context
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry

internal class DayMenuRoute(
    private val viewModel: MainViewModel,
    private val navController: NavHostController,
    private val coroutineScope: CoroutineScope,
    private val scaffoldState: ScaffoldState,
    private val context: Context,
    private val navigationValue: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    @Composable
    fun renderDayMenu(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // If c() or the dayId string is null, the id falls back to 0. A non-numeric dayId makes
        // toInt throw NumberFormatException.
        val dayId = entry.c()?.getString("dayId")?.toInt() ?: 0
        // The first day whose id matches is used; with no match, nothing at all is rendered.
        val dayInfo = viewModel.dayInfoList.firstOrNull { it.id == dayId }
        val menuScreen = viewModel.navigationSchemeState.value.activeNavigationScheme.screens
            .firstOrNull { screen -> screen.gId == "search_screen" }
        // With no search_screen in the active scheme, menuItems is empty, so the title list passed
        // on is empty too.
        val menuItems = menuScreen?.menu ?: emptyList()
        if (dayInfo != null) {
            // Null titles become empty strings, which keeps the title list the same length and
            // order as menuItems.
            calendarDayDetails(
                dayInfo = dayInfo,
                menuTitleList = menuItems.map { menu -> menu.title.orEmpty() },
                desktopComposeViewList = getComposeViewsFromMenu(
                    dayInfo = dayInfo,
                    menuItems = menuItems,
                    viewModel = viewModel,
                    navController = navController,
                    coroutineScope = coroutineScope,
                    scaffoldState = scaffoldState,
                    context = context,
                ),
                onClose = DayMenuNoOpAction,
            )
        }
    }

    /**
     * Forwards the scope and entry to renderDayMenu and drops the remaining two arguments.
     */
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        renderDayMenu(p1, p2)
    }
}
