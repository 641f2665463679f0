/*
 * Singleton builder block that sets a navigation argument's default to the empty string, which
 * makes the argument optional in a route.
 */
package app.menu

import androidx.navigation.NavArgumentBuilder

object EmptyArgumentConfig : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) = configureEmptyArgument(navArgument)

    private fun configureEmptyArgument(navArgument: NavArgumentBuilder) {
        navArgument.defaultValue = ""
    }
}
