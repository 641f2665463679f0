/*
 * Looks up a manufacturer by the id string in the back-stack entry, matching it against uId in the
 * view model's manufacturersModel items. The function itself emits no UI.
 */
package app.compose.main

import app.main.MainViewModel
import androidx.compose.runtime.Composer
import net.pelrelin.pelrelin_features.client.PeopleApi
import u.i_2
import androidx.navigation.NavBackStackEntry

internal class ManufacturerSheetRoute(
    private val viewModel: MainViewModel,
) : Function4<i_2, NavBackStackEntry, Composer, Int, Unit> {
    fun renderManufacturerSheet(scope: i_2, entry: NavBackStackEntry) {
        // A null result from c(), or a missing id, becomes an empty string rather than null.
        val manufacturerId = entry.c()?.getString("id").orEmpty()
        // A null model or a null items list leaves manufacturer null, just as when no uId matches.
        val manufacturer = viewModel.manufacturersModel.value?.items?.firstOrNull {
            it.uId == manufacturerId
        }
        if (manufacturer == null) {
            // Placeholder entry for an unknown id; the instance is not used further.
            PeopleApi(-1L, null, null, null, null, null)
        }
    }

    override fun invoke(p1: i_2, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        renderManufacturerSheet(p1, p2)
    }
}
