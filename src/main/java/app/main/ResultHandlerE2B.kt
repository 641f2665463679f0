package app.main

import okhttp3.ResponseBody as ApiResponse

@Suppress("unused")
class ResultHandlerE2B(val viewModel: MainViewModel) : (ApiResponse) -> Unit {

    /**
     * Ignores the response and only reloads sections.
     */
    override fun invoke(response: ApiResponse) {
        viewModel.loadSections()
    }
}
