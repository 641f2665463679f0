package app.main

import okhttp3.ResponseBody

/**
 * On success, ignores the response and reloads entities through the view model.
 */
class RefreshOnSuccessHandler(
    private val viewModel: MainViewModel
) : (ResponseBody) -> Unit {

    override operator fun invoke(response: ResponseBody) {
        viewModel.loadEntities()
    }
}
