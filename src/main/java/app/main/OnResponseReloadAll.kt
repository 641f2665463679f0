package app.main

import okhttp3.ResponseBody as CeilingsRepository

private class OnResponseReloadAll(private val viewModel: MainViewModel) :
    (CeilingsRepository) -> Unit {
    /**
     * The result is unused; this reloads everything.
     */
    override fun invoke(result: CeilingsRepository) {
        viewModel.reloadAll()
    }
}
