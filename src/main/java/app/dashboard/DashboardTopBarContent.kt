/*
 * Fills the top app bar row with buttons chosen by constructor flags. The tariff, knowledgebase
 * and share buttons each appear only when their own flag is set. The open and close icons also
 * need the view model to report enabled features. A short press on the open icon opens search, a
 * long press does nothing, and the close icon navigates to the features screen.
 */
package app.dashboard

import android.app.Activity
import androidx.compose.runtime.Composable
import app.components.IconLongButton
import app.main.MainViewModel
import app.ui.components.ButtonKnowledgebase
import app.ui.components.ButtonShareThisApp
import app.ui.components.ButtonTariffPro
import f0.w_2
import androidx.compose.foundation.layout.RowScope
import androidx.navigation.NavHostController

internal class DashboardTopBarContent(
    private val showTariffButton: Boolean,
    private val viewModel: MainViewModel,
    private val showKnowledgebase: Boolean,
    private val activity: Activity,
    private val navController: NavHostController,
    private val showShareButton: Boolean,
    private val showCloseAction: Boolean,
) {
    @Composable
    fun renderContent(topAppBar: RowScope) {
        // Buttons are emitted in the order written, which sets their order within the row.
        if (showTariffButton) {
            ButtonTariffPro(viewModel)
        }
        if (showKnowledgebase) {
            ButtonKnowledgebase(activity, navController)
        }
        if (showShareButton) {
            ButtonShareThisApp(viewModel, activity)
        }
        if (!viewModel.hasNoEnabledFeatures()) {
            IconLongButton(
                icon = DashboardScreenSingletons.openActionIcon(),
                short = TopBarOpenAction(navController),
                long = TopBarNoOpAction,
            )
        }
        // Close needs both its flag and enabled features, so with no enabled features neither icon
        // appears.
        if (showCloseAction && !viewModel.hasNoEnabledFeatures()) {
            w_2.d(TopBarCloseAction(navController), icon = DashboardScreenSingletons.closeActionIcon())
        }
    }
}
