package ceilings

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import app.main.MainViewModel

/**
 * Renders the header section in the RowScope receiver scope.
 */
internal class BuildAppBarContent(
    private val viewModel: MainViewModel,
) {
    @Composable
    fun RowScope.render() { buildPricesMenuActions(viewModel) }
}
