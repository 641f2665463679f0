package app.main

import dv.CeilingsRepository

private class OnResponseLoadEntitiesD(private val viewModel: MainViewModel) :
    (CeilingsRepository) -> Unit {
    /**
     * The result is unused; this only reloads entities.
     */
    override fun invoke(result: CeilingsRepository) {
        viewModel.loadEntities()
    }
}
