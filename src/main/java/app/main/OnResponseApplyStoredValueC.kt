/*
 * Response callback that discards the body and reapplies the stored value.
 */
package app.main

import okhttp3.ResponseBody

private class OnResponseApplyStoredValueC(private val viewModel: MainViewModel) :
    (ResponseBody) -> Unit {
    override fun invoke(result: ResponseBody) {
        viewModel.applyStoredValue()
    }
}
