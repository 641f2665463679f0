package app.compose.main

import androidx.compose.runtime.Composable
import io.BuildNotesListDefault as buildNotesListDefault
import androidx.navigation.NavHostController as y_2

class NotesSection(private val navController: y_2) {
    @Composable
    fun notesContent() {
        // Always starts from an empty notes list.
        buildNotesListDefault(emptyList(), true, navController = navController)
    }
}
