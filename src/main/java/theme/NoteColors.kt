package theme

import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The folder name above a note's title on the note rows and cards: the theme's primary colour. */
@Composable
fun folderLabelColor(): Color = MaterialTheme.colors.primary

/** The text under a note's title and its date line, at the medium content alpha. */
@Composable
fun subtitleColor(): Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)
