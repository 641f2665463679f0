package app.main

import okhttp3.ResponseBody as ApiResponse

@Suppress("unused")
class ResultHandlerA2B(val viewModel: MainViewModel) : (ApiResponse) -> Unit {

    /**
     * Ignores the response body; starts the service, then reloads orders and folders.
     */
    override fun invoke(response: ApiResponse) {
        viewModel.startService()
        viewModel.loadOrders()
        viewModel.loadFoldersIfNeeded()
    }
}
