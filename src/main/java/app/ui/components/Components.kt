package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/*
 * The shared pieces that the decompiled screens call as app.ui.components.ComponentsKt.
 */

/** The grey, centred text that stands in a page that has nothing to show yet. */
@Composable
fun PlaceholderText(text: String) {
    Text(
        text,
        Modifier.fillMaxWidth().padding(32.dp),
        color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
        textAlign = TextAlign.Center
    )
}
