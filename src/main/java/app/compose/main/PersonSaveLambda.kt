/*
 * Person callback that uses the given coroutine scope to load the person's details through the
 * view model and then open that person's actions menu.
 */
package app.compose.main

import app.main.MainViewModel
import app.navigation.ScreenNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.client.PeopleApi
import androidx.navigation.NavHostController

class PersonSaveLambda(
    private val scope: CoroutineScope,
    private val viewModel: MainViewModel,
    private val navController: NavHostController
) : (PeopleApi) -> Unit {
    override fun invoke(api: PeopleApi) = savePerson(api)

    private fun savePerson(api: PeopleApi) {
        scope.launch {
            // Both steps run in a single launched coroutine, so the menu opens only after
            // loadPersonDetails returns.
            viewModel.loadPersonDetails(api.id)
            ScreenNavigator.openPeopleActionsMenu(navController, api.id)
        }
    }
}
