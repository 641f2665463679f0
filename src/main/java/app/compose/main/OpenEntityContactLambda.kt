/*
 * Person callback that navigates to the entity details screen, always passing the fixed
 * "entity_contact" key.
 */
package app.compose.main

import app.navigation.openEntityDetails
import net.pelrelin.pelrelin_features.client.PeopleApi
import androidx.navigation.NavHostController

class OpenEntityContactLambda(
    private val navController: NavHostController
) : (PeopleApi) -> Unit {
    override fun invoke(person: PeopleApi) = openEntityContact(person)

    private fun openEntityContact(person: PeopleApi) {
        navController.openEntityDetails("entity_contact")
    }
}
