// Bridge: f0.FloatingActionButtonDefaults.a is the obfuscated name of Compose Material's
// FloatingActionButtonDefaults.elevation(defaultElevation, pressedElevation, hoveredElevation,
// focusedElevation) in the decompiled code, which Java cannot name (mangled); the defaults are the
// library's.
package f0

import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material.FloatingActionButtonDefaults as RealFloatingActionButtonDefaults

object FloatingActionButtonDefaults {
    @Composable
    @JvmName("a")
    fun a(
        defaultElevation: Dp = 6.dp,
        pressedElevation: Dp = 12.dp,
        hoveredElevation: Dp = 8.dp,
        focusedElevation: Dp = 8.dp,
    ): FloatingActionButtonElevation =
        RealFloatingActionButtonDefaults.elevation(defaultElevation, pressedElevation, hoveredElevation, focusedElevation)
}
