/*
 * Navigates to the price actions menu route for the clicked price item.
 */
package ceilings

import androidx.navigation.NavHostController
import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose

internal class PriceActionsMenuLinkHandler(
    private val navController: NavHostController
): ((PriceViewCompose) -> Unit) {

    override fun invoke(item: PriceViewCompose) {
        // The route is built from the item's id, so an id of 42 navigates to
        // "price_actions_menu/42".
        navController.navigate("price_actions_menu/${item.id}")
    }
}
