package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable

/** The named colours of the app's scheme that the decompiled screens ask for by key. */
enum class AppColorScheme {
    /** The background of a screen's top app bar. */
    TOP_BAR_BACKGROUND;

    companion object {
        /** The colour of [key] in the current theme, packed (Color.value) for the Java callers. */
        @Composable
        fun color(key: AppColorScheme): Long = when (key) {
            TOP_BAR_BACKGROUND -> MaterialTheme.colors.primarySurface
        }.value.toLong()
    }
}
