/*
 * Shows the auth screen for a route. It passes the view model's auth state and a title from string
 * resources. The auth callback triggers loadAllData through MainUiOpenAction, and back does
 * nothing.
 */
package app.compose.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.auth.AuthScreen
import app.main.MainViewModel
import app.res.ids.StringRes
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry

internal class MainUiContentRoute(
    private val viewModel: MainViewModel,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    @Composable
    fun renderContent(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // stringResource is a composable call, so the title is resolved here during composition
        // rather than in the constructor.
        AuthScreen(
            pelreLinUserState = viewModel.auth,
            onAuthClicked = MainUiOpenAction(viewModel = viewModel),
            onBackClicked = MainUiNoOpAction,
            titleText = stringResource(StringRes.authTitle),
        )
    }

    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        renderContent(p1, p2)
    }
}
