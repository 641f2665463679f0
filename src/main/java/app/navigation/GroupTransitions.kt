package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry

/**
 * The hub's NavHost transitions (BuildMainUI passes them as enterTransition and exitTransition):
 * the shared fade-in and fade-out of NavHostTransitionsKt.
 */
@Composable
fun groupTransitionForwardGte(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
    NavHostTransitionsKt.enterTransition(currentComposer, 0)

@Composable
fun groupTransitionForwardLte(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
    NavHostTransitionsKt.exitTransition(currentComposer, 0)
