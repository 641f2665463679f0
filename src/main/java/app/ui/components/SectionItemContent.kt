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

// Named content that renders a single pager section: an optional leading icon
// (rendered only when the section has an imageVector, tinted with the section's imageTint
// (or the resolved LocalContentColor × LocalContentAlpha)), the section title, and—
// when the button is requested and the section's context menu is enabled—a trailing
// IconButton that selects the section and toggles the dropdown menu
internal class SectionItemContent(
    private val section: Section,
    private val showContextMenuButton: Boolean,
    private val selectedSection: MutableState<Section?>,
    private val menuExpanded: MutableState<Boolean>
) {
    @Composable
    fun renderContent() {
    // Icon, title and optional menu button share one row, centred vertically.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Sections without an imageVector get no icon and no extra padding.
        section.imageVector?.let {
            Icon(
                it, contentDescription = null,
                modifier = Modifier.padding(end = 12.dp),
                tint = section.getImageTint_QN2ZGVo()
                    ?: LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
            )
        }
        // The title passes through qm.h_2.n before it is shown.
        Text(text = qm.h_2.n(section.title))
        // Both flags must be true; otherwise no button is composed and the menu cannot be opened
        // from this row.
        if (showContextMenuButton && section.pageContextMenuEnable) IconButton(
            onClick = SectionSelectToggleAction(section, selectedSection, menuExpanded),

            content = { Icon(Icons.Filled.MoreVert, contentDescription = null) }
        )
    }
}
}
