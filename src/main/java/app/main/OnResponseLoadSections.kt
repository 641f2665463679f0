package app.main

import okhttp3.ResponseBody as CeilingsRepository

private class OnResponseLoadSections(private val viewModel: MainViewModel) :
    (CeilingsRepository) -> Unit {
    /**
     * The result is unused; this only reloads sections.
     */
    override fun invoke(result: CeilingsRepository) {
        viewModel.loadSections()
    }
}
