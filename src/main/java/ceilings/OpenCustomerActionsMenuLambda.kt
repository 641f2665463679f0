/*
 * Handler that navigates to the customer actions menu route for a person.
 */
package ceilings

import androidx.navigation.NavHostController
import net.pelrelin.pelrelin_features.client.PeopleApi

class OpenCustomerActionsMenuLambda(private val navController: NavHostController):(PeopleApi)-> Unit {
    override fun invoke(it: PeopleApi) { openCustomerActionsMenu(it)
    }

    fun openCustomerActionsMenu(it: PeopleApi) {
        // The route is built from the person's id, so id 42 gives "customer_actions_menu/42".
        navController.navigate("customer_actions_menu/${it.id}")
    }
}
