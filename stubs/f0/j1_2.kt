// Bridge: f0.j1_2 is the obfuscated name of Compose Material's FloatingActionButtonDefaults in the
// decompiled code: j1_2.a.a is elevation(defaultElevation, pressedElevation, hoveredElevation,
// focusedElevation), which Java cannot name (mangled), and j1_2.b its $stable; the elevation comes
// back as f0.k1_2 (FloatingActionButtonElevation).
package f0

import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class j1_2 private constructor() {
    class Defaults internal constructor() {
        @Composable
        @JvmName("a")
        fun a(
            defaultElevation: Dp = 6.dp,
            pressedElevation: Dp = 12.dp,
            hoveredElevation: Dp = 8.dp,
            focusedElevation: Dp = 8.dp,
        ): k1_2 {
            val elevation = FloatingActionButtonDefaults.elevation(defaultElevation, pressedElevation, hoveredElevation, focusedElevation)
            return remember(elevation) { k1_2.of(elevation) }
        }
    }

    companion object {
        @JvmField
        val a = Defaults()

        const val b: Int = 0
    }
}
