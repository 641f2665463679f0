@file:OptIn(ExperimentalMaterialApi::class)

package app.compose.main

import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.ceilings.objects.buildObjectEditScreen
import app.datascreen.DataScreen
import app.entities.buildAttributeEditScreen
import app.entities.buildEntityDetailsScreen
import app.entities.buildEntityEditScreen
import app.entities.buildFeaturesScreen
import app.main.MainViewModel
import app.menu.bottomSheetAttributeActionsMenu
import app.menu.bottomSheetCallRecordActionsMenu
import app.menu.bottomSheetCustomEntityActionsMenu
import app.menu.bottomSheetDataActionsMenu
import app.menu.bottomSheetFeedbackMenu
import app.menu.bottomSheetFoldersMenu
import app.menu.bottomSheetFoldersPickerMenu
import app.menu.bottomSheetHistoryActionsMenu
import app.menu.bottomSheetInstanceActionsMenu
import app.menu.bottomSheetMainActionsMenu
import app.menu.bottomSheetNoteActionsMenu
import app.menu.bottomSheetPeopleActionsMenu
import app.menu.bottomSheetTaskActionsMenu
import app.menu.bottomSheetTemplateActionsMenu
import app.orders.buildOrderEditScreen
import app.people.BuildPeopleScreen
import app.templates.TemplatesScreenKt
import app.ui.components.ToolbarStyle
import app.utils.findActivity
import calendar.buildCalendarScreens
import app.sections.bottomSheetSectionEditor
import app.tasks.buildGraphTasksScreen
import ceilings.buildGraphBuildRectangularCeilingScreen
import ceilings.buildGraphCeilingsCreateMeasurementActionsMenu
import ceilings.buildGraphCeilingsCustomersActionsMenu
import ceilings.buildGraphCeilingsCustomersScreen
import ceilings.buildGraphCeilingsDealersScreen
import ceilings.buildGraphCeilingsEstimateActionsMenu
import ceilings.buildGraphCeilingsManufacturersScreen
import ceilings.buildGraphCeilingsMeasurementActionsMenu
import ceilings.buildGraphCeilingsObjectActionsMenu
import ceilings.buildGraphCeilingsObjectsScreen
import ceilings.buildGraphCeilingsPriceActionsMenu
import ceilings.buildGraphCeilingsPricesScreen
import ceilings.buildGraphCeilingsProvidersScreen
import ceilings.buildGraphCeilingsShareObjectActionsMenu
import io.buildGraphNotesScreen
import io.buildNoteEditScreen
import kotlinx.coroutines.CoroutineScope
import app.entities.EntitiesComposeActivityKt
import net.pelrelin.vp.db.entity.ProfileModel
import profile.compose.ProfileComposeKt
import ui.estimates.edit.EstimateEditScreenKt

/**
 * The hub's routes that app/navigation/ScreenNavigator (and the menus ActionRouter runs) open and that
 * have a builder in the tree: the lists (notes, tasks, the ceilings screens), their edit screens and
 * the *_actions_menu sheets of app/menu/MenuComponents.kt and the ceilings screens. Each list's back
 * goes back to the screen it was opened from. BuildMainUI registers them beside its own.
 */
