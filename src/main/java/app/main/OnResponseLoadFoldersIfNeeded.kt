/*
 * Response callback that discards the body and calls loadFoldersIfNeeded on the view model.
 */
package app.main

import okhttp3.ResponseBody

private class OnResponseLoadFoldersIfNeeded(private val viewModel: MainViewModel) :
    (ResponseBody) -> Unit {
    override fun invoke(result: ResponseBody) {
        viewModel.loadFoldersIfNeeded()
    }
}
