/*
 * A callback that asks the view model to load all of its data when invoked.
 */
package app.compose.main

import app.main.MainViewModel

internal class MainUiOpenAction(
    private val viewModel: MainViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.loadAllData()
    }
}
