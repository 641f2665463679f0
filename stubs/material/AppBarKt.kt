// Bridge: material.AppBarKt.TopAppBar is the decompiled code's name for Compose Material's
// TopAppBar(title, Modifier, navigationIcon?, actions, Color, Color, Dp); Java can't name the real
// one (its Color and Dp parameters mangle the name), so this hands on to it with the same defaults.
@file:JvmName("AppBarKt")
package material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
@JvmName("TopAppBar")
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
) = androidx.compose.material.TopAppBar(title, modifier, navigationIcon, actions, backgroundColor, contentColor, elevation)
