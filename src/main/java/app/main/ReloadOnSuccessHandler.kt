package app.main

import okhttp3.ResponseBody

/**
 * On success, ignores the response and asks the view model to load folders if needed.
 */
class ReloadOnSuccessHandler(
    private val viewModel: MainViewModel
) : (ResponseBody) -> Unit {

    override operator fun invoke(response: ResponseBody) {
        viewModel.loadFoldersIfNeeded()
    }
}
