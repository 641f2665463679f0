package app.main

import okhttp3.ResponseBody as CeilingsRepository

private class OnResponseApplyStoredValueC(private val viewModel: MainViewModel) :
    (CeilingsRepository) -> Unit {
    /**
     * The result is unused; this only reapplies the stored value.
     */
    override fun invoke(result: CeilingsRepository) {
        viewModel.applyStoredValue()
    }
}
