package app.main

import okhttp3.ResponseBody as CeilingsRepository

private class OnResponseLoadFoldersIfNeeded(private val viewModel: MainViewModel) :
    (CeilingsRepository) -> Unit {
    /**
     * The result is unused; this only loads folders when needed.
     */
    override fun invoke(result: CeilingsRepository) {
        viewModel.loadFoldersIfNeeded()
    }
}
