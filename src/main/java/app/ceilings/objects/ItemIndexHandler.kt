/*
 * Routes a measurement index: if the view model allows adding a measurement at it, opens the
 * create-measurement actions menu, otherwise sets syncState to true.
 */
package app.ceilings.objects

import app.main.MainViewModel
import app.navigation.ScreenNavigator
import androidx.navigation.NavHostController

class ItemIndexHandler(private val viewModel: MainViewModel, private val navController: NavHostController) {
    fun handleIndex(i: Int) {
        if (!viewModel.canAddMeasurement(i)) {
            viewModel.syncState.value = true
        } else {
            // The index travels as a string route argument, so 3 becomes "3".
            ScreenNavigator.openCreateMeasurementActionsMenu(navController, i.toString())
        }
    }
}
