package app.main

import okhttp3.ResponseBody as CeilingsRepository

/**
 * On success, ignores the repository argument and asks the view model to load folders if needed.
 */
class ReloadOnSuccessHandler(
    private val viewModel: MainViewModel
) : (CeilingsRepository) -> Unit {

    override operator fun invoke(response: CeilingsRepository) {
        viewModel.loadFoldersIfNeeded()
    }
}
