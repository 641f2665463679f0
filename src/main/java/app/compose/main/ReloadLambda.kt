/*
 * Callback that asks the view model to reload each time it is invoked.
 */
package app.compose.main

import app.main.MainViewModel

class ReloadLambda(
    private val viewModel: MainViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.reload()
    }
}
