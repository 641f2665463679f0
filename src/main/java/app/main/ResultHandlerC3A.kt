package app.main

import okhttp3.ResponseBody as ApiResponse

@Suppress("unused")
class ResultHandlerC3A(val viewModel: MainViewModel) : (ApiResponse) -> Unit {

    /**
     * Ignores the response and only refreshes estimates.
     */
    override fun invoke(p1: ApiResponse) {
        viewModel.refreshEstimates()
    }
}
