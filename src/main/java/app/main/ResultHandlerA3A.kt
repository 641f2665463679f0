package app.main

import okhttp3.ResponseBody as ApiResponse

@Suppress("unused")
class ResultHandlerA3A(val viewModel: MainViewModel) : (ApiResponse) -> Unit {

    /**
     * Ignores the response body and only reapplies the stored value.
     */
    override fun invoke(p1: ApiResponse) {
        viewModel.applyStoredValue()
    }
}
