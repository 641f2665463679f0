package app.main

import okhttp3.ResponseBody as CeilingsRepository

/**
 * On success, ignores the repository argument and reloads everything through the view model.
 */
class RefreshDetailsHandler(
    private val viewModel: MainViewModel
) : (CeilingsRepository) -> Unit {

    override operator fun invoke(response: CeilingsRepository) {
        viewModel.reloadAll()
    }
}
