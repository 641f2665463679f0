package theme

import androidx.compose.ui.graphics.Color

/** Named colours of the compose screens that do not follow the Material theme. */
object Colors {
    /** The container of the measurements' floating action button (Material 3's primary container). */
    val primaryContainer: Color = Color(0xFFEADDFF)
}
