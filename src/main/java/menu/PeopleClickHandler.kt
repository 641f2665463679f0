/*
 * Tap callback for a person. Inside the given coroutine scope, it loads the person's details
 * through the view model and then opens the person details screen for the same id.
 */
package menu

import app.main.MainViewModel
import app.navigation.openPersonDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.client.PeopleApi
import androidx.navigation.NavHostController

internal class PeopleClickHandler(
    private val scope: CoroutineScope,
    private val mainViewModel: MainViewModel,
    private val navController: NavHostController
) : (PeopleApi) -> Unit {
    override fun invoke(it: PeopleApi) {
        scope.launch {
            mainViewModel.loadPersonDetails(it.id)
            openPersonDetails(navController, it.id)
        }
    }
}
