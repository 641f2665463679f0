/*
 * Callback bound to one section that opens the notes list for it, passing the section's folder id
 * and id together with the context.
 */
package io

import android.content.Context
import androidx.navigation.NavHostController
import app.navigation.openNotesList
import net.pelrelin.pelrelin_features.client.models.sections.Section

internal class SectionFolderNavigationAction(private val section: Section, private val nav: NavHostController, private val context: Context) : () -> Unit {
    override fun invoke() {
        openNotesList(nav, folderId = section.folderId, sectionId = section.id, context = context)
    }
}
