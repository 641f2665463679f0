package app.main

import okhttp3.ResponseBody

/**
 * On success, ignores the response and reloads labels.
 */
class FinishHandler(
    private val viewModel: MainViewModel
) : (ResponseBody) -> Unit {

    override operator fun invoke(response: ResponseBody) {
        viewModel.loadLabels()
    }
}
