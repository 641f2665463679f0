/*
 * Singleton (Note) -> Unit whose invocation discards the given Note.
 */
package app.tasks

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

object NoOpNoteSelect : (Note) -> Unit {
    override fun invoke(it: Note) {}
}
