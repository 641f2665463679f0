package app.main

import okhttp3.ResponseBody as CeilingsRepository

private class OnResponseLoadEntitiesC(private val viewModel: MainViewModel) :
    (CeilingsRepository) -> Unit {
    /**
     * The result is unused; this only reloads entities.
     */
    override fun invoke(result: CeilingsRepository) {
        viewModel.loadEntities()
    }
}
