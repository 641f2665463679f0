@file:JvmName("CalendarScreenKt")

package calendar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ElmeRen.R
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.compose.main.getComposeViewsFromMenu
import app.main.MainViewModel
import app.navigation.ExtraNavigationKt
import app.ui.components.BuildDesignAppBar
import app.ui.components.ToolbarStyle
import app.ui.components.buildContentWithHorizontalPager
import net.pelrelin.pelrelin_features.application.framework.compose.models.DayInfo
import net.pelrelin.pelrelin_features.client.models.navigation.NavigationScheme
import net.pelrelin.pelrelin_features.client.models.sections.Section

/**
 * The calendar's placeholder for a tab that has nothing on the chosen day; [kind] names the
 * tab's items ("заметки", "задачи", ...), as the tab labels pass it.
 */
@Composable
fun emptyView(kind: String = "") {
    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.calendar_nothing_for_the_day, kind))
    }
}

/**
 * The calendar ("calendar_screen", which ScreenNavigator.openCalendar opens): the days the main
 * repository sums up (today and the six days after it, each with its contacts and tasks count,
 * MainViewModel.getDayInfoList); a tap on a day opens its details
 * (ExtraNavigationKt.openCalendarDayDetails).
 */
@Composable
fun CalendarScreen(days: List<DayInfo>, onBack: () -> Unit, onDayClick: (DayInfo) -> Unit) {
    Column(Modifier.fillMaxSize()) {
        BuildDesignAppBar(
            ToolbarStyle.SmallWithBackButton, stringResource(R.string.calendar_title), onBack,
        )
        LazyColumn(Modifier.fillMaxSize()) {
            items(days) { day ->
                Row(
                    Modifier.fillMaxWidth().clickable { onDayClick(day) }.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(Modifier.width(56.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(day.dayOfWeek, style = MaterialTheme.typography.caption)
                        Text(day.dayNumber, style = MaterialTheme.typography.h6)
                        Text(day.month, style = MaterialTheme.typography.caption)
                    }
                    if (day.body.isNotBlank()) Text(day.body, Modifier.weight(1f)) else Box(Modifier.weight(1f)) { emptyView() }
                }
                Divider()
            }
        }
    }
}

/**
 * One day's details ("calendar_day_details_screen/{dayId}"): the day as its title, with a back
 * arrow ([onClose]), over one page for each of [menuTitleList] showing [desktopComposeViewList]'s
 * view at the same place (the day's items of each kind).
 */
@Composable
fun calendarDayDetails(
    dayInfo: DayInfo,
    menuTitleList: List<String>,
    desktopComposeViewList: List<@Composable () -> Unit>,
    onClose: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text("${dayInfo.dayOfWeek}, ${dayInfo.dayNumber} ${dayInfo.month}") },
            navigationIcon = {
                IconButton(onClick = onClose) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
            },
        )
        buildContentWithHorizontalPager(menuTitleList.map { Section(it) }, desktopComposeViewList)
    }
}

/**
 * The calendar's routes in the hub: the days, and one day's details with the pages the server's
 * "search_screen" menu names (as the search screen shows them), narrowed to the day.
 */
fun NavGraphBuilder.buildCalendarScreens(
    viewModel: MainViewModel,
    navController: NavHostController,
    scaffoldState: ScaffoldState,
    context: Context,
) {
    composable("calendar_screen") {
        CalendarScreen(viewModel.getDayInfoList(), { navController.popBackStack() }) {
            ExtraNavigationKt.openCalendarDayDetails(navController, it.id)
        }
    }
    composable("calendar_day_details_screen/{dayId}") { entry ->
        val scope = rememberCoroutineScope()
        // As app/compose/main/DayMenuRoute reads it: a missing id is day 0; an unknown day shows nothing.
        val dayId = entry.arguments?.getString("dayId")?.toInt() ?: 0
        val dayInfo = viewModel.getDayInfoList().firstOrNull { it.id == dayId }
        val scheme = viewModel.getNavigationSchemeState().value as NavigationScheme?
        val menuItems = scheme?.activeNavigationScheme?.screens?.firstOrNull { it.gId == "search_screen" }?.menu.orEmpty()
        if (dayInfo != null) {
            calendarDayDetails(
                dayInfo, menuItems.map { it.title.orEmpty() },
                getComposeViewsFromMenu(dayInfo, menuItems, viewModel, navController, scope, scaffoldState, context),
            ) { navController.popBackStack() }
        }
    }
}
