package app.main

import okhttp3.ResponseBody as ApiResponse

@Suppress("unused")
class ResultHandlerI2B(val viewModel: MainViewModel) : (ApiResponse) -> Unit {

    /**
     * Ignores the response and only reloads entities.
     */
    override fun invoke(response: ApiResponse) {
        viewModel.loadEntities()
    }
}
