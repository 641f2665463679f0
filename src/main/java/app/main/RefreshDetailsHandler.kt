package app.main

import okhttp3.ResponseBody

/**
 * On success, ignores the response and reloads everything through the view model.
 */
class RefreshDetailsHandler(
    private val viewModel: MainViewModel
) : (ResponseBody) -> Unit {

    override operator fun invoke(response: ResponseBody) {
        viewModel.reloadAll()
    }
}
