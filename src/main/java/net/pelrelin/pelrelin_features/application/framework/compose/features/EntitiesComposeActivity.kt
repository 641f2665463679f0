package net.pelrelin.pelrelin_features.application.framework.compose.features

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.entities.EntitiesComposeActivityKt
import app.entities.EntitiesScreen
import app.navigation.ExtraNavigationKt
import app.ui.components.ToolbarStyle
import app.main.MainViewModel
import app.menu.bottomSheetAttributeActionsMenu
import app.menu.bottomSheetInstanceActionsMenu
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The custom entities of the company's server in their own activity, on the hub's view model: the
 * entities ("entities_screen", the project's EntitiesScreen; a tap opens the entity's instances) and the routes of
 * EntitiesComposeActivityKt: the instances of one entity ("entity_instances_screen/{id}"; started
 * there without an id, as MenuListFragment does, it shows the entity whose gId the app state's
 * search query holds), an instance's editor, an entity's details, the entity and attribute editors, and the long-press menus of
 * the instances and attributes.
 */
class EntitiesComposeActivity : ComponentActivity() {
    private val viewModel: MainViewModel by viewModel()

    @OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val startDestination = intent.getStringExtra(START_DESTINATION_KEY)?.takeIf { it.isNotBlank() } ?: ENTITIES_ROUTE
        val darkTheme = intent.getBooleanExtra(DARK_THEME_KEY, false)
        // Opened from a menu, the first screen has a back button that closes the activity.
        val show = intent.getBooleanExtra(SHOW_KEY, false)
        viewModel.setActivity(this)
        viewModel.loadAllData()
        setContent {
            MaterialTheme(colors = if (darkTheme) darkColors() else lightColors()) {
                val bottomSheetNavigator = rememberBottomSheetNavigator()
                val navController = rememberNavController(bottomSheetNavigator)
                val scaffoldState = rememberScaffoldState()
                val modalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
                val scope = rememberCoroutineScope()
                val entities by viewModel.getEntityList().observeAsState(emptyList())
                val onBack = { if (!navController.navigateUp()) finish() }
                ModalBottomSheetLayout(bottomSheetNavigator = bottomSheetNavigator) {
                    NavHost(navController = navController, startDestination = startDestination) {
                        composable(ENTITIES_ROUTE) {
                            // The project's list: a tap opens the entity's instances, a long press its details, the add
                            // button a new entity; opened from a menu, its bar has a back button that closes the activity.
                            EntitiesScreen.buildEntitiesScreen(
                                entities.filterNot { it.isSystem }, scaffoldState,
                                if (show) ToolbarStyle.SmallWithBackButton else ToolbarStyle.LargeSimple, onBack,
                                { ExtraNavigationKt.openEntityInstances(navController, it.gId) },
                                { ExtraNavigationKt.openEntityDetails(navController, it.gId) }, null,
                                { ExtraNavigationKt.openEntityEdit(navController, "-1") }, currentComposer, 0, 0x40,
                            )
                        }
                        EntitiesComposeActivityKt.buildEntitiyInstancesScreen(this, viewModel, navController, scaffoldState)
                        EntitiesComposeActivityKt.buildEntityDetailsScreen(this, viewModel, navController)
                        EntitiesComposeActivityKt.buildEntityEditScreen(this, viewModel, navController)
                        EntitiesComposeActivityKt.buildAttributeEditScreen(this, viewModel, navController)
                        EntitiesComposeActivityKt.buildInstanceEditScreen(this, viewModel, navController, scaffoldState)
                        // The long-press menus of the instances and of the entity's attributes.
                        bottomSheetInstanceActionsMenu(viewModel, scope, modalBottomSheetState, navController)
                        bottomSheetAttributeActionsMenu(viewModel, scope, modalBottomSheetState, navController)
                    }
                }
            }
        }
    }

    companion object {
        /** The key BaseComposeActivity reads its dark-theme flag under. */
        private const val DARK_THEME_KEY = "enabledDarkTheme"
        private const val START_DESTINATION_KEY = "KEY_START_DESTINATION"
        private const val SHOW_KEY = "show"
        private const val ENTITIES_ROUTE = "entities_screen"
        private const val INSTANCES_ROUTE = "entity_instances_screen/{id}"

        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, startDestination: String = ENTITIES_ROUTE, show: Boolean = false, darkTheme: Boolean = false): Intent =
            Intent(context, EntitiesComposeActivity::class.java)
                .putExtra(START_DESTINATION_KEY, startDestination)
                .putExtra(SHOW_KEY, show)
                .putExtra(DARK_THEME_KEY, darkTheme)
    }
}
