/*
 * Composable content that draws one person as a people row. A tap loads that person's details and
 * opens the details screen through PeopleClickHandler, while a long press does nothing.
 */
package menu

import androidx.compose.runtime.Composable
import app.main.MainViewModel
import app.people.PeopleRow
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.client.PeopleApi
import androidx.navigation.NavHostController

internal class PeopleActionsContent(
    private val api: PeopleApi,
    private val scope: CoroutineScope,
    private val mainViewModel: MainViewModel,
    private val navController: NavHostController
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PeopleRow(
            peopleApi = api,
            onAction = PeopleClickHandler(scope, mainViewModel, navController),
            onLongAction = NoOpPeopleClick
        )
    }
}
