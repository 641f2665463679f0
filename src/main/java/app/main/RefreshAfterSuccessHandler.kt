package app.main

import okhttp3.ResponseBody

/**
 * On success, ignores the response and only clears notes.
 */
class RefreshAfterSuccessHandler(
    private val viewModel: MainViewModel
) : (ResponseBody) -> Unit {

    override operator fun invoke(it: ResponseBody) {
        viewModel.clearNotes()
    }
}
