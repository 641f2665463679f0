package search

import android.content.Context
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.compose.main.authorize
import app.compose.main.getComposeViewsFromMenu
import app.main.MainViewModel
import app.storage.findActivity
import net.pelrelin.pelrelin_features.client.models.navigation.NavigationScheme
import net.pelrelin.pelrelin_features.client.models.sections.Section

/**
 * The search screen's route ("search_screen", which ScreenNavigator.openSearch opens): the search field
 * over the app's items, one page for each item of the menu the server's navigation scheme gives its
 * "search_screen" (people, tasks, notes, templates... as the hub's menu pages show them), filtered by the
 * query the screen state keeps. With no pages (no scheme yet: not signed in) the screen offers to sign in.
 */
@Suppress("UNCHECKED_CAST")
fun NavGraphBuilder.buildSearchScreen(
    viewModel: MainViewModel,
    navController: NavHostController,
    context: Context,
    scaffoldState: ScaffoldState,
) {
    composable("search_screen") {
        val scope = rememberCoroutineScope()
        val scheme = viewModel.getNavigationSchemeState().value as NavigationScheme?
        val menu = scheme?.activeNavigationScheme?.screens?.firstOrNull { it.gId == "search_screen" }?.menu.orEmpty()
        val pages = menu.map { Section(it.title.orEmpty()) }
        val content = getComposeViewsFromMenu(null, menu, viewModel, navController, scope, scaffoldState, context)
        val query = viewModel.screenState.searchQuery
        SearchScreenKt.showSearchScreen(
            // The pages' composables, as the Java screen takes them (the runtime's Composer, changed flags).
            query.value, pages, content as List<*> as List<Function2<Composer, Int, Unit>>,
            { context.findActivity()?.let { authorize(viewModel, it, navController) }; Unit },
            query.value.isNotEmpty(),
            { query.value = "" },
            { text: String, _: Boolean -> query.value = text },
            currentComposer, 0, 0,
        )
    }
}
