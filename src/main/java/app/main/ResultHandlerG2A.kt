package app.main

import okhttp3.ResponseBody as ApiResponse

@Suppress("unused")
class ResultHandlerG2A(val viewModel: MainViewModel) : (ApiResponse) -> Unit {

    /**
     * Ignores the response and only refreshes estimates.
     */
    override fun invoke(data: ApiResponse) {
        viewModel.refreshEstimates()
    }
}
