package app.main

import okhttp3.ResponseBody as ApiResponse

@Suppress("unused")
class ResultHandlerD3A(val viewModel: MainViewModel) : (ApiResponse) -> Unit {

    /**
     * Ignores the result and only reloads templates.
     */
    override fun invoke(result: ApiResponse) {
        viewModel.loadTemplates()
    }
}
