// Bridge: f0.j_2.c is the obfuscated name of Compose Material's TopAppBar(title, modifier, navigationIcon, actions,
// backgroundColor, contentColor, elevation) in the decompiled code (the UI builder's top bar); it hands on to
// androidx.compose.material.TopAppBar with the same parameters and defaults.
package f0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object j_2 {
    @Composable
    @JvmStatic
    @JvmName("c")
    fun c(
        title: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        navigationIcon: (@Composable () -> Unit)? = null,
        actions: @Composable RowScope.() -> Unit = {},
        backgroundColor: Color = MaterialTheme.colors.primarySurface,
        contentColor: Color = contentColorFor(backgroundColor),
        elevation: Dp = AppBarDefaults.TopAppBarElevation,
    ) = TopAppBar(title, modifier, navigationIcon, actions, backgroundColor, contentColor, elevation)
}
