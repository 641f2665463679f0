package app.main

import okhttp3.ResponseBody as CeilingsRepository

private class OnResponseResetSearch(private val viewModel: MainViewModel) :
    (CeilingsRepository) -> Unit {
    /**
     * The result is unused; this only resets search.
     */
    override fun invoke(result: CeilingsRepository) {
        viewModel.resetSearch()
    }
}
