package app.main

import okhttp3.ResponseBody as ApiResponse

@Suppress("unused")
class ResultHandlerC2B(val viewModel: MainViewModel) : (ApiResponse) -> Unit {

    /**
     * Ignores the response; orders reload only if the view model decides it is needed.
     */
    override fun invoke(response: ApiResponse) {
        viewModel.loadOrdersIfNeeded()
    }
}
