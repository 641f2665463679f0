@file:JvmName("DesignThemeColors")

package theme

import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/** The tint of [DesignTheme]'s icons: the surface's content colour at the medium alpha, packed (Color.value). */
@Composable
fun iconTint(): Long = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium).value.toLong()
