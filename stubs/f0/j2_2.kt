// Bridge: f0.j2_2 is the obfuscated name of Compose Material's ScaffoldKt in the decompiled code; a is
// Scaffold(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton,
// floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled,
// drawerShape, drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor,
// backgroundColor, contentColor, content), which Java cannot name (mangled); it hands on with the
// library's defaults (the decompiled callers pass null for a defaulted object argument).
package f0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.DrawerDefaults
import androidx.compose.material.FabPosition
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberScaffoldState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object j2_2 {
    @Composable
    @JvmStatic
    @JvmName("a")
    fun a(
        modifier: Modifier? = Modifier,
        scaffoldState: ScaffoldState? = rememberScaffoldState(),
        topBar: (@Composable () -> Unit)? = {},
        bottomBar: (@Composable () -> Unit)? = {},
        snackbarHost: (@Composable (SnackbarHostState) -> Unit)? = { SnackbarHost(it) },
        floatingActionButton: (@Composable () -> Unit)? = {},
        floatingActionButtonPosition: FabPosition = FabPosition.End,
        isFloatingActionButtonDocked: Boolean = false,
        drawerContent: (@Composable ColumnScope.() -> Unit)? = null,
        drawerGesturesEnabled: Boolean = true,
        drawerShape: Shape? = MaterialTheme.shapes.large,
        drawerElevation: Dp = DrawerDefaults.Elevation,
        drawerBackgroundColor: Color = MaterialTheme.colors.surface,
        drawerContentColor: Color = contentColorFor(drawerBackgroundColor),
        drawerScrimColor: Color = DrawerDefaults.scrimColor,
        backgroundColor: Color = MaterialTheme.colors.background,
        contentColor: Color = contentColorFor(backgroundColor),
        content: @Composable (PaddingValues) -> Unit,
    ) = Scaffold(
        modifier ?: Modifier, scaffoldState ?: rememberScaffoldState(), topBar ?: {}, bottomBar ?: {},
        snackbarHost ?: { SnackbarHost(it) }, floatingActionButton ?: {}, floatingActionButtonPosition,
        isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape ?: MaterialTheme.shapes.large,
        drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor, contentColor,
        content,
    )
}
