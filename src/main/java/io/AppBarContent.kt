/*
 * Composable app bar content that, inside the given row scope, asks the view model to show its
 * popup-menu button.
 */
package io

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.main.MainViewModel

internal class AppBarContent(private val vm: MainViewModel) {
    @Composable
    fun renderAppBar(scope: RowScope) {
        vm.showPopupMenuButton()
    }
}
