/*
 * Singleton builder block that defaults a navigation argument to the string "note", so the
 * argument may be left out of a route.
 */
package app.menu

import androidx.navigation.NavArgumentBuilder

object NoteArgumentConfig : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) = configureNoteArgument(navArgument)

    private fun configureNoteArgument(navArgument: NavArgumentBuilder) {
        navArgument.defaultValue = "note"
    }
}
