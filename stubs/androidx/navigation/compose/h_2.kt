// Bridge: androidx.navigation.compose.h_2.b is the obfuscated name of NavGraphBuilderKt.composable$default
// of navigation-compose 2.7 (route, arguments, deep links, the four transitions, content, then the
// defaults mask and marker) in the decompiled code; it hands on to composable of navigation-compose
// 2.8.5. The mask's bits 2 and 4 leave the arguments and deep links empty, bits 8 and 16 the enter
// and exit transitions at their default, null (the NavHost's), bits 32 and 64 the pop transitions
// at the enter and exit ones. The content is taken as any four-argument function, as Java hands on
// a ComposableLambda (a Function4 of Objects).
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder

@Suppress("UNCHECKED_CAST")
object h_2 {
    @JvmStatic
    fun b(
        builder: NavGraphBuilder,
        route: String,
        arguments: List<NamedNavArgument>?,
        deepLinks: List<NavDeepLink>?,
        enterTransition: Function1<*, *>?,
        exitTransition: Function1<*, *>?,
        popEnterTransition: Function1<*, *>?,
        popExitTransition: Function1<*, *>?,
        content: Function4<*, *, *, *, *>,
        mask: Int,
        marker: Any?,
    ) {
        val enter = if (mask and 8 != 0) null else enterTransition
        val exit = if (mask and 16 != 0) null else exitTransition
        builder.composable(
            route,
            if (mask and 2 != 0) emptyList() else arguments!!,
            if (mask and 4 != 0) emptyList() else deepLinks!!,
            enter
                as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?,
            exit
                as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?,
            (if (mask and 32 != 0) enter else popEnterTransition)
                as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?,
            (if (mask and 64 != 0) exit else popExitTransition)
                as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?,
            null,
            erased<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(content),
        )
    }

    // A ComposableLambda is a Function2 as well as a Function4, and a Kotlin cast to a function type checks the
    // first arity it finds (2), so it is handed on through an erased cast.
    private fun <T> erased(content: Any): T = content as T
}
