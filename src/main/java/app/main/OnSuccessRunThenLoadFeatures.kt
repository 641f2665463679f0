package app.main

import okhttp3.ResponseBody as CeilingsRepository

/** Calls [onSuccess], then refreshes the view model. */
private class OnSuccessRunThenLoadFeatures(
    private val onSuccess: () -> Unit,
    private val viewModel: MainViewModel
) : (CeilingsRepository) -> Unit {
    /**
     * Order matters: the caller's action runs before features and folders are refreshed.
     */
    override fun invoke(result: CeilingsRepository) {
        onSuccess()
        viewModel.loadFeatures()
        viewModel.refreshFolders()
    }
}
