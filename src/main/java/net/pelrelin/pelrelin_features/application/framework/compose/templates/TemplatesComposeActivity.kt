package net.pelrelin.pelrelin_features.application.framework.compose.templates

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.main.MainViewModel
import app.menu.bottomSheetTemplateActionsMenu
import app.templates.TemplatesScreenKt
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The templates list of the hub's view model in its own activity: the list ("templates_screen"),
 * a template's editor ("template_edit_screen/{templateId}"; an unknown id edits a new template,
 * save creates or edits it), both the routes of TemplatesScreenKt, and the template actions sheet.
 */
class TemplatesComposeActivity : ComponentActivity() {
    private val viewModel: MainViewModel by viewModel()

    @OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val darkTheme = intent.getBooleanExtra(DARK_THEME_KEY, false)
        viewModel.setActivity(this)
        viewModel.loadAllData()
        setContent {
            MaterialTheme(colors = if (darkTheme) darkColors() else lightColors()) {
                val bottomSheetNavigator = rememberBottomSheetNavigator()
                val navController = rememberNavController(bottomSheetNavigator)
                val scaffoldState = rememberScaffoldState()
                val modalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
                val scope = rememberCoroutineScope()
                ModalBottomSheetLayout(bottomSheetNavigator = bottomSheetNavigator) {
                    NavHost(navController = navController, startDestination = "templates_screen") {
                        TemplatesScreenKt.buildGraphTemplatesScreen(this, viewModel, scope, scaffoldState, navController)
                        TemplatesScreenKt.buildTemplateEditScreen(this, viewModel, navController, this@TemplatesComposeActivity)
                        bottomSheetTemplateActionsMenu(viewModel, scope, modalBottomSheetState, navController)
                    }
                }
            }
        }
    }

    companion object {
        /** The key BaseComposeActivity reads its dark-theme flag under. */
        private const val DARK_THEME_KEY = "enabledDarkTheme"

        @JvmStatic
        fun newIntent(context: Context, darkTheme: Boolean): Intent =
            Intent(context, TemplatesComposeActivity::class.java).putExtra(DARK_THEME_KEY, darkTheme)
    }
}
