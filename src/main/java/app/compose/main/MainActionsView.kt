@file:OptIn(ExperimentalMaterialApi::class)

package app.compose.main

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.main.MainViewModel
import app.menu.BuildActionsMenu
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem

/**
 * The hub's actions sheet: the actions of the main screen, then those of the call records, the
 * notes and the tasks screens of the active navigation scheme, each group as its flag says. In a
 * bottom sheet it has the sheet's header.
 */
@Composable
fun MainActionsView(
    viewModel: MainViewModel,
    scope: CoroutineScope?,
    modalBottomSheetState: ModalBottomSheetState?,
    navController: NavHostController?,
    isBottomSheet: Boolean = false,
    showMainActions: Boolean = true,
    showRecordActions: Boolean = true,
    showNoteActions: Boolean = true,
    showTaskActions: Boolean = true
) {
    val screens = viewModel.getNavigationSchemeState().value.activeNavigationScheme.screens
    val menuItems = ArrayList<MenuItem>()
    for ((screen, shown) in listOf(
        "main_screen" to showMainActions,
        "call_records_screen" to showRecordActions,
        "notes_screen" to showNoteActions,
        "tasks_screen" to showTaskActions
    )) {
        if (shown) screens.firstOrNull { it.gId == screen }?.actions?.let { menuItems.addAll(it) }
    }
    BuildActionsMenu(
        viewModel, null, menuItems, scope, modalBottomSheetState, navController,
        hasTitle = isBottomSheet
    )
}
