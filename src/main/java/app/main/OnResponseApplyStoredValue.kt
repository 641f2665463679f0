package app.main

import okhttp3.ResponseBody

private class OnResponseApplyStoredValue(private val viewModel: MainViewModel) :
    (ResponseBody) -> Unit {
    /**
     * The response is ignored; only the stored value is reapplied.
     */
    override fun invoke(result: ResponseBody) {
        viewModel.applyStoredValue()
    }
}
