/*
 * Draws a section header row with an optional icon, the upper-cased title and, when allowed, a
 * button that flips a caller-owned menu-visibility flag held in a MutableState.
 */
package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.pelrelin.pelrelin_features.client.models.sections.Section

class SectionRowContent(
    private val section: Section,
    private val contextMenuAllowed: Boolean,
    private val menuVisible: MutableState<Boolean>
) {

    @Composable
    fun composeRow() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon is skipped when the section has no vector, and its tint falls back to the
            // current content color at the current content alpha.
            section.imageVector?.let {
                Icon(
                    imageVector = it,
                    contentDescription = null,
                    modifier = Modifier.padding(end = 12.dp),
                    tint = section.imageTint_QN2ZGVo
                        ?: LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
                )
            }
            Text(text = section.title.uppercase())
            // The menu button appears only when both the caller allows menus and the section
            // enables them.
            if (contextMenuAllowed && section.pageContextMenuEnable) {
                // Reads and then writes the flag, so each tap inverts it: false becomes true, and
                // true becomes false.
                IconButton(onClick = { writeFlag(menuVisible, !readFlag(menuVisible)) }) {
                    // Context-menu toggle icon.
                    Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
                }
            }
        }
    }
}
