/*
 * Note long-click callback that ignores the note and does nothing.
 */
package menu

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal object NoOpNoteLongClick : (Note) -> Unit {
    override fun invoke(it: Note) = Unit
}
