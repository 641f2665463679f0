package app.main

import okhttp3.ResponseBody as ApiResponse

@Suppress("unused")
class ResultHandlerH2A(private val viewModel: MainViewModel) : (ApiResponse) -> Unit {

    /**
     * Ignores the response and only reloads templates.
     */
    override fun invoke(p1: ApiResponse) {
        viewModel.loadTemplates()
    }
}
