package app.main

import okhttp3.ResponseBody as CeilingsRepository

/**
 * On success, ignores the repository argument and only clears notes.
 */
class RefreshAfterSuccessHandler(
    private val viewModel: MainViewModel
) : (CeilingsRepository) -> Unit {

    override operator fun invoke(it: CeilingsRepository) {
        viewModel.clearNotes()
    }
}
