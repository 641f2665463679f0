/*
 * Renders one entity row in a lazy grid by passing the entity, layout width flag and refresh flag
 * to EntitiesScreen.buildEntityRowV2, together with four callback objects built from the nav
 * controller, scope and sheet state.
 */
package app.dashboard

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.entities.EntitiesScreen
import app.main.MainViewModel
import collections.LayoutState
import androidx.compose.material.ModalBottomSheetState
import net.pelrelin.pelrelin_features.client.models.features.Entity
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController

internal class EntityItemComposable(
    private val vm: MainViewModel,
    private val entity: Entity,
    private val layout: LayoutState,
    private val refresh: Boolean,
    private val navController: NavHostController,
    private val coroutineScope: CoroutineScope?,
    private val sheetState: ModalBottomSheetState?
) {
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun Content(scope: LazyGridItemScope) {
        // The row counts as selected only while the instances screen is showing and its selected
        // entity id equals this entity's gId; the nav controller here is non-null, so the forced
        // unwrap in EntityOpenCallback cannot fail from this caller.
        EntitiesScreen.buildEntityRowV2(
            entity = entity,
            selected = vm.screenState.value == AvailableMobileComposeScreen.INSTANCES_SCREEN && vm.screenRepository.selectedEntityId().value == entity.gId,
            isWide = layout.isWide,
            refresh = refresh,
            onClickCallback = EntityClickCallback(navController, coroutineScope, sheetState),
            removeCallback = EntityRemoveCallback(navController),
            openCallback = EntityOpenCallback(navController, entity),
            onEditCallback = EntityEditCallback(navController)
        )
    }
}
