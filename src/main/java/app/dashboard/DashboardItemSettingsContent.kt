/*
 * Draws the up-tariff menu entry from the view model and upTariffRef.a, which is read on each
 * composition.
 */
package app.dashboard

import androidx.compose.runtime.Composable
import app.main.MainViewModel
import collections.d0_2
import w.q_2

internal class DashboardItemSettingsContent(
    private val viewModel: MainViewModel,
    private val upTariffRef: d0_2,
) {
    @Composable
    fun renderContent(item: q_2) {
        showMenuItemUpTariff(viewModel, upTariffRef.a)
    }
}
