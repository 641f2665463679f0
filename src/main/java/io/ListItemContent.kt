/*
 * Renders one row of a lazy notes list. It draws the note at the given index as either a card row
 * or a plain row, and can add a thin divider below it.
 */
package io

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

class ListItemContent(
    private val notes: List<Note>,
    private val cardStyle: Boolean,
    private val onOpen: (Note) -> Unit,
    private val onEdit: (Note) -> Unit,
    private val onAction: (Note) -> Unit,
    private val showDivider: Boolean,
    private val dividerItems: List<*>
) {
    @Composable
    fun renderItem(items: LazyItemScope, index: Int) {
        // index must be a valid position in notes, otherwise the lookup throws.
        val it = notes[index]
        if (cardStyle) {
            noteRowCard(it, onOpen, onEdit, onAction)
        } else {
            noteRow(it, onOpen, onEdit, onAction)
        }
        // The bound comes from dividerItems, not notes. For example, with 3 divider items, indexes
        // 0 and 1 get a divider and index 2 does not.
        if (showDivider && index < dividerItems.lastIndex) {
            Divider(thickness = 0.5.dp)
        }
    }
}
