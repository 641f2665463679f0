/*
 * Singleton builder block that gives a navigation argument the default value "note", so a route
 * that omits the argument resolves to that string.
 */
package app.menu

import androidx.navigation.NavArgumentBuilder

object DefaultNoteArgumentConfig : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) = configureDefaultNoteArgument(navArgument)

    private fun configureDefaultNoteArgument(navArgument: NavArgumentBuilder) {
        navArgument.defaultValue = "note"
    }
}
