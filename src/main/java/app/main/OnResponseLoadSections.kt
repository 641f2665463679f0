package app.main

import dv.CeilingsRepository

private class OnResponseLoadSections(private val viewModel: MainViewModel) :
    (CeilingsRepository) -> Unit {
    /**
     * The result is unused; this only reloads sections.
     */
    override fun invoke(result: CeilingsRepository) {
        viewModel.loadSections()
    }
}
