package app.compose.main

import androidx.compose.runtime.Composable
import app.main.MainViewModel
import calendar.calendarDayDetails
import android.content.Context
import androidx.compose.material.ScaffoldState as l2_2
import androidx.compose.runtime.Composer as l_2
import androidx.compose.animation.AnimatedContentScope as d_2
import kotlinx.coroutines.CoroutineScope as l0_2
import androidx.navigation.NavHostController as y_2
import androidx.navigation.NavBackStackEntry as m_2

/**
 * Route for one calendar day. navigationValue is held but never read in the shown code.
 */
internal class DayMenuRoute(
    private val viewModel: MainViewModel,
    private val navController: y_2,
    private val coroutineScope: l0_2,
    private val scaffoldState: l2_2,
    private val context: Context,
    private val navigationValue: Int,
) : Function4<d_2, m_2, l_2, Int, Unit> {
    @Composable
    fun renderDayMenu(scope: d_2, entry: m_2) {
        // A missing or absent dayId falls back to 0. A value that is not an integer makes toInt
        // throw.
        val dayId = entry.c()?.getString("dayId")?.toInt() ?: 0
        // If no day matches the id, nothing is rendered at all, and the route shows an empty
        // screen.
        val dayInfo = viewModel.dayInfoList.firstOrNull { it.id == dayId }
        // The menu comes from the active scheme's "search_screen" entry. If that screen or its
        // menu is missing, the list is empty.
        val menuScreen = viewModel.navigationSchemeState.value.activeNavigationScheme.screens
            .firstOrNull { screen -> screen.gId == "search_screen" }
        val menuItems = menuScreen?.menu ?: emptyList()
        if (dayInfo != null) {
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

    override fun invoke(p1: d_2, p2: m_2, p3: l_2, p4: Int) {
        renderDayMenu(p1, p2)
    }
}
