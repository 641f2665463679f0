/*
 * Response callback that ignores the body and calls reloadAll on the view model.
 */
package app.main

import okhttp3.ResponseBody

private class OnResponseReloadAll(private val viewModel: MainViewModel) :
    (ResponseBody) -> Unit {
    override fun invoke(result: ResponseBody) {
        viewModel.reloadAll()
    }
}
