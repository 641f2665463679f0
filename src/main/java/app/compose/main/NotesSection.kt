/*
 * Composable section that always builds the default notes list with an empty list, a true flag and
 * the given navigation controller.
 */
package app.compose.main

import androidx.compose.runtime.Composable
import io.BuildNotesListDefault as buildNotesListDefault
import androidx.navigation.NavHostController

class NotesSection(private val navController: NavHostController) {
    @Composable
    fun notesContent() {
        buildNotesListDefault(emptyList(), true, navController = navController)
    }
}
