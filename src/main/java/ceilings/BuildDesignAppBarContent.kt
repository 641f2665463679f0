/*
 * Adds a RowScope app bar composable that renders BuildObjectsMenuActions for the held view model.
 */
package ceilings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.main.MainViewModel

class BuildDesignAppBarContent(private val viewModel: MainViewModel) {
    @Composable
    fun RowScope.buildDesignAppBar() { BuildObjectsMenuActions(viewModel)
    }
}
