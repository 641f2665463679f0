package app.main

import okhttp3.ResponseBody as CeilingsRepository

private class OnResponseLoadTemplates(private val viewModel: MainViewModel) :
    (CeilingsRepository) -> Unit {
    /**
     * The result is unused; this only reloads templates.
     */
    override fun invoke(result: CeilingsRepository) {
        viewModel.loadTemplates()
    }
}
