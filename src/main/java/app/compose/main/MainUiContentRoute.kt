package app.compose.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.auth.AuthScreen
import app.main.MainViewModel
import app.res.ids.StringRes
import androidx.compose.runtime.Composer as l_2
import androidx.compose.animation.AnimatedContentScope as d_2
import androidx.navigation.NavBackStackEntry as m_2

/**
 * Navigation route content for the auth screen. Only the scope and entry arguments are used; the
 * last two parameters are ignored.
 */
internal class MainUiContentRoute(
    private val viewModel: MainViewModel,
) : Function4<d_2, m_2, l_2, Int, Unit> {
    @Composable
    fun renderContent(scope: d_2, entry: m_2) {
        AuthScreen(
            pelreLinUserState = viewModel.auth,
            onAuthClicked = MainUiOpenAction(viewModel = viewModel),
            onBackClicked = MainUiNoOpAction,
            titleText = stringResource(StringRes.authTitle),
        )
    }

    /**
     * Delegates to the composable body, so invoke must itself run in a composable context.
     */
    override fun invoke(p1: d_2, p2: m_2, p3: l_2, p4: Int) {
        renderContent(p1, p2)
    }
}
