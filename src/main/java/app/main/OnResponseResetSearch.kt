/*
 * Response callback that ignores the body and resets the view model's search state.
 */
package app.main

import okhttp3.ResponseBody

private class OnResponseResetSearch(private val viewModel: MainViewModel) :
    (ResponseBody) -> Unit {
    override fun invoke(result: ResponseBody) {
        viewModel.resetSearch()
    }
}