fun NavGraphBuilder.buildHubRoutes(
    viewModel: MainViewModel,
    navController: NavHostController,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    sheetState: ModalBottomSheetState,
    context: Context
) {
    val back: () -> Unit = { navController.popBackStack() }
    buildGraphNotesScreen(viewModel, navController)
    buildNoteEditScreen(viewModel, navController)
    buildGraphTasksScreen(viewModel, navController)
    buildOrderEditScreen(viewModel, navController, context, scaffoldState)
    buildObjectEditScreen(viewModel, scope, scaffoldState, navController, back)
    buildGraphCeilingsObjectsScreen(viewModel, scope, scaffoldState, navController, back)
    buildGraphCeilingsPricesScreen(viewModel, scope, scaffoldState, navController, false, back)
    buildGraphCeilingsCustomersScreen(viewModel, scope, scaffoldState, navController, back)
    buildGraphCeilingsDealersScreen(viewModel, scope, scaffoldState, navController, back)
    buildGraphCeilingsManufacturersScreen(viewModel, scope, scaffoldState, navController, back)
    buildGraphCeilingsProvidersScreen(viewModel, scope, scaffoldState, navController, back)
    buildGraphCeilingsObjectActionsMenu(viewModel, scope, scaffoldState, navController, sheetState, context)
    buildGraphCeilingsShareObjectActionsMenu(viewModel, scope, scaffoldState, navController, sheetState, context)
    buildGraphCeilingsCreateMeasurementActionsMenu(viewModel, scope, scaffoldState, navController, sheetState, context)
    buildGraphBuildRectangularCeilingScreen(viewModel, scope, scaffoldState, navController, sheetState, context)
    buildGraphCeilingsMeasurementActionsMenu(viewModel, scope, scaffoldState, navController, sheetState, context)
    buildGraphCeilingsEstimateActionsMenu(viewModel, scope, scaffoldState, navController, sheetState, context)
    buildGraphCeilingsPriceActionsMenu(viewModel, context, scope, sheetState, navController)
    buildGraphCeilingsCustomersActionsMenu(viewModel, context, scope, sheetState, navController)
    bottomSheetMainActionsMenu(viewModel, scope, sheetState, navController)
    bottomSheetDataActionsMenu(viewModel, scope, sheetState, navController)
    bottomSheetFeedbackMenu(viewModel, scope, sheetState, navController)
    bottomSheetFoldersMenu(viewModel, scope, sheetState, navController)
    bottomSheetFoldersPickerMenu(viewModel, scope, sheetState, navController)
    bottomSheetNoteActionsMenu(viewModel, navController, scope, sheetState)
    bottomSheetTaskActionsMenu(viewModel, navController, context, scope, sheetState)
    bottomSheetPeopleActionsMenu(viewModel, scope, sheetState, navController)
    bottomSheetTemplateActionsMenu(viewModel, scope, sheetState, navController)
    bottomSheetAttributeActionsMenu(viewModel, scope, sheetState, navController)
    bottomSheetCallRecordActionsMenu(viewModel, scope, sheetState, navController)
    bottomSheetCustomEntityActionsMenu(viewModel, scope, sheetState, navController)
    bottomSheetHistoryActionsMenu(viewModel, scope, sheetState, navController)
    bottomSheetInstanceActionsMenu(viewModel, scope, sheetState, navController)
    // The people and templates lists (as PeopleComposeActivity and TemplatesComposeActivity show them),
    // the template editor their button opens, the measurement editor the saved measurement opens
    // (its blocks shown as CeilingsComposeActivity shows them), and the entity screens the entity
    // sheets open.
    composable("people_screen") {
        BuildPeopleScreen(viewModel, navController, toolbarStyle = ToolbarStyle.SmallWithBackButton, onBack = back)
    }
    TemplatesScreenKt.buildGraphTemplatesScreen(this, viewModel, scope, scaffoldState, navController)
    TemplatesScreenKt.buildTemplateEditScreen(this, viewModel, navController, context)
    EstimateEditScreenKt.buildMeasurementEditScreen(this, viewModel, scope, scaffoldState, navController, "", true, true, true, true, true)
    buildEntityDetailsScreen(viewModel, navController)
    buildEntityEditScreen(viewModel, navController)
    buildAttributeEditScreen(viewModel, navController)
    bottomSheetSectionEditor(viewModel, scope, sheetState, navController)
    // The profile (as ProfileComposeActivity shows it; Save goes back), the instances of one
    // entity and an instance's editor (as EntitiesComposeActivity registers them).
    composable("profile_screen") {
        val profile by viewModel.getProfileModel().observeAsState()
        val save: (ProfileModel) -> Unit = {
            viewModel.updateProfile(it)
            navController.popBackStack()
        }
        ProfileComposeKt.BuildProfileScreen(
            viewModel.auth.pelreLinUser, profile ?: ProfileModel(), back, save, save,
            { findActivity(context)?.let { viewModel.auth.authorize(it, false) } }, currentComposer, 0, 0,
        )
    }
    EntitiesComposeActivityKt.buildEntitiyInstancesScreen(this, viewModel, navController, scaffoldState)
    EntitiesComposeActivityKt.buildInstanceEditScreen(this, viewModel, navController, scaffoldState)
    // The calendar (the calendar menu item opens it) and one day's details.
    buildCalendarScreens(viewModel, navController, scaffoldState, context)
    // All data in one list (ScreenNavigator.openData), as DataScreen draws it by default.
    composable("data_screen") {
        DataScreen(viewModel, scope, scaffoldState, sheetState, navController)
    }
    // The server's modules, each switched on or off with a tap (ScreenNavigator.openFeatures); back goes back.
    composable("features_screen") {
        buildFeaturesScreen(viewModel.featureList, viewModel, scope, scaffoldState, ToolbarStyle.SmallWithBackButton, back)
    }
}
