/*
 * Ignores the response body's contents and asks the view model to load entities.
 */
package app.main

import okhttp3.ResponseBody

@Suppress("unused")
class ResultHandlerI2B(val viewModel: MainViewModel) : (ResponseBody) -> Unit {

    override fun invoke(response: ResponseBody) {
        viewModel.loadEntities()
    }
}
