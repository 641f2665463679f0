package app.main

import dv.CeilingsRepository

private class OnResponseResetSearch(private val viewModel: MainViewModel) :
    (CeilingsRepository) -> Unit {
    /**
     * The result is unused; this only resets search.
     */
    override fun invoke(result: CeilingsRepository) {
        viewModel.resetSearch()
    }
}
