package theme

import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The tint of the icons of menu rows: the content colour at medium emphasis. */
@Composable
fun menuIconTint(): Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)
