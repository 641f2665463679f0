package app.main

import app.network.ApiResponse

@Suppress("unused")
class ResultHandlerD2A(val viewModel: MainViewModel) : (ApiResponse) -> Unit {

    /**
     * Ignores the result and only reapplies the stored value.
     */
    override fun invoke(result: ApiResponse) {
        viewModel.applyStoredValue()
    }
}
