package app.compose.main

import app.main.MainViewModel
import net.pelrelin.pelrelin_features.client.PeopleApi
import androidx.navigation.NavHostController

class SaveContactLambda(
    private val viewModel: MainViewModel,
    private val navController: NavHostController
) : (PeopleApi) -> Unit {
    override fun invoke(first: PeopleApi) = saveContact(first)

    private fun saveContact(first: PeopleApi) {
        // A non-positive id means the person has to be created, otherwise it is edited
        if (first.id <= 0) {
            viewModel.createPerson(first, forLogin = true)
            navController.popBackStack()
        } else {
            viewModel.editPerson(first)
            navController.popBackStack()
        }
    }
}
