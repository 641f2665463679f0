package app.main

import okhttp3.ResponseBody as ApiResponse

@Suppress("unused")
class ResultHandlerB2A(val viewModel: MainViewModel) : (ApiResponse) -> Unit {

    /**
     * Ignores the response and only reloads orders.
     */
    override fun invoke(p1: ApiResponse) {
        viewModel.loadOrders()
    }
}
