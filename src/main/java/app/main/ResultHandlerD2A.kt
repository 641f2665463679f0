package app.main

import okhttp3.ResponseBody as ApiResponse

@Suppress("unused")
class ResultHandlerD2A(val viewModel: MainViewModel) : (ApiResponse) -> Unit {

    /**
     * Ignores the result and only reapplies the stored value.
     */
    override fun invoke(result: ApiResponse) {
        viewModel.applyStoredValue()
    }
}
