package app.main

import okhttp3.ResponseBody as CeilingsRepository

private class OnResponseApplyStoredValue(private val viewModel: MainViewModel) :
    (CeilingsRepository) -> Unit {
    /**
     * The repository result is ignored; only the stored value is reapplied.
     */
    override fun invoke(result: CeilingsRepository) {
        viewModel.applyStoredValue()
    }
}
