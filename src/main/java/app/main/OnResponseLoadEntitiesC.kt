/*
 * Response callback that ignores the body and triggers loadEntities on the view model.
 */
package app.main

import okhttp3.ResponseBody

private class OnResponseLoadEntitiesC(private val viewModel: MainViewModel) :
    (ResponseBody) -> Unit {
    override fun invoke(result: ResponseBody) {
        viewModel.loadEntities()
    }
}
