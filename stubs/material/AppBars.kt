// Bridge: material.AppBars.topAppBar is the decompiled code's name for Compose material's
// TopAppBar(title, modifier, navigationIcon, actions, backgroundColor, contentColor, elevation) (the search
// screen's app bar). Its colours (Color) and elevation (Dp) are inline classes that Java passes as their
// Long and Float values, so Java cannot name it: this hands on to it, with a mask of the arguments left at
// their defaults (modifier, navigation icon, background, content colour = the background's content colour).
package material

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

object AppBars {
    @JvmStatic
    @Composable
    fun topAppBar(
        title: @Composable () -> Unit,
        modifier: Modifier? = null,
        navigationIcon: (@Composable () -> Unit)? = null,
        actions: @Composable RowScope.() -> Unit = {},
        backgroundColor: Long = 0L,
        contentColor: Long = 0L,
        elevation: Float = AppBarDefaults.TopAppBarElevation.value,
    ) {
        val background = if (backgroundColor == 0L) MaterialTheme.colors.primarySurface else Color(backgroundColor.toULong())
        val content = if (contentColor == 0L) contentColorFor(background) else Color(contentColor.toULong())
        TopAppBar(title, modifier ?: Modifier, navigationIcon, actions, background, content, Dp(elevation))
    }
}
