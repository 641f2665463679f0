package ceilings

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope as i0_2
import app.main.MainViewModel

/**
 * Renders the header section in the i0_2 receiver scope.
 */
internal class BuildAppBarContent(
    private val viewModel: MainViewModel,
) {
    @Composable
    fun i0_2.render() { buildPricesMenuActions(viewModel) }
}
