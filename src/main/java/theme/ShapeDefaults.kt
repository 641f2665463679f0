package theme

import androidx.compose.material.Shapes

/** The shapes the app theme hands to MaterialTheme: Material's default small, medium and large shapes. */
object ShapeDefaults {
    @JvmStatic
    fun defaults(): Shapes = Shapes()
}
